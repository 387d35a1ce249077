package shared;

/** A position in an ObjectList. */
public final class ListCursor {
}
