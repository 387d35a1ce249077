package shared;

/** The value a ValueCallback is handed. */
public final class CallbackArgs {
}
