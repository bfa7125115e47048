package app.command;

/**
 * Contract for executing MapCommand instances; each command names its target map.
 */
public interface CommandExecutor {
    void executeCommand(MapCommand command);

    vz.z_2<MapCommand> getCommandsObservable();

    void cleanup();
}
