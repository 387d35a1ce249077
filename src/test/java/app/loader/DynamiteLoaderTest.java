/*
 * Checks the Dynamite loader proxies against a local Binder that records what it reads. Each call
 * must send the right interface token and transaction code, then its arguments in order, and
 * return the binder the remote answers with. Robolectric runs the transactions in-process, so an
 * exception thrown in onTransact reaches the caller.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DynamiteLoaderTest {
    /** Records each call: its code, then the values in the order they were read. */
    static final class Remote extends Binder {
        /**
         * enforceInterface throws SecurityException when the written token differs, which the last
         * test relies on.
         */
        final String token;
        /**
         * One letter per argument read: b is a binder, s a string, i an int, and any other letter
         * a long, e.g. "bsil" for the flags call.
         */
        final String layout;
        final IBinder answer;
        final List<Object> calls = new ArrayList<>();

        Remote(String token, String layout, IBinder answer) {
            this.token = token;
            this.layout = layout;
            this.answer = answer;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(token);
            calls.add(code);
            for (char c : layout.toCharArray()) {
                // The (Object) casts keep readInt boxed as Integer. Without them the ternary would
                // widen it to Long, and comparing with Integer literals would fail.
                calls.add(c == 'b' ? data.readStrongBinder() : c == 's' ? data.readString()
                        : c == 'i' ? (Object) data.readInt() : (Object) data.readLong());
            }
            reply.writeNoException();
            // The no-exception header is written before the answer. A null answer makes the proxy
            // return null, as the V2 test shows.
            reply.writeStrongBinder(answer);
            return true;
        }
    }

    static final class Wrapper extends Binder implements IObjectWrapper {
        Wrapper() {
            // Attaching the descriptor lets a lookup by that descriptor find this object itself,
            // so the result can be the very instance sent back.
            attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    private static final String V1 = "com.google.android.gms.dynamite.IDynamiteLoader";
    private static final String V2 = "com.google.android.gms.dynamite.IDynamiteLoaderV2";

    @Test
    public void loaderSendsTokenCodeAndArgumentsInOrder() throws Exception {
        Wrapper in = new Wrapper();
        Wrapper extra = new Wrapper();
        Wrapper out = new Wrapper();
        Remote remote = new Remote(V1, "bsi", out);
        DynamiteLoader loader = new DynamiteLoader(remote);
        assertSame(out, loader.loadModule(in, "mod", 5));
        assertSame(out, loader.loadModuleByVersion(null, "mod", 6));
        // loadModule uses code 4 and loadModuleByVersion code 2; a null binder argument reads back
        // as null.
        assertEquals(Arrays.asList(4, in, "mod", 5, 2, null, "mod", 6), remote.calls);

        Remote flags = new Remote(V1, "bsil", out);
        new DynamiteLoader(flags).loadModuleWithFlags(in, "m", true, 9L);
        new DynamiteLoader(flags).loadModuleWithFlags(in, "m", false, 10L);
        // The boolean goes over as the int 1 or 0, before the long.
        assertEquals(Arrays.asList(7, in, "m", 1, 9L, 7, in, "m", 0, 10L), flags.calls);

        Remote logger = new Remote(V1, "bsib", out);
        new DynamiteLoader(logger).loadModuleWithLogger(in, "m", 3, extra);
        assertEquals(Arrays.asList(8, in, "m", 3, extra), logger.calls);
    }

    @Test
    public void loaderV2SendsTokenCodeAndArgumentsInOrder() throws Exception {
        Wrapper in = new Wrapper();
        Wrapper extra = new Wrapper();
        Remote remote = new Remote(V2, "bsib", null);
        DynamiteLoaderV2 loader = new DynamiteLoaderV2(remote);
        assertNull(loader.loadModuleV2(in, "mod", 1, extra));
        assertNull(loader.loadModuleV2ByVersion(in, "mod", 2, null));
        // loadModuleV2 uses code 3 and the by-version call code 2, each followed by the trailing
        // binder.
        assertEquals(Arrays.asList(3, in, "mod", 1, extra, 2, in, "mod", 2, null), remote.calls);
    }

    @Test
    public void aRemoteWrapperComesBackAsAProxyOnItsBinder() throws Exception {
        Binder plain = new Binder();
        IObjectWrapper result = new DynamiteLoader(new Remote(V1, "bsi", plain)).loadModule(null, "mod", 1);
        // A binder with no attached interface is wrapped, and asBinder gives back that same
        // binder.
        assertSame(plain, result.asBinder());
    }

    @Test(expected = SecurityException.class)
    public void aWrongTokenIsRefusedByTheRemote() throws Exception {
        // The V2 loader writes the V2 token while this remote expects V1.
        new DynamiteLoaderV2(new Remote(V1, "bsib", null)).loadModuleV2(null, "mod", 1, null);
    }
}
