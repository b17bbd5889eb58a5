/*
 * Receiving base for settings-check callbacks: it handles only code 1, decodes that call's single
 * argument and hands it to onSettingsResult.
 */
package app.location;

import android.os.Parcel;

import com.google.android.gms.location.LocationSettingsResponse;

/**
 * Binder callback that receives the answer of a settings check (code 1).
 */
public abstract class SettingsResultCallback extends BinderStub
{
    protected SettingsResultCallback()
    {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
    {
        // Returning false reports any other code to the caller as unknown.
        if(code != 1)
            return false;
        LocationSettingsResponse response = ParcelUtils.readParcelable(data, LocationSettingsResponse.CREATOR);
        // Leftover bytes after the response throw BadParcelableException before onSettingsResult
        // runs, so a malformed call never reaches the subclass.
        ParcelUtils.checkParcelEnd(data);
        onSettingsResult(response);
        return true;
    }

    protected abstract void onSettingsResult(LocationSettingsResponse response);
}
