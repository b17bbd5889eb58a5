/*
 * Static helpers that pass the scroll limits and the event source, with an optional virtual
 * descendant id, straight to the given accessibility record without checks of their own.
 */
package accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

import annotation.Nullable;

public class AccessibilityRecordCompat {
    public static void setMaxScrollX(AccessibilityRecord record, int maxScrollX) {
        record.setMaxScrollX(maxScrollX);

    }

    public static void setMaxScrollY(AccessibilityRecord record, int maxScrollY) {
        record.setMaxScrollY(maxScrollY);
    }

    public static void setSource(AccessibilityRecord record, @Nullable View source, int virtualDescendantId) {
        record.setSource(source, virtualDescendantId);

    }
}
