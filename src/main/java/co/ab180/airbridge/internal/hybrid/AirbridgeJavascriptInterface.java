/*
 * Bridge that JavaScript in an Android WebView calls: the page reads the schema version, SDK
 * version and web token, and sends user data and events as JSON strings. setUser parses a
 * UserPayload and applies each field that is present to the UserManager. clearUser and trackEvent
 * forward to AirbridgeCore, and tracked events are marked as coming from the web SDK.
 */
package co.ab180.airbridge.internal.hybrid;

import android.webkit.JavascriptInterface;

import co.ab180.airbridge.event.Event;
import co.ab180.airbridge.internal.AirbridgeCore;
import co.ab180.airbridge.internal.Logger;
import co.ab180.airbridge.internal.tracking.model.SdkSource;
import co.ab180.airbridge.internal.tracking.model.EventCategory;
import co.ab180.airbridge.internal.manager.user.UserManager;
import co.ab180.airbridge.internal.hybrid.payload.EventPayload;
import co.ab180.airbridge.internal.hybrid.payload.UserPayload;

import java.util.Map;

public final class AirbridgeJavascriptInterface {

    private final String webToken;
    private final UserManager userManager;
    private final AirbridgeCore tracker;

    public AirbridgeJavascriptInterface(final String webToken, final UserManager userManager, final AirbridgeCore tracker) {
        this.webToken = webToken;
        this.userManager = userManager;
        this.tracker = tracker;
    }

    @JavascriptInterface
    public final int getJsonSchemaVersion() {
        // Fixed schema version reported to the page.
        return 4;
    }

    @JavascriptInterface
    public final String getSdkVersion() {
        return "M_A_v2.22.2";
    }

    @JavascriptInterface
    public final String getWebToken() {
        return webToken;
    }

    @JavascriptInterface
    public final void setUser(final String userString) {
        Logger.Companion logger = Logger.Companion;
        logger.debug("<-- Javascript Interface - SET USER");
        logger.debug(userString);
        final UserPayload user = new UserPayload(userString);
        // A field missing from the payload leaves the stored value untouched; only fields that are
        // present are overwritten.
        if (user.hasId()) {
            userManager.setId(user.getId());
        }
        if (user.hasEmail()) {
            userManager.setEmail(user.getEmail());
        }
        if (user.hasPhone()) {
            userManager.setPhone(user.getPhone());
        }

        // Aliases are replaced, not merged: the existing ones are cleared first, so sending {a:1}
        // after {b:2} leaves only a. If the flag is set but the map is null, the result is no
        // aliases at all.
        if (user.hasAliases()) {
            final Map<String, String> aliases = user.getAliases();
            userManager.clearAliases();

            if (aliases != null) {
                for (Map.Entry<String, String> item : aliases.entrySet()) {
                    userManager.setAlias(item.getKey(), item.getValue());
                }
            }
        }

        // Attributes follow the same clear-then-set rule as aliases.
        if (user.hasAttributes()) {
            final Map<String, Object> attributes = user.getAttributes();
            userManager.clearAttributes();

            if (attributes != null) {
                for (Map.Entry<String, Object> item : attributes.entrySet()) {
                    userManager.setAttribute(item.getKey(), item.getValue());
                }
            }
        }
        Logger.Companion.debug("<-- END");
    }

    @JavascriptInterface
    public final void clearUser() {
        Logger.Companion logger = Logger.Companion;
        logger.debug("<-- Javascript Interface - CLEAR USER");
        tracker.clearUser();
        logger.debug("<-- END");
    }

    @JavascriptInterface
    public final void trackEvent(final String payloadString) {
        Logger.Companion logger = Logger.Companion;
        logger.debug("<-- Javascript Interface - TRACK EVENT");
        logger.debug(payloadString);
        final EventPayload payload = new EventPayload(payloadString);
        final Event event = payload.toEvent();
        // A payload that yields no Event is dropped without tracking, and the END log line is
        // skipped.
        if (event != null) {
            tracker.track(EventCategory.UNDEFINED, SdkSource.WEB_SDK, event);
            logger.debug("<-- END");
        }
    }

}
