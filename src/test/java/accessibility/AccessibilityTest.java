/*
 * Robolectric tests that check three accessibility helpers against shadowed framework objects: the
 * AccessibilityRecordCompat setters, a ClickableAccessibilitySpan click and an action's extras.
 */
package accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityTest {

    @Test
    public void recordCompatSetsMaxScrollAndSource() {
        AccessibilityEvent record = AccessibilityEvent.obtain();
        View view = new View(RuntimeEnvironment.getApplication());
        AccessibilityRecordCompat.setMaxScrollX(record, 12);
        AccessibilityRecordCompat.setMaxScrollY(record, 34);
        // The source is given as a view plus a virtual descendant id, and the shadow reports these
        // back separately as the root and the id.
        AccessibilityRecordCompat.setSource(record, view, 5);
        assertEquals(12, record.getMaxScrollX());
        assertEquals(34, record.getMaxScrollY());
        assertSame(view, shadowOf(record).getSourceRoot());
        assertEquals(5, shadowOf(record).getVirtualDescendantId());
    }

    @Test
    public void spanClickPerformsActionWithSpanId() {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        // Null is passed as the clicked view, so the click must not need it; it has to be
        // forwarded as action 16 on the wrapped node.
        new ClickableAccessibilitySpan(7, new AccessibilityNodeWrapper(node), 16).onClick(null);
        List<Pair<Integer, Bundle>> performed = shadowOf(node).getPerformedActionsWithArgs();
        assertEquals(1, performed.size());
        assertEquals(16, (int) performed.get(0).first);
        // The span's id, 7 here, travels in the action arguments under this key.
        assertEquals(7, performed.get(0).second.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID"));
    }

    @Test
    public void actionKeepsItsExtras() {
        Bundle extras = new Bundle();
        ActionClickListener.AccessibilityAction action = new ActionClickListener.ActionVariantB();
        action.setExtras(extras);
        // The action keeps the very Bundle it was given, not a copy.
        assertSame(extras, action.extras);
    }
}
