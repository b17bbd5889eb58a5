// Replacement for an outside library's geofencing client interface, which can't be had.
package h8;

import android.app.PendingIntent;

import java.util.List;

import com.google.android.gms.tasks.Task;

public interface f_2 {
    Task<Void> a(PendingIntent pendingIntent);

    Task<Void> b(List<String> requestIds);

    Task<Void> d(h_2 request, PendingIntent pendingIntent);
}
