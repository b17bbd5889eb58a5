/*
 * Builds each tracking request from the user manager's JSON snapshot, adds the category, the
 * source and the event's own fields, and sends it synchronously as one HTTP POST to the endpoint.
 * clearUser is passed straight to the user manager.
 */
package co.ab180.airbridge.internal

import co.ab180.airbridge.event.Event
import co.ab180.airbridge.internal.manager.user.UserManager
import co.ab180.airbridge.internal.tracking.model.EventCategory
import co.ab180.airbridge.internal.tracking.model.SdkSource
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/** Tracks events for the current user: each one is posted as JSON to the tracking server. */
class AirbridgeCore(private val userManager: UserManager, private val endpoint: URL) {

    fun clearUser() = userManager.clearUser()

    fun track(category: EventCategory, source: SdkSource, event: Event) {
        // JSONObject.put with a null value removes the key, so a missing action, label, value or
        // customAttributes does not appear in the body. A NaN or infinite value makes put throw
        // JSONException.
        val body = userManager.toJson()
            .put("category", category.name)
            .put("source", source.name)
            .put("event", JSONObject().put("category", event.category).put("action", event.action)
                .put("label", event.label).put("value", event.value)
                .put("customAttributes", event.customAttributes?.let { JSONObject(it as Map<*, *>) }))
        val connection = endpoint.openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
            // Answers outside 2xx are only logged. Connection and write failures propagate as
            // exceptions, after disconnect has run in the finally block.
            if (connection.responseCode !in 200..299) {
                Logger.debug("Tracking server answered ${connection.responseCode}")
            }
        } finally {
            connection.disconnect()
        }
    }
}
