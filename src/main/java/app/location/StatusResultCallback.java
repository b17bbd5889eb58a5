package app.location;

/**
 * Binder callback of the deprecated calls, answered with a status like i7.d_2.
 */
public abstract class StatusResultCallback extends i7.d_2
{
}
