// Replacement for the outside location library's settings client interface, whose library needs
// Google Play services on the device.
package com.google.android.gms.location;

import com.google.android.gms.tasks.Task;

public interface SettingsClient {
    Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest settingsRequest);
}
