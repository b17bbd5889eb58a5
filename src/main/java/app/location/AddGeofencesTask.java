package app.location;

import android.app.PendingIntent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Registers the geofences in the request, with events delivered through the pending intent.
 */
final class AddGeofencesTask implements i7.j_2
{
    private final void run(LocationServiceClient client, TaskCompletionSource result)
    {
        client.addGeofences(request, pendingIntent, result);

    }

    @Override
    public final void a(Object obj, Object obj1)
    {
        run((LocationServiceClient)obj, (TaskCompletionSource)obj1);
    }

    private final h8.h_2 request;
    private final PendingIntent pendingIntent;

    AddGeofencesTask(h8.h_2 request2, PendingIntent pendingIntent1)
    {
        request = request2;
        pendingIntent = pendingIntent1;
    }
}
