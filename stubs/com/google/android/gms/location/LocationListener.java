// Replacement for the outside location library's location listener, whose library needs Google Play
// services on the device: every method has a default.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    default void onLocationChanged(Location location) {
    }
}
