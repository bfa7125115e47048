package coachmark

import android.os.Handler
import cab.snapp.passenger.coachmark.CoachMarkCategory
import cab.snapp.passenger.coachmark.CoachMarkCategoryState
import coachmark.CoachMark.CoachMarkListener

/**
 * Manages coach marks within the application. Implements the CoachMarkManager interface to
 * provide methods for adding, removing, and resetting coach marks.
 *
 * @property coachMarkRepository   Manages the queue of coach marks.
 * @property handler             Handler for scheduling tasks.
 * @property progressRunnable    Runnable that shows the in-progress coach mark.
 *
 * @see CoachMarkManager for the interface definition.
 */
class CoachMarkManagerImpl(
    private val coachMarkRepository: CoachMarkQueue,
    private val handler: Handler
) : CoachMarkManager {

    // Shows the in-progress coach mark once its delay has passed
    private val progressRunnable: Runnable = Runnable {
        // The in-progress mark is re-read when this runs. If it was cleared during the delay,
        // nothing is shown.
        coachMarkRepository.inProgressCoachMark?.let { coachMark ->
            coachMark.show(CoachMarkManagerImplListener(coachMark, this))
        }
    }

    /**
     * Dismisses the currently in-progress coach mark if it exists and schedules the next one.
     */
    private fun dismissInProgressCoachMark() {
        // The in-progress slot must be cleared before showNextCoachMark, which acts only when no
        // mark is in progress. removeCallbacks cancels a show that is still pending.
        coachMarkRepository.inProgressCoachMark?.dismiss()
        coachMarkRepository.clearInProgressCoachMark()
        handler.removeCallbacks(progressRunnable)
        showNextCoachMark()
    }

    /**
     * Adds a coach mark to the queue if conditions are met.
     *
     * @param coachMarkOptions  The coach mark options defining the coach mark to be added.
     * @return True if the coach mark was added to the queue, false otherwise.
     */
    override fun add(coachMarkOptions: CoachMarkConfig): Boolean = add(coachMarkOptions, null)

    /**
     * Adds a coach mark to the queue if conditions are met.
     *
     * @param coachMarkOptions  The coach mark options defining the coach mark to be added.
     * @param coachMarkListener  The coachMarkListener to be added.
     * @return True if the coach mark was added to the queue, false otherwise.
     */
    override fun add(coachMarkOptions: CoachMarkConfig, coachMarkListener: CoachMarkListener?): Boolean {
        // Only a queued mark with the same id and a live view blocks the add. A stale entry whose
        // view is gone does not.
        return if (coachMarkRepository.isCoachMarkExistInQueue(coachMarkOptions.id)?.hasValidView() == true) {
            false
        } else {
            // Under accessibility exclusion, the mark is recorded as shown without being
            // displayed, so later adds skip it too. The method still returns true.
            if (excludeBlindsFromCoachMark()) {
                coachMarkRepository.setAsShown(coachMarkOptions.id)
            } else if (!hasShownEver(coachMarkOptions.id)) {
                coachMarkRepository.addCoachMarkToQueue(BalloonCoachMark(coachMarkOptions, coachMarkListener))
            }
            showNextCoachMark()
            return true
        }
    }

    /**
     * Displays the next coach mark in the queue. If there is a new coach mark to show,
     * it schedules it to be displayed after a delay specified in the top's options.
     */
    private fun showNextCoachMark() {
        if (coachMarkRepository.inProgressCoachMark == null && !coachMarkRepository.isCoachMarkQueueEmpty) {
            coachMarkRepository.firstReadyCoachMarkFromQueue?.also { nextCoachMark ->
                coachMarkRepository.inProgressCoachMark = nextCoachMark
                // The mark becomes in-progress before it is visible, so dismiss or pause during
                // the delay cancels it through removeCallbacks.
                handler.postDelayed(progressRunnable, nextCoachMark.delay)
            }
        }
    }

    /**
     * Remove a coach mark from the queue by its ID.
     *
     * @param id The ID of the coach mark to remove.
     */
    override fun remove(id: String) {
        // This only affects the queue; a mark that is already in progress stays on screen.
        coachMarkRepository.removeCoachMarkFromQueue(id)
    }

    /**
     * Dismissed coachMark.
     *
     * @param id The ID of the coach mark to dismissed.
     */
    override fun dismiss(id: String) {
        // This acts only when the in-progress mark has this id. Queued marks with the same id are
        // untouched.
        coachMarkRepository.inProgressCoachMark
            ?.takeIf { it.id == id }?.let { dismissInProgressCoachMark() }
    }

    /**
     * Removes a coach mark with the specified ID from the queue and resets it.
     *
     * @param coachMarkId The ID of the coach mark to be reset.
     */
    override fun reset(coachMarkId: String) {
        // Clearing the shown state lets a later add queue this id again.
        coachMarkRepository.removeCoachMarkFromQueue(coachMarkId)
        coachMarkRepository.resetCoachMark(coachMarkId)
    }

    /**
     * Checks if a coach mark with the specified ID has been shown.
     *
     * @param coachMarkId The ID of the coach mark to check.
     * @return True if the coach mark has been shown, false otherwise.
     */
    override fun hasShownEver(coachMarkId: String): Boolean = coachMarkRepository.isShown(coachMarkId)

    /**
     * Checks if coach marks should be excluded based on accessibility settings.
     *
     * @return True if coach marks should be excluded due to accessibility settings, false otherwise.
     */
    override fun excludeBlindsFromCoachMark(): Boolean = coachMarkRepository.checkStatusOfCoachMarkForAccessibility()

    /**
     * Resumes the coach mark queue, setting the coach mark state to ready and showing the next coach mark if available.
     *
     * @param coachMarkCategory The coach mark category to be resumed.
     */
    override fun resumeCoachMarks(coachMarkCategory: CoachMarkCategory) {
        coachMarkRepository.setCoachMarkCategoryState(coachMarkCategory, CoachMarkCategoryState.READY)
        // Other categories may already be ready, so this can show a mark from any category.
        showNextCoachMark()
    }

    /**
     * Dismiss coach marks with the specified coach mark category.
     *
     * @param coachMarkCategory The coach mark category to be dismissed.
     */
    override fun dismissCoachMarks(coachMarkCategory: CoachMarkCategory) {
        // Queued marks of this category are removed first, so the showNextCoachMark inside
        // dismissInProgressCoachMark cannot pick another mark from it.
        coachMarkRepository.removeCoachMarkFromQueueByCategory(coachMarkCategory)
        if (coachMarkRepository.inProgressCoachMark?.category == coachMarkCategory) {
            dismissInProgressCoachMark()
        }
    }

    /**
     * Pause coach marks.
     *
     * @param coachMarkCategory The coach mark category to be paused.
     */
    override fun pauseCoachMarks(coachMarkCategory: CoachMarkCategory) {
        val newState = CoachMarkCategoryState.PAUSED
        // Unlike dismissCoachMarks, queued marks of this category are kept.
        // dismissInProgressCoachMark does not remove the current mark from the queue either.
        coachMarkRepository.setCoachMarkCategoryState(coachMarkCategory, newState)
        if (coachMarkRepository.inProgressCoachMark?.category == coachMarkCategory) {
            dismissInProgressCoachMark()
        }
    }

    /**
     * This wraps a mark's own listener so the manager can record shown state and advance the queue
     * on every outcome.
     */
    internal class CoachMarkManagerImplListener(
        private val coachMark: CoachMark,
        private val manager: CoachMarkManagerImpl
    ) : CoachMarkListener {

        override fun onCoachMarkShown() {
            // The mark counts as shown once the balloon initializes, even if it is never
            // confirmed.
            manager.coachMarkRepository.setAsShown(coachMark.id)
            coachMark.coachMarkListener?.onCoachMarkShown()
        }

        override fun onCoachMarkDismissed() {
            // A plain dismissal does not mark the id as shown, so a mark whose view was missing
            // can be added again later.
            coachMark.coachMarkListener?.onCoachMarkDismissed()
            with(manager.coachMarkRepository) {
                inProgressCoachMark?.let { currentCoachMark ->
                    currentCoachMark.dismiss()
                    removeCoachMarkFromQueue(currentCoachMark)
                }
                clearInProgressCoachMark()
                // This cancels a show that may still be pending for the current mark.
                manager.handler.removeCallbacks(manager.progressRunnable)
                manager.showNextCoachMark()
            }
        }

        override fun onCoachMarkCanceled() {
            manager.coachMarkRepository.setAsShown(coachMark.id)
            // The caller receives the cancel and then a dismissal, matching the confirm path.
            coachMark.coachMarkListener?.onCoachMarkCanceled()
            coachMark.coachMarkListener?.onCoachMarkDismissed()
            with(manager.coachMarkRepository) {
                inProgressCoachMark?.let { currentCoachMark ->
                    currentCoachMark.dismiss()
                    removeCoachMarkFromQueue(currentCoachMark)
                }
                clearInProgressCoachMark()
                manager.handler.removeCallbacks(manager.progressRunnable)
                manager.showNextCoachMark()
            }
        }

        override fun onCoachMarkConfirmed() {
            manager.coachMarkRepository.setAsShown(coachMark.id)
            coachMark.coachMarkListener?.onCoachMarkConfirmed()
            coachMark.coachMarkListener?.onCoachMarkDismissed()
            with(manager.coachMarkRepository) {
                inProgressCoachMark?.let { currentCoachMark ->
                    currentCoachMark.dismiss()
                    removeCoachMarkFromQueue(currentCoachMark)
                }
                clearInProgressCoachMark()
                manager.handler.removeCallbacks(manager.progressRunnable)
                manager.showNextCoachMark()
            }
        }
    }
}
