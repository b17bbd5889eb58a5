package app.location;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;

/**
 * Client for location settings checks, usable from either an Activity or a Context.
 */
public final class SettingsClientImpl extends h7.e_2
        implements h8.q_2
{

    @Override
    public final Task<h8.m_2> g(h8.l_2 settingsRequest)
    {
        CheckSettingsTask checkSettingsTask = new CheckSettingsTask(settingsRequest);
        // 2426 is the method key for settings checks.
        return r(com.google.android.gms.common.api.internal.h_2.a().b(checkSettingsTask).e(2426).a());
    }

    public SettingsClientImpl(Activity activity)
    {
        super(activity, LocationApi.API, h7.a_2.d_2.j0, h7.e_2.a_2.c);
    }

    public SettingsClientImpl(Context context)
    {
        super(context, LocationApi.API, h7.a_2.d_2.j0, h7.e_2.a_2.c);
    }
}
