/*
 * Binder proxy for the remote IDynamiteLoaderV2 interface, built the same way as DynamiteLoader.
 * Each call writes a wrapper, the module name, an int version and a second wrapper in that order,
 * sends them with a transaction code and reads an IObjectWrapper back from the reply.
 */
package app.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.remote.ParcelUtils;
import app.remote.RemoteProxy;

public final class DynamiteLoaderV2 extends RemoteProxy {
    public DynamiteLoaderV2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final IObjectWrapper loadModuleV2(IObjectWrapper objectWrapper, String moduleName, int version, IObjectWrapper extraWrapper) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeInterface(data, objectWrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        ParcelUtils.writeInterface(data, extraWrapper);
        return ObjectWrapperUtils.readFromReply(transactAndReply(3, data));
    }

    public final IObjectWrapper loadModuleV2ByVersion(IObjectWrapper objectWrapper, String moduleName, int version, IObjectWrapper extraWrapper) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeInterface(data, objectWrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        ParcelUtils.writeInterface(data, extraWrapper);
        // Same layout as loadModuleV2. Only code 2 instead of 3 selects the other remote call.
        return ObjectWrapperUtils.readFromReply(transactAndReply(2, data));
    }
}
