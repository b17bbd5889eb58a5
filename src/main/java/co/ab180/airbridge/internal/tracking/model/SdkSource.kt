package co.ab180.airbridge.internal.tracking.model

/** Which SDK an event comes from. */
enum class SdkSource {
    /**
     * The source the JavaScript bridge sends with its web events.
     */
    WEB_SDK
}
