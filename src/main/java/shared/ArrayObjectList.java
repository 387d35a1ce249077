/*
 * Fixed-size list over an array, which is held as given, so later writes to that array show
 * through the list.
 */
package shared;

/** An ObjectList over an array. */
public final class ArrayObjectList<E> extends ObjectList<E> {
    /**
     * Shared instance with size 0.
     */
    public static final ObjectList<Object> EMPTY = new ArrayObjectList<>(new Object[0]);

    private final E[] items;

    public ArrayObjectList(E[] items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
