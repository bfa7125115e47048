package cab.tallano.superapp.uikit.legacy.banner

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * The home's picture banner as a view of its own: the design system's picture banner laid out in
 * this frame.
 */
class PictureBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val banner = cab.tallano.snappuikit.banner.PictureBanner(attrs, parent = this)

    val iconImageView: ImageView?
        get() = banner.getIconImageView()

    val bannerImageView: ImageView?
        get() = banner.getBannerImageView()

    fun setBottomBarEnabled(enabled: Boolean) = banner.setBottomBarEnabled(enabled)

    fun setBottomBarStyle(style: Int) = banner.setBottomBarStyle(style)

    fun setTitle(title: String) = banner.setTitle(title)

    fun setButtonVisible(visible: Boolean) = banner.setButtonVisible(visible)

    fun setIconVisible(visible: Boolean) = banner.setIconVisible(visible)

    /** The bottom bar title's start padding, as a theme attribute. */
    var titleStartPadding: Int = 0
        set(value) {
            field = value
            banner.setTitleStartPadding(value)
        }

    /** The image at exactly [size]. */
    fun setBannerImageSize(size: Size) {
        bannerImageView?.layoutParams?.let {
            it.width = size.width
            it.height = size.height
            bannerImageView?.layoutParams = it
        }
    }

    fun setButtonText(text: String) = banner.setButtonText(text)

    /** The image as wide as [width], its height [ratio] of that. */
    fun setBannerImageSizeByRatio(ratio: Float, width: Int) = banner.setBannerImageRatio(ratio, width)

    fun setOnBannerClickListener(listener: OnClickListener) = banner.setOnBannerClickListener(listener)

    fun setOnButtonClickListener(listener: OnClickListener) = banner.setOnButtonClickListener(listener)
}
