/*
 * Declares a banner-with-button contract in which every member has a default body. An
 * implementation overrides only what it supports, so callers must tolerate null views and null
 * click streams.
 */
package banner

import android.view.View
import android.widget.ImageView
import io.reactivex.Observable

/**
 * Banner with a call-to-action button. Members an implementation does not
 * support return null or throw [NotImplementedError].
 */
interface BannerView {

    /**
     * Click streams default to null rather than to an empty stream, so a subscriber has to
     * null-check before subscribing.
     */
    val bannerClicks: Observable<Unit>?
        get() = null

    val buttonClicks: Observable<Unit>?
        get() = null

    /**
     * View accessors also default to null, which lets callers skip image loading when an
     * implementation has no such view.
     */
    val bannerImageView: ImageView?
        get() = null

    val iconBackgroundImageView: ImageView?
        get() = null

    val iconImageView: ImageView?
        get() = null

    fun setOnButtonClickListener(buttonClickListener: View.OnClickListener) {
        TODO()
    }

    fun setOnBannerClickListener(bannerClickListener: View.OnClickListener) {
        TODO()
    }

    fun setButtonText(buttonText: String) {
        TODO()
    }

    fun setTitle(title: String) {
        TODO()
    }

    fun setSubtitle(subtitle: String) {
        TODO()
    }

    fun setButtonLoadingVisible(loadingVisible: Boolean) {
        TODO()
    }

    fun setBannerImageRatio(bannerImageRatio: Float, width: Int) {
        TODO()
    }

    fun setButtonVisible(buttonVisible: Boolean) {
        TODO()
    }

    fun setTitleStartPadding(titleStartPadding: Int) {
        TODO()
    }

    fun setBottomBarStyle(bottomBarStyle: Int) {
        TODO()
    }

    fun setBottomBarEnabled(bottomBarEnabled: Boolean) {
        TODO()
    }

    fun setIconVisible(iconVisible: Boolean) {
        TODO()
    }
}
