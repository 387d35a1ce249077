package app.remote;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelUtils {
    private ParcelUtils() {
    }

    /** Writes the interface's binder, or null for a null interface. */
    public static void writeInterface(Parcel data, IInterface iface) {
        data.writeStrongBinder(iface == null ? null : iface.asBinder());
    }
}
