/*
 * Inflates the banner layout into its parent and reads styled attributes once to configure the
 * title, subtitle, images and action button. It then exposes those views and their clicks through
 * the interface. All styling happens in the constructor; later setters change only text, listeners
 * and the loading state. buttonTitle is the one piece of mutable state: setButtonText writes it,
 * and setButtonLoadingVisible reads it to restore the label.
 */
package banner

import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.widget.TextViewCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.CornerFamily
import app.viewbinding.BannerWithCtaBinding
import cab.tallano.snappuikit.utils.getColorFromAttribute
import gx.clicks
import uikit.R
import io.reactivex.Observable as z_2
import Y2.c_2

/**
 * parent comes last and has no default, so a caller that passes only a parent must name it; a null
 * attrs leaves only the style attribute and style resource to supply values.
 */
class BannerViewImpl(
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = R.attr.bannerWithCtaStyle,
    val parent: ViewGroup
) : BannerView {

    /**
     * Public and nullable, and every use goes through a safe call, so if it is set to null the
     * accessors return null and the setters do nothing.
     */
    var binding: BannerWithCtaBinding? = null
    /**
     * May be null; in that case the loading state only blanks the button text.
     */
    private val loadingDrawable = c_2.create(parent.context, R.drawable.avd_anim_small)

    private val title: String?

    private val titleAppearance: Int

    private val titleAlpha: Float

    private val subtitle: String?

    private val subtitleAppearance: Int

    private val subtitleAlpha: Float

    /**
     * Unlike the other style fields this is mutable, because setButtonText replaces it and the end
     * of the loading state restores from it.
     */
    private var buttonTitle: String?

    private val cornerRadius: Float

    private val buttonBackgroundColor: Int

    private val subtitleColor: Int

    private val titleColor: Int

    private val buttonRippleColor: Int

    private val buttonTextColor: Int

    /**
     * These resource ids use -1 to mean the attribute was absent, and init checks for that before
     * applying them.
     */
    private val iconResId: Int

    private val backgroundResId: Int

    private val iconBackgroundResId: Int

    init {
        binding = BannerWithCtaBinding.inflate(LayoutInflater.from(parent.context), parent, true)
        // Values come from attrs first, then from the style that defStyleAttr points to in the
        // theme, and from defStyleRes only when that attribute is zero or unresolved.
        val typedArray = parent.context.obtainStyledAttributes(attrs, R.styleable.Banner, defStyleAttr, defStyleRes)
        title = typedArray.getString(R.styleable.Banner_title)
        subtitle = typedArray.getString(R.styleable.Banner_subtitle)
        buttonTitle = typedArray.getString(R.styleable.Banner_actionButtonTitle)
        titleAppearance = typedArray.getResourceId(R.styleable.Banner_titleTextAppearance, -1)
        subtitleAppearance = typedArray.getResourceId(R.styleable.Banner_subtitleTextAppearance, -1)
        // Colors fall back to theme attributes: the title and subtitle text and the button
        // background use colorOnPrimary, while the ripple and button text use colorSecondary.
        titleColor = typedArray.getColor(R.styleable.Banner_titleTextColor, parent.context.getColorFromAttribute(R.attr.colorOnPrimary))
        subtitleColor = typedArray.getColor(R.styleable.Banner_subtitleTextColor, parent.context.getColorFromAttribute(R.attr.colorOnPrimary))
        buttonRippleColor = typedArray.getColor(R.styleable.Banner_actionButtonRippleColor, parent.context.getColorFromAttribute(R.attr.colorSecondary))
        buttonTextColor = typedArray.getColor(R.styleable.Banner_actionButtonTextColor, parent.context.getColorFromAttribute(R.attr.colorSecondary))
        buttonBackgroundColor = typedArray.getColor(R.styleable.Banner_actionButtonBackgroundColor, parent.context.getColorFromAttribute(R.attr.colorOnPrimary))
        titleAlpha = typedArray.getFloat(R.styleable.Banner_titleTextAlpha, 1F)
        subtitleAlpha = typedArray.getFloat(R.styleable.Banner_subtitleTextAlpha, 1F)
        iconResId = typedArray.getResourceId(R.styleable.Banner_icon, -1)
        backgroundResId = typedArray.getResourceId(R.styleable.Banner_backgroundImage, -1)
        iconBackgroundResId = typedArray.getResourceId(R.styleable.Banner_iconBackground, -1)
        cornerRadius = typedArray.getDimension(R.styleable.Banner_containerCornerRadius, 0f)
        // Every value is copied into a field before recycling, because the array must not be read
        // afterwards.
        typedArray.recycle()

        if (iconBackgroundResId != -1) {
            binding?.bannerIcBg?.setBackgroundResource(iconBackgroundResId)
        }
        if (iconResId != -1) {
            binding?.bannerIc?.setImageResource(iconResId)
        }

        binding?.bannerImageView?.apply {
            if (backgroundResId != -1) {
                setImageResource(backgroundResId)
            } else {
                // Without a background image, the view is filled with colorSurface so that it is
                // not transparent.
                setBackgroundColor(context.getColorFromAttribute(R.attr.colorSurface))
            }
            // Rebuilds the shape so all four corners use cornerRadius; with the default of 0f the
            // corners stay square.
            shapeAppearanceModel = shapeAppearanceModel
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, cornerRadius)
                .build()
        }

        binding?.bannerTitle?.apply {
            setText(title)
            if (titleAppearance != -1) {
                TextViewCompat.setTextAppearance(this, titleAppearance)
            }
            setTextColor(titleColor)
            alpha = titleAlpha
        }

        binding?.bannerSubTitle?.apply {
            setText(subtitle)
            binding?.bannerSubTitle?.setText(subtitle)
            if (subtitleAppearance != -1) {
                TextViewCompat.setTextAppearance(this, subtitleAppearance)
            }
            setTextColor(subtitleColor)
            alpha = subtitleAlpha
        }

        binding?.bannerActionBtn?.apply {
            buttonTitle?.let { setText(it) }
            setBackgroundColor(buttonBackgroundColor)
            setTextColor(buttonTextColor)
            rippleColor = ColorStateList.valueOf(buttonRippleColor)
            // The icon placement and zero padding prepare the button for the loading drawable that
            // setButtonLoadingVisible sets later.
            setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_TOP)
            setIconPadding(0)
            iconTint = ColorStateList.valueOf(context.getColorFromAttribute(R.attr.colorSecondary))
        }
    }

    override val bannerClicks: z_2<Unit>?
        get() = binding?.root?.clicks()

    override val bannerImageView: ImageView?
        get() = binding?.bannerImageView

    override val iconBackgroundImageView: ImageView?
        get() = binding?.bannerIcBg

    override val iconImageView: ImageView?
        get() = binding?.bannerIc

    override val buttonClicks: z_2<Unit>?
        get() = binding?.bannerActionBtn?.clicks()

    override fun setOnButtonClickListener(buttonClickListener: View.OnClickListener) {
        binding?.bannerActionBtn?.setOnClickListener(buttonClickListener)
    }

    override fun setOnBannerClickListener(bannerClickListener: View.OnClickListener) {
        binding?.root?.setOnClickListener(bannerClickListener)
    }

    override fun setButtonText(buttonText: String) {
        // Empty text is ignored, so setButtonText("") keeps both the visible label and the value
        // restored after loading.
        if (buttonText.isNotEmpty()) {
            buttonTitle = buttonText
            binding?.bannerActionBtn?.text = buttonText
        }
    }

    override fun setTitle(title: String) {
        // As with the button, an empty title leaves the current text unchanged.
        if (title.isNotEmpty()) {
            binding?.bannerTitle?.text = title
        }
    }

    override fun setSubtitle(subtitle: String) {
        if (subtitle.isNotEmpty()) {
            binding?.bannerSubTitle?.text = subtitle
        }
    }

    override fun setButtonLoadingVisible(loadingVisible: Boolean) {
        binding?.bannerActionBtn?.apply {
            if (loadingVisible) {
                // The text is cleared so the icon is the only content while loading.
                text = ""
                loadingDrawable?.let {
                    icon = loadingDrawable
                    it.start()
                }
            } else {
                // Restores the last non-empty label; if neither attrs nor setButtonText ever
                // supplied one, this assigns null and the button shows no text.
                text = buttonTitle
                loadingDrawable?.stop()
                icon = null
            }
        }
    }

    companion object {
        const val defStyleRes = R.style.Widget_UiKit_BannerWithCtaStyle
    }
}
