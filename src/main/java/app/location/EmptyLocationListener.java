package app.location;

import h8.p_2;

/**
 * Listener with no behaviour of its own beyond the inherited defaults.
 */
public final class EmptyLocationListener implements p_2
{
    public EmptyLocationListener()
    {
    }
}
