package shared;

/** Starts tasks. */
public interface TaskLauncher {
}
