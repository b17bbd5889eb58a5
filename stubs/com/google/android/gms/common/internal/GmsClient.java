// Replacement for the outside location library's service client base, whose library needs Google
// Play services on the device: binds to a service with bindService and, once connected, gives its
// interface from getService() and runs the calls that waited.
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import java.util.ArrayList;
import java.util.List;

public abstract class GmsClient implements ServiceConnection {

    private final Context context;
    private final Intent intent;
    private final List<Runnable> waiting = new ArrayList<>();
    private IInterface service;

    protected GmsClient(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    public void connect() {
        context.bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    protected abstract IInterface createServiceInterface(IBinder binder);

    /** The connected service's interface. */
    public synchronized IInterface getService() {
        return service;
    }

    /** Runs the call now if connected, else once the service connects. */
    public void whenConnected(Runnable call) {
        synchronized (this) {
            if (service == null) {
                waiting.add(call);
                return;
            }
        }
        call.run();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        List<Runnable> calls;
        synchronized (this) {
            service = createServiceInterface(binder);
            calls = new ArrayList<>(waiting);
            waiting.clear();
        }
        calls.forEach(Runnable::run);
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
