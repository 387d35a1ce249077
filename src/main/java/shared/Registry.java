package shared;

/** A registry shared by every reader of StyleableIds. */
public final class Registry {
}
