// Replacement for the outside location library's geofencing client interface, whose library needs
// Google Play services on the device.
package com.google.android.gms.location;

import android.app.PendingIntent;

import java.util.List;

import com.google.android.gms.tasks.Task;

public interface GeofencingClient {
    Task<Void> removeGeofences(PendingIntent pendingIntent);

    Task<Void> removeGeofences(List<String> requestIds);

    Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent);
}
