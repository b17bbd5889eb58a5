// Replacement for an outside library's settings client interface, which can't be had.
package com.google.android.gms.location;

import com.google.android.gms.tasks.Task;

public interface SettingsClient {
    Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest settingsRequest);
}
