// Replacement for an outside library's writer of tagged-field parcels, the form that b_2 reads.
package m7;

import android.os.Parcel;

import java.util.function.Consumer;

public final class ParcelWriter {

    private ParcelWriter() {
    }

    /** Writes the object header and returns where its size goes. */
    public static int beginObject(Parcel parcel) {
        parcel.writeInt(b_2.OBJECT_HEADER);
        return writeSizePlaceholder(parcel);
    }

    /** Writes one field: its id, its size, then the value that the writer puts. */
    public static void field(Parcel parcel, int id, Consumer<Parcel> value) {
        parcel.writeInt(id);
        int sizeAt = writeSizePlaceholder(parcel);
        value.accept(parcel);
        end(parcel, sizeAt);
    }

    /** Fills in the size of what was written since the placeholder. */
    public static void end(Parcel parcel, int sizeAt) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(sizeAt);
        parcel.writeInt(end - sizeAt - 4);
        parcel.setDataPosition(end);
    }

    private static int writeSizePlaceholder(Parcel parcel) {
        int sizeAt = parcel.dataPosition();
        parcel.writeInt(0);
        return sizeAt;
    }
}
