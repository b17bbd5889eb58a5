package app.location;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes and reads the arguments of binder calls.
 */
public final class ParcelUtils
{
    private ParcelUtils()
    {
    }

    /** Writes a null marker (0 for null, 1 otherwise), then the object. */
    public static void writeParcelable(Parcel parcel, Parcelable value)
    {
        // readParcelable expects this same marker, so the two must be used as a pair.
        if(value == null)
        {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value)
    {
        // A null interface writes a null binder, which the reader sees as null.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator)
    {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Throws when bytes are left over after what was read. */
    public static void checkParcelEnd(Parcel parcel)
    {
        // Run after all known arguments are read, so extra bytes fail the call instead of being
        // ignored.
        if(parcel.dataAvail() > 0)
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + parcel.dataAvail());
    }
}
