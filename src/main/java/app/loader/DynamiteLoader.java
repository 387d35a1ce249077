/*
 * Client-side Binder proxy for the remote IDynamiteLoader interface. Each method packs its
 * arguments into a Parcel from obtainParcel, sends it with a fixed transaction code through
 * transactAndReply, and turns the reply into an IObjectWrapper with
 * ObjectWrapperUtils.readFromReply. The remote side reads fields in the order they are written, so
 * the argument order and types in each method must match it exactly.
 */
package app.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.remote.ParcelUtils;
import app.remote.RemoteProxy;

public final class DynamiteLoader extends RemoteProxy {
    public DynamiteLoader(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final IObjectWrapper loadModule(IObjectWrapper objectWrapper, String moduleName, int version) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeInterface(data, objectWrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        // Code 4 here and code 2 below use the same argument layout. Only the transaction code
        // tells the remote side which call is meant.
        return ObjectWrapperUtils.readFromReply(transactAndReply(4, data));
    }

    public final IObjectWrapper loadModuleByVersion(IObjectWrapper objectWrapper, String moduleName, int version) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeInterface(data, objectWrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        return ObjectWrapperUtils.readFromReply(transactAndReply(2, data));
    }

    public final IObjectWrapper loadModuleWithFlags(IObjectWrapper objectWrapper, String moduleName, boolean flag, long version) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeInterface(data, objectWrapper);
        data.writeString(moduleName);
        // The flag travels as int 1 for true and 0 for false. The version here is a 64-bit long,
        // not an int as in the other methods.
        data.writeInt(flag ? 1 : 0);
        data.writeLong(version);
        return ObjectWrapperUtils.readFromReply(transactAndReply(7, data));
    }

    public final IObjectWrapper loadModuleWithLogger(IObjectWrapper objectWrapper, String moduleName, int version, IObjectWrapper extraWrapper) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeInterface(data, objectWrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        ParcelUtils.writeInterface(data, extraWrapper);
        return ObjectWrapperUtils.readFromReply(transactAndReply(8, data));
    }
}
