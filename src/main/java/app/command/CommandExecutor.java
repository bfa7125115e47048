package app.command;

/**
 * Contract for executing MapCommand instances; each command names its target map.
 */
public interface CommandExecutor {
    void executeCommand(MapCommand command);

    io.reactivex.Observable<MapCommand> getCommandsObservable();

    void cleanup();
}
