/*
 * Builds a MapCommand with the fixed code 1039 for the given map view id.
 */
package cab.tallano.mapmodule.models.commands;

public final class StopMapCommand extends MapCommand {
  public StopMapCommand(int mapViewId) {
    super(1039, mapViewId);
  }
}
