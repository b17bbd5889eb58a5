// Replacement for an outside library's remote call, which can't be had: runs against a client and
// completes a result.
package com.google.android.gms.common.api.internal;

public interface RemoteCall {
    void accept(Object client, Object result);
}
