// Replacement for the outside location library's status callback, whose library needs Google Play
// services on the device: a binder callback that receives one status (code 1).
package com.google.android.gms.common.api.internal;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import app.location.BinderStub;
import app.location.ParcelUtils;

public interface IStatusCallback extends IInterface {

    void onResult(Status status);

    /** The receiving side. */
    abstract class Stub extends BinderStub implements IStatusCallback {

        protected Stub() {
            super("com.google.android.gms.common.api.internal.IStatusCallback");
        }

        @Override
        protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            if (code != 1) {
                return false;
            }
            onResult(ParcelUtils.readParcelable(data, Status.CREATOR));
            return true;
        }
    }
}
