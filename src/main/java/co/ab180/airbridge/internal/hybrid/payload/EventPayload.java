package co.ab180.airbridge.internal.hybrid.payload;

import org.json.JSONException;
import org.json.JSONObject;

import co.ab180.airbridge.event.Event;

/**
 * The event that a web page hands over as JSON: category, action, label, value and
 * customAttributes. A payload without a category yields no event.
 */
public final class EventPayload {

    private final JSONObject json;

    public EventPayload(final String payloadString) {
        json = parse(payloadString);
    }

    public Event toEvent() {
        // A missing key gives null here; an empty category also yields no event.
        final String category = json.optString("category", null);
        if (category == null || category.isEmpty()) {
            return null;
        }
        // A value that is present but not numeric becomes NaN, not null.
        final Double value = json.has("value") ? json.optDouble("value") : null;
        return new Event(category, json.optString("action", null), json.optString("label", null), value,
                UserPayload.toMap(json.optJSONObject("customAttributes")));
    }

    /** The JSON object in the text; an empty one when the text is none. */
    static JSONObject parse(final String text) {
        // Catching NullPointerException covers a null text, so every payload has an object to read
        // from.
        try {
            return new JSONObject(text);
        } catch (JSONException | NullPointerException e) {
            return new JSONObject();
        }
    }
}
