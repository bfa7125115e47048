/*
 * Declares the operations a banner view may offer: setters for listeners, text, visibility, image
 * ratio, bottom bar and title padding, plus getters for click streams and image views. Each setter
 * defaults to throwing NotImplementedError and each getter defaults to null, so an implementation
 * overrides only what it supports and callers must know which parts are backed.
 */
package cab.tallano.snappuikit.banner

import android.view.View
import android.widget.ImageView
import androidx.annotation.AttrRes
import io.reactivex.Observable

interface BannerViewContract {

    /**
     * Calling a setter the implementation did not override fails at runtime with
     * NotImplementedError.
     */
    fun setOnBannerClickListener(bannerClickListener: View.OnClickListener) {
        throw NotImplementedError()
    }

    fun setOnButtonClickListener(buttonClickListener: View.OnClickListener) {
        throw NotImplementedError()
    }

    fun setButtonVisible(visible: Boolean) {
        throw NotImplementedError()
    }

    fun setIconVisible(visible: Boolean) {
        throw NotImplementedError()
    }

    fun setTitle(title: String) {
        throw NotImplementedError()
    }

    fun setSubtitle(subtitle: String) {
        throw NotImplementedError()
    }

    fun setButtonText(buttonText: String) {
        throw NotImplementedError()
    }

    fun setButtonLoadingVisible(visible: Boolean) {
        throw NotImplementedError()
    }

    fun setBannerImageRatio(bannerRatio: Float, orientation: Int) {
        throw NotImplementedError()
    }

    fun setBottomBarEnabled(enabled: Boolean) {
        throw NotImplementedError()
    }

    fun setBottomBarStyle(attr: Int) {
        throw NotImplementedError()
    }

    /**
     * The argument is annotated as a theme attribute reference, whereas setBottomBarStyle takes an
     * unannotated Int.
     */
    fun setTitleStartPadding(@AttrRes attr: Int) {
        throw NotImplementedError()
    }

    /**
     * Getters return null rather than throw when not overridden, so callers must handle a missing
     * click stream or image view.
     */
    fun getBannerClicks(): Observable<Unit>? = null
    fun getButtonClicks(): Observable<Unit>? = null
    fun getBannerImageView(): ImageView? = null
    fun getIconImageView(): ImageView? = null
    fun getIconBackgroundImageView(): ImageView? = null
}
