package app.util;

/** A value that a callback can replace. */
public final class MutableRef<T> {
    public T value;
}
