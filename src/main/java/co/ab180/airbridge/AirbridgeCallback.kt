package co.ab180.airbridge

/** Receives the answer of a query: onSuccess with the result, which may be null, then onComplete. */
interface AirbridgeCallback<T> {
    /**
     * The result may be null even when T itself is not nullable.
     */
    fun onSuccess(result: T?)
    fun onComplete()
}
