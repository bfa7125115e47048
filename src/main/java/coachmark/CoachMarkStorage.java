/*
 * Persists a shown flag per string key, read back through isShown.
 */
package coachmark;

public interface CoachMarkStorage {
  boolean isShown(String key);

  void setShown(String key, boolean shown);
}
