/*
 * Reads user fields from JSON text, which EventPayload.parse turns into an object that is empty
 * when the text is null or invalid. Each has method tests only whether the key is present, so a
 * caller can tell a missing field from a present one. The get methods convert each value when it
 * is read.
 */
package co.ab180.airbridge.internal.hybrid.payload;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The user that a web page hands over as JSON: id, email, phone, alias and attributes, each of
 * which may be absent.
 */
public final class UserPayload {

    private final JSONObject json;

    public UserPayload(final String userString) {
        json = EventPayload.parse(userString);
    }

    public boolean hasId() {
        return json.has("id");
    }

    public String getId() {
        // optString with a null fallback gives null for a missing key; a non-string value comes
        // back as its string form.
        return json.optString("id", null);
    }

    public boolean hasEmail() {
        return json.has("email");
    }

    public String getEmail() {
        return json.optString("email", null);
    }

    public boolean hasPhone() {
        return json.has("phone");
    }

    public String getPhone() {
        return json.optString("phone", null);
    }

    public boolean hasAliases() {
        return json.has("alias");
    }

    public Map<String, String> getAliases() {
        final Map<String, Object> aliases = toMap(json.optJSONObject("alias"));
        if (aliases == null) {
            return null;
        }
        final Map<String, String> strings = new HashMap<>();
        for (Map.Entry<String, Object> item : aliases.entrySet()) {
            // Non-string alias values become text, so 42 becomes "42".
            strings.put(item.getKey(), String.valueOf(item.getValue()));
        }
        return strings;
    }

    public boolean hasAttributes() {
        return json.has("attributes");
    }

    public Map<String, Object> getAttributes() {
        return toMap(json.optJSONObject("attributes"));
    }

    /**
     * Makes a shallow copy: nested objects and arrays stay org.json values. A null object gives
     * null, and an empty object gives an empty map.
     */
    static Map<String, Object> toMap(final JSONObject object) {
        if (object == null) {
            return null;
        }
        final Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            final String key = keys.next();
            map.put(key, object.opt(key));
        }
        return map;
    }
}
