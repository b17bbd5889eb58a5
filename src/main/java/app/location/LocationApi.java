package app.location;

import com.google.android.gms.common.api.Api;

/**
 * The location API: its clients talk to the device's location service through LocationServiceClient.
 */
public final class LocationApi
{
    /**
     * The factory builds one LocationServiceClient for each client of this API.
     */
    public static final Api API = new Api(LocationServiceClient::new);

    private LocationApi()
    {
    }
}
