/*
 * Implements SettingsClient on GoogleApi. checkLocationSettings wraps a CheckSettingsTask in a
 * TaskApiCall and submits it through doRead, whereas GeofencingClientImpl submits through doWrite.
 * Its Task completes with the LocationSettingsResponse. The two constructors bind to the same API
 * with the same options and settings; one takes an Activity and the other a Context.
 */
package app.location;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

public final class SettingsClientImpl extends GoogleApi
        implements SettingsClient
{

    @Override
    public final Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest settingsRequest)
    {
        return doRead(TaskApiCall.builder().run(new CheckSettingsTask(settingsRequest)).setMethodKey(2426).build());
    }

    public SettingsClientImpl(Activity activity)
    {
        // This uses GoogleApi's Activity-based constructor instead of the Context-based one.
        super(activity, LocationApi.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public SettingsClientImpl(Context context)
    {
        super(context, LocationApi.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
