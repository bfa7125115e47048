/*
 * Advances the progress segments to seenCount with the matching finished illustration, animating
 * only while the finished dialog has not yet been shown.
 */
package beldarix

class SeenCountSegmentUpdater(val interactor: IxsaDexPresenter, val seenCount: Int) {

    suspend fun update() {
        val shouldObserveAnimation = !interactor.safetyDataManager.isIxsaDexFinishedDialogShown()
        val illustration = interactor.getIxsaDexFinishedIllustrations(shouldObserveAnimation)
        interactor.presenter?.progressSegments(seenCount, shouldObserveAnimation, illustration)
    }
}
