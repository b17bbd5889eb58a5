package accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

/** ClickableSpan to be used when querying accessibility nodes for clickable span information. */
public final class ClickableAccessibilitySpan extends ClickableSpan {

    /** Id for the clickable span. */
    private final int spanId;

    /** Node on which the action is performed when clicked. */
    private final AccessibilityNodeWrapper node;

    /**
     * Action id for the action to perform.
     */
    private final int actionId;

    public ClickableAccessibilitySpan(
            int spanId, AccessibilityNodeWrapper node, int actionId) {
        this.spanId = spanId;
        this.node = node;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        node.performAction(actionId, bundle);
    }
}
