// Stand-in for the ad SDK's banner size (AdSize).
package m3;

import android.content.Context;

public final class f_2 {
    private f_2() {
    }

    /** The anchored adaptive banner size for a width in dp. */
    public static f_2 a(Context context, int width) {
        return new f_2();
    }
}
