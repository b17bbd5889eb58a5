// Replacement for an outside library's location listener, which can't be had: every method has a default.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    default void onLocationChanged(Location location) {
    }
}
