/*
 * Builds a banner card with a title, subtitle, icon, background image and call-to-action button
 * inside the given parent. The constructor inflates the layout attached to parent, reads the
 * Banner styleable attributes and applies them to the views once, all in init. After construction,
 * setters change the texts and the loading toggle swaps the button text for an animated icon.
 * Click listeners or Rx click streams can be attached to the whole card or to the button.
 * actionBtnTitle is the state shared by init, setButtonText and setButtonLoadingVisible, and every
 * view access goes through binding with safe calls.
 */
package cab.tallano.snappuikit.banner

import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import cab.tallano.snappuikit.R
import cab.tallano.snappuikit.databinding.LayoutBannerWithCtaBinding
import cab.tallano.snappuikit.utils.getColorFromAttribute
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

class BannerWithCta(
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = R.attr.bannerWithCtaStyle,
    val parent: ViewGroup,
) : BannerViewContract {
    /**
     * Read from titleTextAlpha and subtitleTextAlpha, defaulting to 1f (fully opaque), and applied
     * to the view alpha only once, in init.
     */
    private var bannerTitleTextAlpha: Float = 1f
    private var bannerSubTitleTextAlpha: Float = 1f
    /**
     * One drawable instance per banner is reused on every loading toggle; if create returns null,
     * loading only clears the button text.
     */
    private val animatedVectorDrawable =
        AnimatedVectorDrawableCompat.create(parent.context, R.drawable.avd_anim_small)

    /**
     * Set in init; if it is later set to null, every getter returns null and every setter does
     * nothing.
     */
    var binding: LayoutBannerWithCtaBinding? = null

    /**
     * Filled from attributes in init; setTitle and setSubtitle change the views without updating
     * these fields, and assigning them later does not touch the views.
     */
    var bannerTitle: String? = null
    var bannerSubTitle: String? = null
    var actionBtnTitle: String? = null

    /**
     * Overwritten in init, where -1 means the attribute was absent and the text appearance is
     * skipped.
     */
    @StyleRes
    var bannerTitleTextAppearance: Int = 0

    @StyleRes
    var bannerSubTitleTextAppearance: Int = 0

    /**
     * Falls back to the theme's colorOnPrimary when the attribute is absent.
     */
    @ColorInt
    var bannerTitleTextColor: Int = 0

    @ColorInt
    var bannerSubTitleTextColor: Int = 0

    @ColorInt
    var bannerActionBtnRippleColor: Int = 0

    @ColorInt
    var bannerActionBtnTextColor: Int = 0

    @ColorInt
    var bannerActionBtnBackgroundColor: Int = 0

    /**
     * -1 after init means no icon was given, and the layout's own image stays.
     */
    @DrawableRes
    var bannerIcon: Int = 0

    @DrawableRes
    var bannerBackgroundImage: Int = 0

    @DrawableRes
    var bannerIconBackground: Int = 0
    /**
     * Pixel size from getDimension; the default 0f leaves every corner square.
     */
    var bannerCardCornerRadius: Float = 0f

    init {
        // attachToParent is true, so the banner is added to parent as soon as it is constructed.
        binding = LayoutBannerWithCtaBinding.inflate(LayoutInflater.from(parent.context), parent, true)

        // Values come first from attrs, then from the style named by defStyleAttr in the theme,
        // and only then from DEF_STYLE_RES.
        val typedArray: TypedArray =
            parent.context.obtainStyledAttributes(
                attrs,
                R.styleable.Banner,
                defStyleAttr,
                DEF_STYLE_RES,
            )

        typedArray.apply {
            bannerTitle = getString(R.styleable.Banner_title)
            bannerSubTitle = getString(R.styleable.Banner_subtitle)
            actionBtnTitle = getString(R.styleable.Banner_actionButtonTitle)
            bannerTitleTextAppearance = getResourceId(R.styleable.Banner_titleTextAppearance, -1)
            bannerSubTitleTextAppearance = getResourceId(R.styleable.Banner_subtitleTextAppearance, -1)
            bannerTitleTextColor = getColor(R.styleable.Banner_titleTextColor, parent.context.getColorFromAttribute(R.attr.colorOnPrimary))
            bannerSubTitleTextColor = getColor(R.styleable.Banner_subtitleTextColor, parent.context.getColorFromAttribute(R.attr.colorOnPrimary))
            bannerActionBtnRippleColor = getColor(R.styleable.Banner_actionButtonRippleColor, parent.context.getColorFromAttribute(R.attr.colorSecondary))
            bannerActionBtnTextColor = getColor(R.styleable.Banner_actionButtonTextColor, parent.context.getColorFromAttribute(R.attr.colorSecondary))
            bannerActionBtnBackgroundColor = getColor(R.styleable.Banner_actionButtonBackgroundColor, parent.context.getColorFromAttribute(R.attr.colorOnPrimary))
            bannerTitleTextAlpha = getFloat(R.styleable.Banner_titleTextAlpha, 1f)
            bannerSubTitleTextAlpha = getFloat(R.styleable.Banner_subtitleTextAlpha, 1f)
            bannerIcon = getResourceId(R.styleable.Banner_icon, -1)
            bannerBackgroundImage = getResourceId(R.styleable.Banner_backgroundImage, -1)
            bannerIconBackground = getResourceId(R.styleable.Banner_iconBackground, -1)
            bannerCardCornerRadius = getDimension(R.styleable.Banner_containerCornerRadius, 0f)
        }

        // All reads above must finish before recycle, because the array must not be used
        // afterwards.
        typedArray.recycle()

        bannerIconBackground.let { bannerIconBg ->
            if (bannerIconBg != -1) {
                binding?.bannerIcBg?.setBackgroundResource(bannerIconBg)
            }
        }

        bannerIcon.let { bannerIc ->
            if (bannerIc != -1) {
                binding?.bannerIc?.setImageResource(bannerIc)
            }
        }

        binding?.bannerImageView?.apply {
            if (bannerBackgroundImage != -1) {
                setImageResource(bannerBackgroundImage)
            } else {
                // With no background image, a surface-colored background fills the card instead.
                setBackgroundColor(context.getColorFromAttribute(R.attr.colorSurface))
            }

            val cornerSize = bannerCardCornerRadius

            // The same radius goes to all four corners, so 16f px rounds each corner by 16 px.
            setShapeAppearanceModel(
                shapeAppearanceModel.toBuilder().setAllCorners(0, cornerSize).build(),
            )
        }

        binding?.bannerTitle?.apply {
            text = bannerTitle
            if (bannerTitleTextAppearance != -1) {
                // The appearance is applied before setTextColor, so the attribute color wins over
                // any color in the appearance.
                TextViewCompat.setTextAppearance(this, bannerTitleTextAppearance)
            }
            setTextColor(bannerTitleTextColor)
            alpha = bannerTitleTextAlpha
        }

        binding?.bannerSubTitle?.apply {
            text = bannerSubTitle
            binding?.bannerSubTitle?.text = bannerSubTitle
            if (bannerSubTitleTextAppearance != -1) {
                TextViewCompat.setTextAppearance(this, bannerSubTitleTextAppearance)
            }
            setTextColor(bannerSubTitleTextColor)
            alpha = bannerSubTitleTextAlpha
        }

        binding?.bannerActionBtn?.apply {
            // With no title attribute, the layout's own button text is kept and stored as the
            // title.
            if (actionBtnTitle != null) {
                text = actionBtnTitle
            } else {
                // Keeping the layout text here lets setButtonLoadingVisible(false) restore it.
                actionBtnTitle = text.toString()
            }
            setBackgroundColor(bannerActionBtnBackgroundColor)
            setTextColor(bannerActionBtnTextColor)
            // A single color is used for the ripple in every state.
            rippleColor = ColorStateList.valueOf(bannerActionBtnRippleColor)
            // The icon sits above the text with no padding; while loading the text is empty, so
            // only the animation shows.
            iconGravity = MaterialButton.ICON_GRAVITY_TEXT_TOP
            iconPadding = 0
            iconTint = ColorStateList.valueOf(context.getColorFromAttribute(R.attr.colorSecondary))
        }
    }

    override fun getBannerImageView(): ImageView? = binding?.bannerImageView
    override fun getIconBackgroundImageView(): ImageView? = binding?.bannerIcBg
    override fun getIconImageView(): ImageView? = binding?.bannerIc
    /**
     * An empty string is ignored and the current text stays.
     */
    override fun setTitle(title: String) {
        if (title.isNotEmpty()) {
            binding?.bannerTitle?.apply {
                text = title
            }
        }
    }

    override fun setSubtitle(subtitle: String) {
        if (subtitle.isNotEmpty()) {
            binding?.bannerSubTitle?.apply {
                text = subtitle
            }
        }
    }

    /**
     * Unlike the title setters, this also stores the text in actionBtnTitle, so ending the loading
     * state brings this text back.
     */
    override fun setButtonText(buttonText: String) {
        if (buttonText.isNotEmpty()) {
            actionBtnTitle = buttonText
            binding?.bannerActionBtn?.apply {
                text = buttonText
            }
        }
    }
    /**
     * Loading swaps the button text for the animated icon; hiding it restores actionBtnTitle, so
     * the button shows the latest text passed to setButtonText (or the initial text if none was
     * set).
     */
    override fun setButtonLoadingVisible(visible: Boolean) {
        binding?.bannerActionBtn?.apply {
            if (visible) {
                // Clearing the text leaves only the icon visible while loading.
                text = ""
                animatedVectorDrawable?.apply {
                    icon = this
                    start()
                }
            } else {
                text = actionBtnTitle
                animatedVectorDrawable?.apply {
                    animatedVectorDrawable.stop()
                }
                // The icon is dropped after the animation stops, so the button returns to text
                // only.
                icon = null
            }
        }
    }
    /**
     * Covers the whole card; the button keeps its own listener.
     */
    override fun setOnBannerClickListener(bannerClickListener: View.OnClickListener) {
        binding?.root?.setOnClickListener(bannerClickListener)
    }
    /**
     * RxBinding installs its own click listener when subscribed, so it and
     * setOnBannerClickListener replace each other on the root.
     */
    override fun getBannerClicks(): Observable<Unit>? = binding?.root?.clicks()
    override fun setOnButtonClickListener(buttonClickListener: View.OnClickListener) {
        binding?.bannerActionBtn?.setOnClickListener(buttonClickListener)
    }
    /**
     * The same rule applies here: subscribing replaces any listener set through
     * setOnButtonClickListener.
     */
    override fun getButtonClicks(): Observable<Unit>? = binding?.bannerActionBtn?.clicks()

    companion object {
        // Used as the defStyleRes fallback in init's obtainStyledAttributes call.
        @StyleRes
        @JvmField
        val DEF_STYLE_RES: Int = R.style.Widget_UiKit_BannerWithCtaStyle
    }
}
