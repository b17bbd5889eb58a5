package accessibility;

import android.os.Bundle;
import android.view.View;

import annotation.Nullable;

/** Listener that notifies that an action is clicked. */
public interface ActionClickListener {
    /**
     * Notifies that an action is clicked.
     *
     * @param view The view that received the event.
     * @param arguments Additional optional arguments for the action clicks.
     * @return {@code true} if the listener consumes the event; {@code false} otherwise.
     */
    boolean onActionClicked(View view, @Nullable AccessibilityAction arguments);

    /**
     * Base for the arguments of an action.
     */
    abstract class AccessibilityAction {
        /** Optional arguments for the action clicks. */
        Bundle extras;

        /**
         * Sets the value of the optional arguments.
         *
         * @param extras A bundle that contains additional arguments.
         */
        public void setExtras(@Nullable Bundle extras) {
            this.extras = extras;
        }
    }

    final class ActionVariantD extends AccessibilityAction {
    }

    final class ActionVariantF extends AccessibilityAction {
    }

    final class ActionVariantE extends AccessibilityAction {
    }

    final class ActionVariantH extends AccessibilityAction {
    }

    final class ActionVariantG extends AccessibilityAction {
    }

    final class ActionVariantC extends AccessibilityAction {
    }

    final class ActionVariantB extends AccessibilityAction {
    }
}
