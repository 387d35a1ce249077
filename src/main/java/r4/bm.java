package r4;

import app.util.Preconditions;

/** Short names of the null checks in app.util.Preconditions. */
public final class bm {
    private bm() {
    }

    public static void d(Object value) {
        Preconditions.checkNotNull(value);
    }

    public static void f(Object value, String expression) {
        Preconditions.checkExpressionNotNull(value, expression);
    }

    public static void h(Object value, String name) {
        Preconditions.checkParameterNotNull(value, name);
    }

    public static void n(String property) {
        Preconditions.throwUninitialized(property);
    }
}
