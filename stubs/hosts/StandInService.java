// Stand-in for another app's bound service (a store's install referrer service or the device's
// ad-ID service), which is not rebuilt: a Binder that checks the interface token and answers each
// request bundle with the bundle that the test or the example gave it.
package hosts;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class StandInService extends Binder {

    private final String descriptor;
    private final Bundle answer;

    public StandInService(String descriptor, Bundle answer) {
        this.descriptor = descriptor;
        this.answer = answer;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != IBinder.FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        data.readBundle(getClass().getClassLoader());
        reply.writeNoException();
        reply.writeBundle(answer);
        return true;
    }
}
