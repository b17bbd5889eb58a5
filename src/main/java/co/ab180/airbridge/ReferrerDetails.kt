package co.ab180.airbridge

/** A store's install referrer, with its click and install begin times in seconds. */
data class ReferrerDetails(
    val installReferrer: String?,
    val clickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long
)
