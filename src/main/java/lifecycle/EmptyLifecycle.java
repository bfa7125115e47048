/*
 * Lifecycle2 whose init and terminate do nothing, for callers that need an instance.
 */
package lifecycle;

public final class EmptyLifecycle implements Lifecycle2 {

  @Override public void init() {}

  @Override public void terminate() {}
}
