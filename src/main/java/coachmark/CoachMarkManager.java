package coachmark;

import cab.snapp.passenger.coachmark.CoachMarkCategory;

/**
 * Manages {@link CoachMarkConfig} and their display.
 */
public interface CoachMarkManager {

    /**
     * Adds a {@link CoachMarkConfig} to the manager.
     *
     * @param config The {@link CoachMarkConfig} to be added.
     * @return {@code true} if the config was added successfully, {@code false} otherwise.
     */
    boolean add(CoachMarkConfig config);

    /**
     * Adds a {@link CoachMarkConfig} to the manager with a listener.
     *
     * @param config     The {@link CoachMarkConfig} to be added.
     * @param markerEmpty A listener for coach mark events.
     * @return {@code true} if the config was added successfully, {@code false} otherwise.
     */
    boolean add(CoachMarkConfig config, CoachMark.CoachMarkListener markerEmpty);

    /**
     * Checks if a {@link CoachMarkConfig} has been shown.
     *
     * @param configId The ID of the {@link CoachMarkConfig} to check.
     * @return {@code true} if the {@link CoachMarkConfig} has been shown, {@code false} otherwise.
     */
    boolean hasShownEver(String configId);

    /**
     * Resets a {@link CoachMarkConfig}, making it eligible to be shown again.
     *
     * @param configId The ID of the {@link CoachMarkConfig} to be reset.
     */
    void reset(String configId);

    /**
     * Dismisses the {@link CoachMarkConfig} with the given ID.
     *
     * @param configId The ID of the {@link CoachMarkConfig} to be dismissed.
     */
    void dismiss(String configId);

    /**
     * Removes a {@link CoachMarkConfig} from the manager.
     *
     * @param configId The ID of the {@link CoachMarkConfig} to be removed.
     */
    void remove(String configId);

    /**
     * Pauses the display of {@link CoachMarkConfig}s in a specific category.
     *
     * @param category The {@link CoachMarkCategory} to pause.
     */
    void pauseCoachMarks(CoachMarkCategory category);

    /**
     * Resumes the display of {@link CoachMarkConfig}s in a specific category.
     *
     * @param category The {@link CoachMarkCategory} to resume.
     */
    void resumeCoachMarks(CoachMarkCategory category);

    /**
     * Dismisses all {@link CoachMarkConfig}s in a specific category.
     *
     * @param category The {@link CoachMarkCategory} to dismiss.
     */
    void dismissCoachMarks(CoachMarkCategory category);

    /**
     * This is the only member that takes neither a config, an id nor a category. Its answer
     * therefore applies to the manager as a whole rather than to a single coach mark, and
     * implementations decide what makes it true.
     */
    boolean excludeBlindsFromCoachMark();
}
