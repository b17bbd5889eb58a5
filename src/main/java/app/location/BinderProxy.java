package app.location;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side base of a binder interface: each call is a parcel that starts with the interface
 * token, sent to the remote binder under a transaction code.
 */
public class BinderProxy implements IInterface
{
    private final IBinder remote;
    private final String descriptor;

    protected BinderProxy(IBinder remote, String descriptor)
    {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder()
    {
        return remote;
    }

    protected final Parcel obtainParcel()
    {
        Parcel parcel = Parcel.obtain();
        // The token goes first so the receiving stub's enforceInterface check can match the
        // descriptor before any argument is read.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /** Sends the call one-way and recycles its parcel. */
    protected final void transact(int code, Parcel data)
    {
        try
        {
            // One-way: no reply parcel, and the call returns without waiting for the remote side.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        }
        catch(RemoteException e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            // Recycled on every path, so the caller must not touch the parcel after this call.
            data.recycle();
        }
    }

    /** Sends the call, waits for the reply and checks it for a remote exception; the caller recycles the reply. */
    protected final Parcel transactAndRead(int code, Parcel data)
    {
        Parcel reply = Parcel.obtain();
        try
        {
            remote.transact(code, data, reply, 0);
            // Turns an exception the remote side wrote into the reply into a thrown one.
            reply.readException();
            return reply;
        }
        catch(RemoteException e)
        {
            reply.recycle();
            throw new RuntimeException(e);
        }
        finally
        {
            data.recycle();
        }
    }
}
