package networktools;

import android.content.Context;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

/** The request queue's cache folder, in the app's cache directory. */
public final class CacheDirSupplier implements DiskBasedCache.FileSupplier {
    private final Context context;

    public CacheDirSupplier(Context context) {
        this.context = context;
    }

    @Override
    public File get() {
        return new File(context.getCacheDir(), "volley");
    }
}
