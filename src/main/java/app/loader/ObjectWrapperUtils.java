package app.loader;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.remote.RemoteProxy;

final class ObjectWrapperUtils {
    static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    private ObjectWrapperUtils() {
    }

    /** Reads the object wrapper a reply carries, recycles the reply, and returns null for none. */
    static p4.a_2 readFromReply(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof p4.a_2 ? (p4.a_2) local : new Proxy(binder);
    }

    static final class Proxy extends RemoteProxy implements p4.a_2 {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
