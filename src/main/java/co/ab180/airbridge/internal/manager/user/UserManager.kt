/*
 * Keeps the current user's fields, aliases and attributes, plus the device aliases, in mutable
 * state that toJson snapshots for each tracked event. Setting an existing key replaces its value.
 */
package co.ab180.airbridge.internal.manager.user

import org.json.JSONObject

/** The current user, set from the app or a web page, and the device aliases. */
class UserManager {
    var id: String? = null
    var email: String? = null
    var phone: String? = null
    val aliases = mutableMapOf<String, String>()
    val attributes = mutableMapOf<String, Any?>()
    val deviceAliases = mutableMapOf<String, String>()

    fun setAlias(key: String, value: String) {
        aliases[key] = value
    }

    fun clearAliases() = aliases.clear()

    fun setAttribute(key: String, value: Any?) {
        attributes[key] = value
    }

    fun clearAttributes() = attributes.clear()

    fun setDeviceAlias(key: String, value: String) {
        deviceAliases[key] = value
    }

    fun removeDeviceAlias(key: String) {
        deviceAliases.remove(key)
    }

    fun clearDeviceAlias() = deviceAliases.clear()

    /**
     * Device aliases are left unchanged.
     */
    fun clearUser() {
        id = null
        email = null
        phone = null
        aliases.clear()
        attributes.clear()
    }

    /**
     * A null id, email or phone is dropped from the JSON, because put removes a key given null.
     * The maps are copied, so later changes do not alter a body that is already built.
     */
    fun toJson(): JSONObject = JSONObject()
        .put("user", JSONObject().put("id", id).put("email", email).put("phone", phone)
            .put("alias", JSONObject(aliases as Map<*, *>)).put("attributes", JSONObject(attributes as Map<*, *>)))
        .put("deviceAlias", JSONObject(deviceAliases as Map<*, *>))
}
