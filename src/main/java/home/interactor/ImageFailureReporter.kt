package home.interactor

import cab.tallano.superapp.home.impl.presentation.HomeView

/**
 * Forwards an image load failure to the matching report function of the home presenter, selected by [kind].
 */
class ImageFailureReporter(
    private val view: HomeView,
    private val kind: Int,
) : Function3<String?, String?, String, Unit> {
    /**
     * kind 0 is banner-inside-icon, kind 1 is icon-inside-icon, and any other value is bottom
     * service icon. With a null presenter, the failure is silently dropped.
     */
    override fun invoke(trackId: String?, imageUrl: String?, exception: String) {
        when (kind) {
            0 -> view.presenter?.reportBannerInsideIconImageLoadFailed(trackId, imageUrl, exception)
            1 -> view.presenter?.reportIconInsideIconImageLoadFailed(trackId, imageUrl, exception)
            else -> view.presenter?.reportBottomServiceIconImageLoadFailed(trackId, imageUrl, exception)
        }
    }
}
