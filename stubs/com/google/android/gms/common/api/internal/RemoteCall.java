// Replacement for the outside location library's remote call, whose library needs Google Play
// services on the device: runs against a client and completes a result.
package com.google.android.gms.common.api.internal;

public interface RemoteCall {
    /**
     * The library's is generic and throws RemoteException.
     */
    void accept(Object client, Object result);
}
