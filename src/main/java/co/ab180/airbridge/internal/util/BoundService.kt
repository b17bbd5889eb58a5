package co.ab180.airbridge.internal.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * Binds to another app's service, sends it one request bundle under the interface descriptor and
 * reads the bundle that it answers; null when the service can't be bound or answers nothing.
 * Blocks: call it off the main thread.
 */
fun Context.callBoundService(intent: Intent, descriptor: String, request: Bundle): Bundle? {
    // Filled by onServiceConnected on the main thread, so waiting on it from there would never
    // end.
    val binder = CompletableFuture<IBinder?>()
    val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            binder.complete(service)
        }

        override fun onServiceDisconnected(name: ComponentName?) {}
    }
    if (!bindService(intent, connection, Context.BIND_AUTO_CREATE)) return null
    val data = Parcel.obtain()
    val reply = Parcel.obtain()
    try {
        // Throws TimeoutException after 10 seconds; a null binder returns null, and finally still
        // unbinds.
        val service = binder.get(10, TimeUnit.SECONDS) ?: return null
        data.writeInterfaceToken(descriptor)
        data.writeBundle(request)
        service.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0)
        // Rethrows an exception the service wrote before any bundle is read.
        reply.readException()
        return reply.readBundle(javaClass.classLoader)
    } finally {
        data.recycle()
        reply.recycle()
        unbindService(connection)
    }
}
