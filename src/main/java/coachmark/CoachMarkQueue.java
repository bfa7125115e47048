/*
 * Contract for a queue of CoachMark objects that tracks the one in progress and which shown keys
 * are recorded. Marks can be removed by config id, by instance or by category, and each category
 * can be given a state.
 */
package coachmark;

import cab.snapp.passenger.coachmark.CoachMarkCategory;
import cab.snapp.passenger.coachmark.CoachMarkCategoryState;

public interface CoachMarkQueue {
  void addCoachMarkToQueue(CoachMark coachMark);

  boolean checkStatusOfCoachMarkForAccessibility();

  void clearInProgressCoachMark();

  CoachMark getFirstReadyCoachMarkFromQueue();

  CoachMark getInProgressCoachMark();

  CoachMark isCoachMarkExistInQueue(String configId);

  boolean isCoachMarkQueueEmpty();

  boolean isShown(String shownKey);

  void removeCoachMarkFromQueue(String configId);

  void removeCoachMarkFromQueue(CoachMark coachMarkConfig);

  void removeCoachMarkFromQueueByCategory(CoachMarkCategory category);

  /**
   * Takes the same shown key as setAsShown and isShown.
   */
  void resetCoachMark(String shownKey);

  void setAsShown(String shownKey);

  void setCoachMarkCategoryState(CoachMarkCategory categoryId,
      CoachMarkCategoryState coachMarkCategoryState);

  void setInProgressCoachMark(CoachMark mark);
}
