package app.location;

import com.google.android.gms.common.api.internal.IStatusCallback;

/**
 * Binder callback of the deprecated calls, answered with a status like IStatusCallback.
 */
public abstract class StatusResultCallback extends IStatusCallback.Stub
{
}
