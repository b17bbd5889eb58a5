// Replacement for an outside library's geofencing client interface, which can't be had.
package h8;

import android.app.PendingIntent;

import java.util.List;

public interface f_2 {
    p8.l_2<Void> a(PendingIntent pendingIntent);

    p8.l_2<Void> b(List<String> requestIds);

    p8.l_2<Void> d(h_2 request, PendingIntent pendingIntent);
}
