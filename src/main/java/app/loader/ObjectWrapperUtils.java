/*
 * Turns a binder read from a transaction reply into an IObjectWrapper, using the in-process object
 * when the binder lives locally and otherwise a proxy whose calls carry the wrapper's descriptor.
 */
package app.loader;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.remote.RemoteProxy;

final class ObjectWrapperUtils {
    static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    private ObjectWrapperUtils() {
    }

    /** Reads the object wrapper a reply carries, recycles the reply, and returns null for none. */
    static IObjectWrapper readFromReply(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        // The binder is already read, so the reply is no longer needed; callers must not touch it
        // afterwards.
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof IObjectWrapper ? (IObjectWrapper) local : new Proxy(binder);
    }

    static final class Proxy extends RemoteProxy implements IObjectWrapper {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
