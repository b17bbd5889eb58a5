// Replacement for an outside library's location listener, which can't be had: every method has a default.
package h8;

import android.location.Location;

public interface p_2 {
    default void onLocationChanged(Location location) {
    }
}
