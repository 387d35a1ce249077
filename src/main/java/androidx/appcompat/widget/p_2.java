package androidx.appcompat.widget;

/** Where the running reversal writes its video. */
public final class p_2 {
    public static String f;

    private p_2() {
    }
}
