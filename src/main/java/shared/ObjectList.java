/*
 * Subclasses supply get and size; AbstractList's mutators throw UnsupportedOperationException.
 */
package shared;

import java.util.AbstractList;

/** An unmodifiable list. */
public abstract class ObjectList<E> extends AbstractList<E> {
    public static final ListCursor DEFAULT_CURSOR = new ListCursor();
}
