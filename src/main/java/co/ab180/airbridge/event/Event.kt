package co.ab180.airbridge.event

/** An event to track. */
data class Event(
    val category: String,
    val action: String? = null,
    val label: String? = null,
    val value: Double? = null,
    val customAttributes: Map<String, Any?>? = null
)
