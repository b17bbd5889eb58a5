package co.ab180.airbridge.internal.util

import java.io.Closeable

/** A client that asks one store app for this app's install referrer. */
interface ReferrerClient<R> : Closeable {
    fun fetchReferrer(): R?

    override fun close() {}
}

/** Makes its client on the first get(), asks it on each, and closes it in close(). */
class ClientHolder<R>(private val create: () -> ReferrerClient<R>) : Closeable {
    /**
     * Guarded by the lock on this; after close() the next get() makes a new client.
     */
    private var client: ReferrerClient<R>? = null

    @Synchronized
    fun get(): R? = (client ?: create().also { client = it }).fetchReferrer()

    @Synchronized
    override fun close() {
        client?.close()
        client = null
    }
}
