package app.location;

import android.os.Parcel;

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
        if(code != 1)
            return false;
        h8.m_2 response = ParcelUtils.readParcelable(data, h8.m_2.CREATOR);
        ParcelUtils.checkParcelEnd(data);
        onSettingsResult(response);
        return true;
    }

    protected abstract void onSettingsResult(h8.m_2 response);
}
