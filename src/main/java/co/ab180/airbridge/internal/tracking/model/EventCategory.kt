package co.ab180.airbridge.internal.tracking.model

/** The SDK's own category of a tracked event. */
enum class EventCategory {
    /**
     * The outer category the JavaScript bridge sends with its web events.
     */
    UNDEFINED
}
