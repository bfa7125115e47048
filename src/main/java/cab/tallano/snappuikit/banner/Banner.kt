package cab.tallano.snappuikit.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.ixbefen.StyleableRes
import app.ixbefen.ThemeAttrs
import io.reactivex.Observable

/**
 * Banner component can contain image, title, subtitle, button and icon.
 *
 * */
public class Banner : FrameLayout {
    /**
     * Values of the bannerType attribute. setBannerType treats every value other than WITH_CTA as
     * PICTURE.
     */
    public companion object BannerType {
        public const val PICTURE: Int = 0
        public const val WITH_CTA: Int = 1
    }

    /**
     * Kept after construction so setBannerType can hand the attributes to the chosen view
     * implementation.
     */
    public val attrs: AttributeSet?
    public val defStyleAttr: Int

    /**
     * View implementation chosen by the bannerType attribute, [PICTURE] or [WITH_CTA].
     */
    private lateinit var bannerViewContract: BannerViewContract

    public constructor(context: Context) : this(context, null, 0)
    public constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Must be assigned before setBannerType, which reads this.attrs.
        this.attrs = attrs
        this.defStyleAttr = defStyleAttr
        // A banner built without attrs gets the picture layout, as with a missing bannerType.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, StyleableRes.Banner, defStyleAttr, 0)
            // A missing bannerType reads as -1 and yields the picture layout.
            setBannerType(a.getInt(StyleableRes.Banner_bannerType, -1))
            // The TypedArray must not be used after it is recycled, so the type is read first.
            a.recycle()
        } else {
            setBannerType(-1)
        }
    }

    private fun setBannerType(type: Int) {
        bannerViewContract = if (type == WITH_CTA) {
            // Each implementation receives the stored attrs, its own theme style attribute and
            // this banner.
            BannerWithCta(attrs, ThemeAttrs.bannerWithCtaStyle, this)
        } else {
            PictureBanner(attrs, ThemeAttrs.bannerPictureStyle, this)
        }
    }

    /**
     * Sets the click listener of the whole banner.
     * */
    public fun setOnBannerClickListener(bannerClickListener: View.OnClickListener) {
        bannerViewContract.setOnBannerClickListener(bannerClickListener)
    }

    /**
     * [isVisible] specify whether button is visible or not.
     */
    public fun setButtonVisible(isVisible: Boolean) {
        bannerViewContract.setButtonVisible(isVisible)
    }

    /**
     * [buttonText] will be set as button text.
     */
    public fun setButtonText(buttonText: String) {
        bannerViewContract.setButtonText(buttonText)
    }

    /**
     * Set icon visibility.
     */
    public fun setIconVisible(isVisible: Boolean) {
        bannerViewContract.setIconVisible(isVisible)
    }

    /**
     * Sets the banner subtitle.
     */
    public fun setSubtitle(subtitle: String) {
        bannerViewContract.setSubtitle(subtitle)
    }

    /**
     * Sets the banner title.
     */
    public fun setTitle(title: String) {
        bannerViewContract.setTitle(title)
    }

    /**
     * Sets the banner image ratio.
     */
    public fun setBannerImageRatio(ratio: Float, size: Int) {
        // Both arguments are passed through unchanged, and the chosen implementation decides how
        // they are applied.
        bannerViewContract.setBannerImageRatio(ratio, size)
    }

    /**
     * [loadingVisible] shows or hides the loading of the button.
     */
    public fun setButtonLoadingVisible(loadingVisible: Boolean) {
        bannerViewContract.setButtonLoadingVisible(loadingVisible)
    }

    /**
     * Sets the style of the bottom bar.
     */
    public fun setBottomBarStyle(bottomBarType: Int) {
        bannerViewContract.setBottomBarStyle(bottomBarType)
    }

    /**
     * Enables or disables the bottom bar.
     */
    public var isBottomBarEnabled: Boolean = false
        set(isEnabled) {
            field = isEnabled
            bannerViewContract.setBottomBarEnabled(isEnabled)
        }

    public val bannerImageView: ImageView?
        get() = bannerViewContract.getBannerImageView()

    public val iconImageView: ImageView?
        get() = bannerViewContract.getIconImageView()

    public val iconBackgroundImageView: ImageView?
        get() = bannerViewContract.getIconBackgroundImageView()

    /**
     * [padding] set padding on the title text view.
     */
    public fun setTitleStartPadding(padding: Int) {
        bannerViewContract.setTitleStartPadding(padding)
    }

    /**
     * Sets the click listener of the banner button.
     */
    public fun setOnButtonClickListener(buttonClickListener: View.OnClickListener) {
        bannerViewContract.setOnButtonClickListener(buttonClickListener)
    }

    /**
     * Click events of the banner button.
     */
    public fun getButtonClicks(): Observable<Unit>? {
        return bannerViewContract.getButtonClicks()
    }
}
