/*
 * Receiving base for result callbacks: dispatchTransaction maps transaction code 1 to onResult and
 * code 2 to onCancelled, so subclasses implement only those two methods.
 */
package app.location;

import android.os.Parcel;

/**
 * Binder callback of a pending result: code 1 delivers the result, code 2 its cancellation.
 */
public abstract class ResultCallbackBase extends BinderStub
{
    protected ResultCallbackBase()
    {
        super("com.google.android.gms.location.internal.IResultCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
    {
        switch(code)
        {
        case 1:
            // A leading 0 marker yields a null holder, so onResult can receive null.
            onResult(ParcelUtils.readParcelable(data, ResultHolder.CREATOR));
            return true;
        case 2:
            onCancelled();
            return true;
        default:
            // Returning false tells Binder that the code is unknown.
            return false;
        }
    }

    public abstract void onResult(ResultHolder result);

    public abstract void onCancelled();
}
