/*
 * Lifecycle with two steps: init to start and terminate to end.
 */
package lifecycle;

public interface Lifecycle2 {

  void init();

  void terminate();
}
