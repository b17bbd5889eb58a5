package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

/** Wraps an accessibility node so that actions can be performed on it. */
public class AccessibilityNodeWrapper {

    /**
     * Every call acts on this one node, held for the wrapper's whole life.
     */
    private final AccessibilityNodeInfo node;

    public AccessibilityNodeWrapper(AccessibilityNodeInfo node) {
        this.node = node;
    }

    /** Performs the action on the node and returns whether it was performed. */
    public boolean performAction(int action, Bundle arguments) {
        return node.performAction(action, arguments);
    }
}
