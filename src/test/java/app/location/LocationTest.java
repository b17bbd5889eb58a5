/*
 * Robolectric tests for the location clients and the binder and parcel plumbing beneath them. Each
 * test binds through the GMS location intent to the service object held in a field. That object
 * records geofences and can fail its next call, and the Location system service supplies provider
 * state and last locations. Helpers build raw transactions and parcels, so binder stubs and
 * CREATORs can be driven with well-formed, padded or malformed input. Time formatting and
 * null-aware equality are checked last.
 */
package app.location;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationStatusRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import hosts.LocationServiceStandIn;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final LocationServiceStandIn service = new LocationServiceStandIn(app);
    private final LocationManager locationManager = app.getSystemService(LocationManager.class);

    /**
     * Routes bindService for this intent to the service object and has Robolectric call
     * onServiceConnected inside bindService. As a result each client call has finished when it
     * returns, and its task can be checked at once.
     */
    @Before
    public void registerService() {
        Intent intent = new Intent("com.google.android.location.internal.GoogleLocationManagerService.START")
                .setPackage("com.google.android.gms");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName("com.google.android.gms", "LocationService"), service);
        shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true);
    }

    /**
     * Geofences differ only by request id; every other constructor value is the same for each
     * geofence in these tests.
     */
    private static GeofenceParcel geofence(String id) {
        return new GeofenceParcel(id, 3, (short) 1, 52.5, 13.4, 100f, 60000L, 0, 5000);
    }

    /**
     * The action is the only thing that differs between these intents, and it takes part in Intent
     * matching. So actions a and b give distinct PendingIntents, while two requests for b match
     * each other.
     */
    private PendingIntent intent(String action) {
        return PendingIntent.getBroadcast(app, 0, new Intent(action), PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Writes a transaction as a client proxy would: the binder's own descriptor as the token, then
     * each value through ParcelUtils. Binder.transact rewinds data before onTransact, so the
     * parcel can be left at its end.
     */
    private static Parcel call(IBinder binder, Parcelable... values) throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(binder.getInterfaceDescriptor());
        for (Parcelable value : values) {
            ParcelUtils.writeParcelable(data, value);
        }
        return data;
    }

    /**
     * Marshals what an object writes, so two objects can be compared field by field by comparing
     * their bytes.
     */
    private static byte[] written(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        return parcel.marshall();
    }

    /**
     * The lambda writes raw fields, then the parcel is rewound and handed to the creator. This
     * lets tests feed a CREATOR input that no real object would write.
     */
    private static <T> T read(Parcelable.Creator<T> creator, java.util.function.Consumer<Parcel> fields) {
        Parcel parcel = Parcel.obtain();
        fields.accept(parcel);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void addsGeofences() {
        PendingIntent intent = intent("geofence");
        // One request carries both geofences, so both must be stored under their ids with the same
        // PendingIntent.
        Task<Void> task = new GeofencingClientImpl(app).addGeofences(new GeofencingRequest(List.of(geofence("home"), geofence("work"))), intent);
        assertTrue(task.isComplete());
        assertNull(task.getException());
        assertEquals(Set.of("home", "work"), service.geofences.keySet());
        assertEquals(intent, service.geofences.get("home"));
    }

    @Test
    public void removesGeofencesByIdsAndByPendingIntentAndFailsOnFailureStatus() {
        GeofencingClientImpl client = new GeofencingClientImpl(app);
        client.addGeofences(new GeofencingRequest(List.of(geofence("home"), geofence("work"))), intent("a"));
        client.addGeofences(new GeofencingRequest(List.of(geofence("shop"))), intent("b"));
        // Removing by id drops home only, whichever intent the other geofences were added with.
        assertNull(client.removeGeofences(List.of("home")).getException());
        assertEquals(Set.of("work", "shop"), service.geofences.keySet());
        // A freshly obtained PendingIntent for action b matches the one used to add shop, so only
        // shop is removed.
        assertTrue(client.removeGeofences(intent("b")).isComplete());
        assertEquals(Set.of("work"), service.geofences.keySet());
        // The service answers its next call with status 1000, so the task fails with an
        // ApiException carrying that code, and work stays.
        service.failNextCall(new Status(1000, "GEOFENCE_NOT_AVAILABLE"));
        Task<Void> failed = client.removeGeofences(List.of("work"));
        assertEquals(1000, ((ApiException) failed.getException()).getStatusCode());
        assertEquals(Set.of("work"), service.geofences.keySet());
    }

    @Test
    public void checksSettingsAgainstProviders() {
        // GPS off, network on.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        SettingsClientImpl client = new SettingsClientImpl(app);
        // Balanced accuracy is met by the network provider alone, so the check succeeds while
        // reporting GPS as unusable.
        LocationSettingsResponse balanced = client.checkLocationSettings(new LocationSettingsRequest(List.of(new LocationRequest(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)))).getResult();
        assertTrue(balanced.getStatus().isSuccess());
        assertFalse(balanced.isGpsUsable());
        assertTrue(balanced.isNetworkUsable());
        // High accuracy needs GPS, which is off, so the task fails with RESOLUTION_REQUIRED.
        Task<LocationSettingsResponse> high = client.checkLocationSettings(new LocationSettingsRequest(List.of(new LocationRequest(LocationRequest.PRIORITY_HIGH_ACCURACY))));
        assertEquals(CommonStatusCodes.RESOLUTION_REQUIRED, ((ApiException) high.getException()).getStatusCode());
        // A null request fails the returned task with this message instead of throwing from the
        // call.
        assertEquals("locationSettingsRequest can't be null", client.checkLocationSettings(null).getException().getMessage());
    }

    @Test
    public void proxyCallsReachServiceAndLastLocationIsRead() {
        LocationServiceProxy proxy = new LocationServiceProxy(service);
        // No last location is known yet, so the proxy returns null.
        assertNull(proxy.getLastLocation());
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(1.5);
        // The location set on the GPS provider is what the proxy then reads back.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        assertEquals(1.5, proxy.getLastLocation().getLatitude(), 0);
        List<Object> delivered = new ArrayList<>();
        // The callback must already have run when requestLocationStatus returns, because the list
        // is checked on the next line.
        proxy.requestLocationStatus(new LocationStatusRequest(), new LocationStatusCallbackStub() {
            @Override
            public void onLocationStatus(Status s, Location l) {
                delivered.add(s.isSuccess());
                delivered.add(l.getLatitude());
            }
        });
        assertEquals(List.of(true, 1.5), delivered);
    }

    @Test
    public void statusCallbackStubHandlesCodeOneOnlyAndRejectsLeftovers() throws Exception {
        List<Object> delivered = new ArrayList<>();
        LocationStatusCallbackStub stub = new LocationStatusCallbackStub() {
            @Override
            public void onLocationStatus(Status s, Location l) {
                delivered.add(s.getStatusCode());
                delivered.add(l);
            }
        };
        // Only transaction code 1 is handled; code 2 returns false and the callback is not called.
        assertFalse(stub.transact(2, call(stub, new Status(7, null), null), null, 0));
        Parcel leftover = call(stub, new Status(7, null), null);
        // One int beyond the status and the location makes the stub reject the call. It writes a
        // BadParcelableException into reply for readException to raise, and the callback does not
        // run.
        leftover.writeInt(1);
        Parcel reply = Parcel.obtain();
        stub.transact(1, leftover, reply, 0);
        // Rewind so that readException starts at the exception header the stub wrote.
        reply.setDataPosition(0);
        assertThrows(BadParcelableException.class, reply::readException);
        assertTrue(delivered.isEmpty());
        // A well-formed call succeeds even with a null reply parcel and passes status 7 and the
        // null location through unchanged.
        assertTrue(stub.transact(1, call(stub, new Status(7, null), null), null, 0));
        assertEquals(java.util.Arrays.asList(7, null), delivered);
    }

    @Test
    public void creatorsReadWhatIsWrittenSkipUnknownFieldsAndKeepDefaults() {
        GeofenceParcel geofence = geofence("home");
        // Writing, reading back and writing again gives identical bytes.
        assertArrayEquals(written(geofence), written(read(GeofenceParcel.CREATOR, p -> geofence.writeToParcel(p, 0))));
        // The creator does not read field 12, so it is skipped and only field 1, the id, is taken.
        // Every other field keeps its default, which the expected object shows as -1 for the last
        // field and 0 for the rest.
        GeofenceParcel sparse = read(GeofenceParcel.CREATOR, p -> {
            int start = SafeParcelWriter.beginObjectHeader(p);
            SafeParcelWriter.writeLong(p, 12, 5);
            SafeParcelWriter.writeString(p, 1, "id", false);
            SafeParcelWriter.finishObjectHeader(p, start);
        });
        assertArrayEquals(written(new GeofenceParcel("id", 0, (short) 0, 0, 0, 0, 0, 0, -1)), written(sparse));

        // A request built from ids keeps its id list through a round trip and has no
        // PendingIntent.
        GeofenceRequestParams byIds = read(GeofenceRequestParams.CREATOR, p -> GeofenceRequestParams.fromIds(List.of("a")).writeToParcel(p, 0));
        assertEquals(List.of("a"), byIds.getIds());
        assertNull(byIds.getPendingIntent());
        // An object header with no fields gives an empty text string, not null.
        GeofenceRequestParams noText = read(GeofenceRequestParams.CREATOR, p -> {
            SafeParcelWriter.finishObjectHeader(p, SafeParcelWriter.beginObjectHeader(p));
        });
        assertEquals("", noText.getText());
        // The header's size int sits just before start. Overwriting it with 4 makes the object
        // shorter than the string field inside it, so reading must fail with ParseException
        // instead of running past the object.
        assertThrows(SafeParcelReader.ParseException.class, () -> read(GeofenceRequestParams.CREATOR, p -> {
            int start = SafeParcelWriter.beginObjectHeader(p);
            SafeParcelWriter.writeString(p, 3, "text", false);
            SafeParcelWriter.finishObjectHeader(p, start);
            p.setDataPosition(start - 4);
            p.writeInt(4);
            p.setDataPosition(p.dataSize());
        }));
    }

    @Test
    public void taskCallbackAdapterCompletesOnResultAndNotifiesOnCancel() throws Exception {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        // A one-element array lets the lambda count cancellations.
        int[] cancelled = {0};
        TaskCallbackAdapter adapter = new TaskCallbackAdapter(source, () -> cancelled[0]++);
        // Code 2 runs the cancel callback once and leaves the task incomplete.
        adapter.transact(2, call(adapter), null, 0);
        assertEquals(1, cancelled[0]);
        assertFalse(source.getTask().isComplete());
        // Code 1 with a success status in a ResultHolder completes the task with no exception.
        adapter.transact(1, call(adapter, new ResultHolder(Status.RESULT_SUCCESS)), null, 0);
        assertTrue(source.getTask().isComplete());
        assertNull(source.getTask().getException());
    }

    @Test
    public void formatsTimesAndComparesObjects() {
        // A negative timestamp is printed as the plain number.
        assertEquals("-5", TimeFormatUtils.formatTimestamp(-5));
        // Zero and above are printed as two-digit fields followed by three-digit milliseconds.
        assertTrue(TimeFormatUtils.formatTimestamp(0).matches("\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3}"));
        // Zero prints as 0s; otherwise each nonzero unit appears, largest first. 90061001 ms is
        // 86400000 + 3600000 + 60000 + 1000 + 1, so one of each unit from day to millisecond.
        assertEquals("0s", TimeFormatUtils.formatDuration(0));
        assertEquals("1d1h1m1s1ms", TimeFormatUtils.formatDuration(90061001L));
        // A negative duration gets one leading minus before its magnitude.
        assertEquals("-1m", TimeFormatUtils.formatDuration(-60000L));
        // Long.MIN_VALUE still formats: its magnitude of 9223372036854775808 ms is 106751991167
        // days with 25975808 ms left, which is 7 h, 12 min, 55 s and 808 ms.
        assertEquals("-106751991167d7h12m55s808ms", TimeFormatUtils.formatDuration(Long.MIN_VALUE));
        // Two nulls are equal and one null is not; otherwise equals decides, so distinct String
        // objects with the same text match.
        assertTrue(ObjectUtils.objectsEqual(null, null));
        assertFalse(ObjectUtils.objectsEqual(null, "a"));
        assertFalse(ObjectUtils.objectsEqual("a", null));
        assertTrue(ObjectUtils.objectsEqual(new String("a"), "a"));
    }
}
