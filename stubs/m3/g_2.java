// Stand-in for the ad SDK's banner view (AdView).
package m3;

import android.content.Context;

public final class g_2 extends i_2 {
    public g_2(Context context) {
        super(context);
    }
}
