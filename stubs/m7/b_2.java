// Replacement for an outside library's reader of tagged-field parcels, which can't be had: an
// object is a header (OBJECT_HEADER, then its size); each field is its id, its size, then its value.
package m7;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class b_2 {

    public static final int OBJECT_HEADER = 20293;

    private b_2() {
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int A(Parcel parcel) {
        if (parcel.readInt() != OBJECT_HEADER) {
            throw new BadParcelableException("Expected object header");
        }
        int size = parcel.readInt();
        return parcel.dataPosition() + size;
    }

    /** Reads a field header: its id. */
    public static int s(Parcel parcel) {
        return parcel.readInt();
    }

    public static int l(int header) {
        return header;
    }

    /** Skips a field. */
    public static void z(Parcel parcel, int header) {
        int size = parcel.readInt();
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static String f(Parcel parcel, int header) {
        parcel.readInt();
        return parcel.readString();
    }

    public static long v(Parcel parcel, int header) {
        parcel.readInt();
        return parcel.readLong();
    }

    public static short x(Parcel parcel, int header) {
        return (short) u(parcel, header);
    }

    public static double o(Parcel parcel, int header) {
        parcel.readInt();
        return parcel.readDouble();
    }

    public static float q(Parcel parcel, int header) {
        parcel.readInt();
        return parcel.readFloat();
    }

    public static int u(Parcel parcel, int header) {
        parcel.readInt();
        return parcel.readInt();
    }

    public static <T> T e(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        parcel.readInt();
        return creator.createFromParcel(parcel);
    }

    public static ArrayList<String> h(Parcel parcel, int header) {
        parcel.readInt();
        return parcel.createStringArrayList();
    }

    /** Fails unless reading stopped exactly at the object's end. */
    public static void k(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }
}
