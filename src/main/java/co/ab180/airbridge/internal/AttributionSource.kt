package co.ab180.airbridge.internal

/** Holds the attribution result once it has come; empty until then. */
class AttributionSource {
    /**
     * Volatile so a result set on one thread is seen by readers on other threads.
     */
    @Volatile
    var result: Map<String, String> = emptyMap()

    fun getAttributionResult(): Map<String, String> = result
}
