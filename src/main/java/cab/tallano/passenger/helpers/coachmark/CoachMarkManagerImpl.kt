/*
 * Queues coach marks and shows them one at a time. The repository holds the queue, the category
 * states, the in-progress mark and the shown ids. Each public entry point ends by calling
 * handleCoachMark. When nothing is in progress, that method marks the first ready queued mark as
 * in progress and posts coachMarkRunnable after the mark's delay. The runnable shows the mark with
 * a listener that forwards events to the caller's listener and, on cancel, confirm or dismiss,
 * removes the mark, clears the in-progress slot and starts the next one.
 */
package cab.tallano.passenger.helpers.coachmark

import android.os.Handler
import javax.inject.Inject

internal class CoachMarkManagerImpl @Inject constructor(
    private val coachMarkRepository: CoachMarkRepository,
    private val handler: Handler,
) : CoachMarkManager {

    override fun add(coachMarkOptions: CoachMarkOptions): Boolean {
        return add(coachMarkOptions, null)
    }

    override fun add(coachMarkOptions: CoachMarkOptions, listener: CoachMark.CoachMarkListener?): Boolean {
        // Only a queued mark with the same id and a living anchor view rejects the call; one whose
        // view was collected does not.
        if (coachMarkRepository.isCoachMarkExistInQueue(coachMarkOptions.id)?.hasValidView() == true) return false
        // An id already shown is not queued, yet the call still returns true and still tries to
        // start the queue.
        if (hasShownEver(coachMarkOptions.id).not()) {
            val coachMark = BalloonCoachMark(coachMarkOptions, listener)
            coachMarkRepository.addCoachMarkToQueue(coachMark)
        }
        handleCoachMark()
        return true
    }

    /**
     * Paused marks stay queued, because dismissCurrentCoachMark closes the balloon without
     * removing it from the queue, so resuming the category can show it again.
     */
    override fun pauseCoachMarks(coachMarkCategory: CoachMarkCategory) {
        coachMarkRepository.setCoachMarkCategoryState(coachMarkCategory, CoachMarkCategoryState.PAUSED)
        if (coachMarkRepository.getInProgressCoachMark()?.getCategory() == coachMarkCategory) {
            dismissCurrentCoachMark()
        }
    }

    /**
     * Unlike pausing, this removes the category's marks from the queue before closing the one in
     * progress.
     */
    override fun dismissCoachMarks(coachMarkCategory: CoachMarkCategory) {
        coachMarkRepository.removeCoachMarkFromQueueByCategory(coachMarkCategory)
        if (coachMarkRepository.getInProgressCoachMark()?.getCategory() == coachMarkCategory) {
            dismissCurrentCoachMark()
        }
    }

    private fun dismissCurrentCoachMark() {
        coachMarkRepository.getInProgressCoachMark()?.run { dismiss() }
        coachMarkRepository.clearInProgressCoachMark()
        // Cancels the post when the mark is still waiting out its delay, so it cannot appear after
        // being dismissed.
        handler.removeCallbacks(coachMarkRunnable)
        handleCoachMark()
    }

    override fun resumeCoachMarks(coachMarkCategory: CoachMarkCategory) {
        coachMarkRepository.setCoachMarkCategoryState(coachMarkCategory, CoachMarkCategoryState.READY)
        handleCoachMark()
    }

    private fun handleCoachMark() {
        // The in-progress slot is filled when the runnable is posted, not when the mark appears. A
        // second call during the delay therefore does nothing, and if no queued mark is ready,
        // nothing is posted.
        if (coachMarkRepository.getInProgressCoachMark() == null && coachMarkRepository.isCoachMarkQueueEmpty() == false) {
            coachMarkRepository.getFirstReadyCoachMarkFromQueue()?.let {
                coachMarkRepository.setInProgressCoachMark(it)
                handler.postDelayed(coachMarkRunnable, it.getDelay())
            }
        }
    }

    override fun hasShownEver(coachMarkId: String): Boolean {
        return coachMarkRepository.isShown(coachMarkId)
    }

    private val coachMarkRunnable: Runnable = Runnable {
        // Does nothing if the in-progress mark was cleared before the delay ran out.
        coachMarkRepository.getInProgressCoachMark()?.let { coachMark ->
            coachMark.show(object : CoachMark.CoachMarkListener {
                override fun onCoachMarkShown() {
                    coachMarkRepository.setAsShown(coachMark.getId())
                    coachMark.coachMarkListener?.onCoachMarkShown()
                }

                // Cancel and confirm both record the id as shown, then send the caller's listener
                // the specific event followed by onCoachMarkDismissed.
                override fun onCoachMarkCanceled() {
                    coachMarkRepository.setAsShown(coachMark.getId())
                    coachMark.coachMarkListener?.onCoachMarkCanceled()
                    coachMark.coachMarkListener?.onCoachMarkDismissed()
                    coachMarkRepository.getInProgressCoachMark()?.run {
                        dismiss()
                        coachMarkRepository.removeCoachMarkFromQueue(this)
                    }
                    coachMarkRepository.clearInProgressCoachMark()
                    handler.removeCallbacks(coachMarkRunnable)
                    handleCoachMark()
                }

                override fun onCoachMarkConfirmed() {
                    coachMarkRepository.setAsShown(coachMark.getId())
                    coachMark.coachMarkListener?.onCoachMarkConfirmed()
                    coachMark.coachMarkListener?.onCoachMarkDismissed()
                    coachMarkRepository.getInProgressCoachMark()?.run {
                        dismiss()
                        coachMarkRepository.removeCoachMarkFromQueue(this)
                    }
                    coachMarkRepository.clearInProgressCoachMark()
                    handler.removeCallbacks(coachMarkRunnable)
                    handleCoachMark()
                }

                // This path does not record the id as shown. For example, if the anchor view is
                // gone when the runnable runs, the mark is removed from the queue, and a later add
                // with that id can queue it again.
                override fun onCoachMarkDismissed() {
                    coachMark.coachMarkListener?.onCoachMarkDismissed()
                    coachMarkRepository.getInProgressCoachMark()?.run {
                        dismiss()
                        coachMarkRepository.removeCoachMarkFromQueue(this)
                    }
                    coachMarkRepository.clearInProgressCoachMark()
                    handler.removeCallbacks(coachMarkRunnable)
                    handleCoachMark()
                }
            })
        }
    }
}
