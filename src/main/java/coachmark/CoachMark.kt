package coachmark

import cab.snapp.passenger.coachmark.CoachMarkCategory

/**
 * abstract class for holding necessary data for showing a coach mark
 */
abstract class CoachMark(
    private val coachMarkOptions: CoachMarkConfig,
    val coachMarkListener: CoachMarkListener?
) {

    /**
     * recognizes coach mark
     *
     * @return id
     */
    abstract val id: String

    /**
     * retrieves delay option in options
     *
     * @return delay hold in [CoachMark]
     */
    abstract val delay: Long

    // True while the anchor view is still referenced
    fun hasValidView(): Boolean {
        // The anchor is held weakly so a queued coach mark does not keep its view alive. This is
        // false when no reference was set or the view was collected.
        return coachMarkOptions.viewWeakReference?.get() != null
    }
    val category: CoachMarkCategory get() = coachMarkOptions.category

    /**
     * The listener passed here may differ from coachMarkListener; the manager passes a wrapper
     * that forwards to it.
     */
    abstract fun show(coachMarkListener: CoachMarkListener)
    abstract fun dismiss()
    abstract fun dispose()

    interface CoachMarkListener {
        /**
         * invoked when coach mark view processes.
         */
        fun onCoachMarkShown()

        /**
         * invoked when coach mark view cancels or hide.
         */
        fun onCoachMarkDismissed()

        /**
         * invoked when coach mark view confirmed.
         */
        fun onCoachMarkConfirmed()

        /**
         * invoked when coach mark view canceled.
         */
        fun onCoachMarkCanceled()
    }

    /**
     * Adapter which enables you to adapt coach mark callback methods of your interest.
     */
    abstract class CoachMarkListenerAdapter : CoachMarkListener {
        /**
         * Empty defaults let subclasses override only the callbacks they need.
         */
        override fun onCoachMarkShown() {}
        override fun onCoachMarkDismissed() {}
        override fun onCoachMarkConfirmed() {}
        override fun onCoachMarkCanceled() {}
    }
}
