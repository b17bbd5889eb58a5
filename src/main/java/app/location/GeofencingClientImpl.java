package app.location;

import android.app.PendingIntent;
import android.content.Context;

import java.util.List;

import com.google.android.gms.tasks.Task;

public final class GeofencingClientImpl extends h7.e_2
        implements h8.f_2
{

    @Override
    public final Task<Void> a(PendingIntent pendingIntent)
    {
        // Removal by pending intent and removal by ID list share the method key 2425; adding uses
        // 2424.
        return v(com.google.android.gms.common.api.internal.h_2.a().b(new RemoveUpdatesTask(pendingIntent)).e(2425).a());
    }

    @Override
    public final Task<Void> b(List<String> list)
    {
        return v(com.google.android.gms.common.api.internal.h_2.a().b(new RemoveGeofencesTask(list)).e(2425).a());
    }

    @Override
    public final Task<Void> d(h8.h_2 request, PendingIntent pendingIntent)
    {
        AddGeofencesTask addGeofencesTask = new AddGeofencesTask(request, pendingIntent);
        return v(com.google.android.gms.common.api.internal.h_2.a().b(addGeofencesTask).e(2424).a());

    }

    /**
     * Uses default options and the default settings for the location API.
     */
    public GeofencingClientImpl(Context context)
    {
        super(context, LocationApi.API, h7.a_2.d_2.j0, h7.e_2.a_2.c);
    }
}
