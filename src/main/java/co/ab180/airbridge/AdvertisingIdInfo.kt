package co.ab180.airbridge

/** An advertising ID and whether the user limits ad tracking. */
data class AdvertisingIdInfo(val id: String, val limitAdTracking: Boolean)
