package app.location;

/**
 * The location API: its clients talk to the device's location service through LocationServiceClient.
 */
public final class LocationApi
{
    public static final h7.a_2 API = new h7.a_2(LocationServiceClient::new);

    private LocationApi()
    {
    }
}
