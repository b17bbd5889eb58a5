package app.location;

final class CheckSettingsTask implements i7.j_2
{

    private final void run(Object params, p8.m_2 result)
    {
        l7.c_2 client = ((LocationServiceClient)params);
        h8.l_2 settingsRequest = this.settingsRequest;

        // A null request fails this check before anything is sent to the service.
        l7.r_2.b(settingsRequest != null, "locationSettingsRequest can't be null");

        // The callback completes the result holder when the service replies.
        TaskSettingsCallback callback = new TaskSettingsCallback(result);
        ((LocationService)client.D()).checkLocationSettings(settingsRequest, callback, null);
    }

    @Override
    public final void a(Object obj, Object obj1)
    {
        run(obj, (p8.m_2)obj1);
    }

    private final h8.l_2 settingsRequest;

    CheckSettingsTask(h8.l_2 settingsRequest1)
    {
        settingsRequest = settingsRequest1;
    }
}
