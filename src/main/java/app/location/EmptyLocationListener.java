/*
 * A public no-argument LocationListener that declares no methods of its own.
 */
package app.location;

import com.google.android.gms.location.LocationListener;

public final class EmptyLocationListener implements LocationListener
{
    public EmptyLocationListener()
    {
    }
}
