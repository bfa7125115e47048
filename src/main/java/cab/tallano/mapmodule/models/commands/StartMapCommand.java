/*
 * Builds a MapCommand with the fixed code 1040 for the given map view id.
 */
package cab.tallano.mapmodule.models.commands;

public final class StartMapCommand extends MapCommand {
  public StartMapCommand(int mapViewId) {
    super(1040, mapViewId);
  }
}
