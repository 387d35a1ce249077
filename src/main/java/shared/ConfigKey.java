package shared;

/** A key of a configuration value. */
public final class ConfigKey {
}
