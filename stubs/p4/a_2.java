package p4;

import android.os.IInterface;

/** Stand-in for Google Play services' object-wrapper binder interface (IObjectWrapper): a bare binder handle. */
public interface a_2 extends IInterface {
}
