/*
 * Builds a picture banner inside a given parent. It inflates one layout that holds a background
 * image and two alternative bottom bars, one single-line and one multi-line, and controls which
 * bar is shown. Styled attributes are read once in the constructor into private fields, and
 * setBottomBarStyle later copies the title, icon, button text, subtitle, text appearances and
 * colours from those fields onto the views. Styles 0 and 1 both use the single-line views and
 * differ only in background and vertical anchoring, while style 2 uses the multi-line views.
 * Layout changes go through showProperBottomBar and applyTitleMargin, which edit the root
 * ConstraintLayout through cloned ConstraintSets, so each setter that changes the button, the icon
 * or the padding ends by recomputing the title margins.
 */
package cab.tallano.snappuikit.banner

import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.TextViewCompat
import cab.tallano.snappuikit.R
import cab.tallano.snappuikit.databinding.LayoutBannerPictureBinding
import cab.tallano.snappuikit.databinding.LayoutPictureBannerMultiLineBottomBarBinding
import cab.tallano.snappuikit.databinding.LayoutPictureBannerSingleLineBottomBarBinding
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import cab.tallano.snappuikit.utils.getDimensionFromThemeAttribute
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import io.reactivex.Observable

/**
 * Inflates itself into parent during construction. attrs and defStyle are read only there, while
 * parent is kept for its context, which later resolves theme dimensions and colours.
 */
class PictureBanner(attrs: AttributeSet?, @AttrRes defStyle: Int = R.attr.bannerPictureStyle, val parent: ViewGroup) : BannerViewContract {

    /**
     * Whether bottom bar's button should be visible.
     * @property bottomBarBtnVisible
     */
    private var bottomBarBtnVisible: Boolean = true

    /**
     * Whether bottom bar's icon should be visible.
     * @property bottomBarIconVisible
     */
    private var bottomBarIconVisible: Boolean = true

    /**
     * Banner View binding.
     * @property binding
     */
    private var binding: LayoutBannerPictureBinding

    /**
     * Banner multi line bottom bar binding.
     * @property multiLineBottomBarBinding
     */
    private var multiLineBottomBarBinding: LayoutPictureBannerMultiLineBottomBarBinding

    /**
     * Banner single line bottom bar binding.
     * @property singleLineBottomBarBinding
     */
    private var singleLineBottomBarBinding: LayoutPictureBannerSingleLineBottomBarBinding

    /**
     * Title of the banner.
     * @property bannerTitle
     */
    private var bannerTitle: String?

    /**
     * Single-line title style of Banner.
     * @property singlelineBannerTitleTextAppearance
     */
    private var singlelineBannerTitleTextAppearance: Int

    /**
     * Multi-line title style of Banner.
     * @property multilineBannerTitleTextAppearance
     */
    private var multilineBannerTitleTextAppearance: Int

    /**
     * Title text color of [Banner].
     * @property bannerTitleTextColor
     */
    private var bannerTitleTextColor: Int

    /**
     * Background image of [Banner].
     * @property bannerBackgroundImage
     */
    @DrawableRes
    private var bannerBackgroundImage: Int

    /**
     * Icon image of [Banner].
     * @property bannerIconImage
     */
    @DrawableRes
    private var bannerIconImage: Int

    /**
     * Subtitle of [Banner].
     * @property bannerSubTitle
     */
    private var bannerSubTitle: String?

    /**
     * Button title of [Banner].
     * @property bottomBarBtnTitle
     */
    private var bottomBarBtnTitle: String?

    /**
     * Subtitle text appearance of [Banner].
     * @property bannerSubTitleTextAppearance
     */
    private var bannerSubTitleTextAppearance: Int

    /**
     * Subtitle text color of [Banner].
     * @property bannerSubTitleTextColor
     */
    private var bannerSubTitleTextColor: Int

    /**
     * Whether bottom bar is enabled in the banner.
     * @property bannerBottomBarEnabled
     */
    private var bannerBottomBarEnabled: Boolean

    /**
     * Style of bottom bar for the banner.
     * @property bannerBottomBarStyle
     */
    private var bannerBottomBarStyle: Int

    /**
     * Height of bottom bar button for the banner.
     * @property bottomBarBtnHeight
     */
    private var bottomBarBtnHeight: Int

    /**
     * Size of space between the venture icon and the title inside of the bottom bar.
     * @property bottomBarTitleStartPadding
     */
    private var bottomBarTitleStartPadding: Int

    /**
     * Whether a title text color was set for [Banner].
     * @property hasBannerTitleTextColor
     */
    private var hasBannerTitleTextColor: Boolean

    /**
     * Whether a subtitle text color was set for [Banner].
     * @property hasBannerSubTitleTextColor
     */
    private var hasBannerSubTitleTextColor: Boolean

    /**
     * End margin of the single-line title as defined in its layout.
     * @property singleLineTitleEndMargin
     */
    private val singleLineTitleEndMargin: Int

    /**
     * Gravity of the single-line title as defined in its layout.
     * @property singleLineTitleGravity
     */
    private val singleLineTitleGravity: Int

    init {
        // Passing true attaches the banner to parent at once. binding.root is the ConstraintLayout
        // that every later ConstraintSet clones and applies to.
        binding = LayoutBannerPictureBinding.inflate(LayoutInflater.from(parent.context), parent, true)
        // Both bar bindings bind to the same root, so the views of both bars exist together in one
        // constraint layout and are switched by visibility rather than by inflating.
        multiLineBottomBarBinding = LayoutPictureBannerMultiLineBottomBarBinding.bind(binding.root)
        singleLineBottomBarBinding = LayoutPictureBannerSingleLineBottomBarBinding.bind(binding.root)
        // Captured before any margin is changed, so applyTitleMargin can restore the layout's own
        // end margin and gravity each time it recomputes them. The cast requires the title's
        // layout params to be margin params.
        singleLineTitleEndMargin = (singleLineBottomBarBinding.singleLineTitle.layoutParams as ViewGroup.MarginLayoutParams).marginEnd
        singleLineTitleGravity = singleLineBottomBarBinding.singleLineTitle.gravity

        val context = parent.context
        // Each value comes from attrs first, then from the theme attribute defStyle, then from the
        // fallback style resource.
        val array = context.obtainStyledAttributes(attrs, R.styleable.Banner, defStyle, R.style.Widget_UiKit_BannerPictureStyle)
        bannerTitle = array.getString(R.styleable.Banner_title)
        // -1 marks a resource id that was not set, and every later use checks for it before
        // applying. Colours are applied only when their attribute has a value.
        singlelineBannerTitleTextAppearance = array.getResourceId(R.styleable.Banner_singlelineTitleTextAppearance, -1)
        multilineBannerTitleTextAppearance = array.getResourceId(R.styleable.Banner_multilineTitleTextAppearance, -1)
        // As a colour int, -1 is opaque white, which is a valid colour, so it cannot mark a
        // missing value; the paired hasValue flag does that.
        bannerTitleTextColor = array.getColor(R.styleable.Banner_titleTextColor, -1)
        hasBannerTitleTextColor = array.hasValue(R.styleable.Banner_titleTextColor)
        bannerBackgroundImage = array.getResourceId(R.styleable.Banner_backgroundImage, -1)
        bannerIconImage = array.getResourceId(R.styleable.Banner_icon, -1)
        bannerSubTitle = array.getString(R.styleable.Banner_subtitle)
        bottomBarBtnTitle = array.getString(R.styleable.Banner_actionButtonTitle)
        bannerSubTitleTextAppearance = array.getResourceId(R.styleable.Banner_subtitleTextAppearance, -1)
        bannerSubTitleTextColor = array.getColor(R.styleable.Banner_subtitleTextColor, -1)
        hasBannerSubTitleTextColor = array.hasValue(R.styleable.Banner_subtitleTextColor)
        bannerBottomBarEnabled = array.getBoolean(R.styleable.Banner_bottomBarEnabled, false)
        // The default of 0 selects the single-line bar without a background.
        bannerBottomBarStyle = array.getInt(R.styleable.Banner_bottomBarStyle, 0)
        // When the attribute is unset, the height falls back to the dimension that the helper
        // resolves for buttonHeightSmall.
        bottomBarBtnHeight = array.getDimensionPixelSize(R.styleable.Banner_actionButtonHeight, context.getDimenFromAttribute(R.attr.buttonHeightSmall))
        bottomBarBtnVisible = array.getBoolean(R.styleable.Banner_actionButtonVisible, true)
        bottomBarIconVisible = array.getBoolean(R.styleable.Banner_iconVisible, true)
        bottomBarTitleStartPadding = array.getDimensionPixelSize(R.styleable.Banner_titlePaddingStart, context.getDimenFromAttribute(R.attr.spaceMedium))
        // The array must not be read after it is recycled, so every value is copied into a field
        // first.
        array.recycle()

        // The enabled flag is set first so that setBottomBarStyle below sees it. When the bar is
        // enabled, showProperBottomBar therefore runs twice during construction, once from each
        // call.
        setBottomBarEnabled(bannerBottomBarEnabled)
        // Copies the stored title, icon, button text and subtitle onto the views of the chosen
        // style; without this call the attribute values would never reach the views.
        setBottomBarStyle(bannerBottomBarStyle)

        // Runs only when a resource was given; otherwise the image defined in the layout stays.
        if (bannerBackgroundImage != -1) {
            binding.bannerImage.setImageResource(bannerBackgroundImage)
        }
    }

    /**
     * Reapply title view start margin.
     * @param titleView
     */
    fun applyTitleMargin(titleView: TextView) {
        // A width of 0 means match-constraint in ConstraintLayout, so the title stretches between
        // its start and end constraints, and the margins set below narrow it.
        val layoutParams = ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)

        ConstraintSet().apply {
            // Cloning captures the current constraints of every child, so only the title's margins
            // change when the set is applied.
            clone(binding.root)

            // Styles 0 and 1 are the single-line bottom bars.
            when (bannerBottomBarStyle) {
                // The END margin calls are ordered so that the last applicable one wins. With the
                // button hidden and the icon shown, the end margin is spaceLarge. With both
                // hidden, it equals the start padding, so the centred title sits between equal
                // margins.
                0, 1 -> {
                    // The layout's default is restored first, so showing the button again undoes a
                    // wider margin or centring left by an earlier call.
                    setMargin(titleView.id, ConstraintSet.END, singleLineTitleEndMargin)
                    titleView.gravity = singleLineTitleGravity
                    if (!bottomBarBtnVisible) {
                        setMargin(titleView.id, ConstraintSet.END, parent.context.getDimenFromAttribute(R.attr.spaceLarge))
                    }

                    if (!bottomBarBtnVisible && !bottomBarIconVisible) {
                        setMargin(titleView.id, ConstraintSet.END, bottomBarTitleStartPadding)
                        titleView.gravity = Gravity.CENTER
                    }
                }
            }

            // This applies to every style; for the multi-line style, the end margin and gravity
            // are left as they are.
            setMargin(titleView.id, ConstraintSet.START, bottomBarTitleStartPadding)

            // The fresh params replace the view's own params, and applyTo below writes the cloned
            // constraints and margins into them. Assigning them after applyTo would leave the
            // title with no constraints.
            titleView.layoutParams = layoutParams

            applyTo(binding.root)
        }
    }

    /**
     * Returns action button of bottom bar which whether is single-line or multi-line bottom bar.
     */
    fun getActionButton(): Button = when (bannerBottomBarStyle) {
        // Styles 0 and 1 share the single-line views. Any style outside 0 to 2 throws, here and in
        // the two getters below, so every caller fails fast on such a value.
        0, 1 -> singleLineBottomBarBinding.singleLineButton
        2 -> multiLineBottomBarBinding.multiLineButton
        else -> throw IllegalStateException("BottomBar style should either be Banner.BottomBarStyle.SINGLE_LINE, Banner.BottomBarStyle.SINGLE_LINE or Banner.BottomBarStyle.MULTI_LINE")
    }

    /**
     * Returns title of whether single-line or multi-line bottom bar.
     */
    fun getTitleTextView(): TextView = when (bannerBottomBarStyle) {
        0, 1 -> singleLineBottomBarBinding.singleLineTitle
        2 -> multiLineBottomBarBinding.multiLineTitle
        else -> throw IllegalStateException("BottomBar style should either be Banner.BottomBarStyle.SINGLE_LINE, Banner.BottomBarStyle.SINGLE_LINE or Banner.BottomBarStyle.MULTI_LINE")
    }

    /**
     * Returns venture icon of whether single-line or multi-line bottom bar.
     */
    fun getVentureIcon(): ImageView = when (bannerBottomBarStyle) {
        0, 1 -> singleLineBottomBarBinding.singleLineVentureIcon
        2 -> multiLineBottomBarBinding.multiLineVentureIcon
        else -> throw IllegalStateException("BottomBar style should either be Banner.BottomBarStyle.SINGLE_LINE, Banner.BottomBarStyle.SINGLE_LINE or Banner.BottomBarStyle.MULTI_LINE")
    }

    /**
     * Show right bottom bar based on the current style.
     */
    fun showProperBottomBar() {
        // A style outside 0 to 2 matches no branch here, and the setButtonVisible call at the end
        // then throws from getActionButton.
        when (bannerBottomBarStyle) {
            // Single-line bar on a rounded surface background, aligned to the barrier.
            1 -> {
                setMultiLineVisibility(View.GONE)
                setSingleLineVisibility(View.VISIBLE)

                singleLineBottomBarBinding.singleLineBottomBarView.also {
                    val context = parent.context
                    // A drawable is built only when the bar has none, so repeated calls with style
                    // 1 keep the first one. Style 0 clears the background, so switching back to 1
                    // builds a new drawable.
                    if (it.background == null) {
                        MaterialShapeDrawable().apply {
                            // The fill colour is the theme's colorSurface, resolved through the
                            // parent's context.
                            fillColor = ColorStateList.valueOf(context.getColorFromAttribute(R.attr.colorSurface))
                            shapeAppearanceModel = ShapeAppearanceModel.Builder().apply {
                                val cornerRadiusAttr = R.attr.cornerRadiusSmall
                                // Corner family 0 is the rounded family in Material shapes. Only
                                // the bottom corners get cornerRadiusSmall; the top corners stay
                                // square.
                                setBottomLeftCorner(0, context.getDimensionFromThemeAttribute(cornerRadiusAttr, 0f))
                                setBottomRightCorner(0, context.getDimensionFromThemeAttribute(cornerRadiusAttr, 0f))
                            }.build()

                        }.let(it::setBackground)
                    }
                }

                ConstraintSet().apply {
                    clone(binding.root)
                    // The bar's top is pinned to the barrier, and each child's top is pinned to
                    // the bar's top. Style 0 instead places these views below the image.
                    connect(singleLineBottomBarBinding.singleLineBottomBarView.id, ConstraintSet.TOP, singleLineBottomBarBinding.barrier.id, ConstraintSet.TOP)
                    connect(singleLineBottomBarBinding.singleLineVentureIcon.id, ConstraintSet.TOP, singleLineBottomBarBinding.singleLineBottomBarView.id, ConstraintSet.TOP)
                    connect(singleLineBottomBarBinding.singleLineTitle.id, ConstraintSet.TOP, singleLineBottomBarBinding.singleLineBottomBarView.id, ConstraintSet.TOP)
                    connect(singleLineBottomBarBinding.singleLineButton.id, ConstraintSet.TOP, singleLineBottomBarBinding.singleLineBottomBarView.id, ConstraintSet.TOP)
                }.applyTo(binding.root)
            }

            // Single-line bar without background, placed below the banner image.
            0 -> {
                setMultiLineVisibility(View.GONE)
                setSingleLineVisibility(View.VISIBLE)
                singleLineBottomBarBinding.singleLineBottomBarView.also {
                    it.background = null
                }
                ConstraintSet().apply {
                    clone(binding.root)
                    // Each connect replaces the TOP link that style 1 set on the same view, so
                    // switching styles moves the bar beneath the image.
                    connect(singleLineBottomBarBinding.singleLineBottomBarView.id, ConstraintSet.TOP, binding.bannerImage.id, ConstraintSet.BOTTOM)
                    connect(singleLineBottomBarBinding.singleLineVentureIcon.id, ConstraintSet.TOP, binding.bannerImage.id, ConstraintSet.BOTTOM)
                    connect(singleLineBottomBarBinding.singleLineTitle.id, ConstraintSet.TOP, binding.bannerImage.id, ConstraintSet.BOTTOM)
                    connect(singleLineBottomBarBinding.singleLineButton.id, ConstraintSet.TOP, binding.bannerImage.id, ConstraintSet.BOTTOM)
                }.applyTo(binding.root)
            }

            // Multi-line bar.
            2 -> {
                // Only visibility changes here; the multi-line views keep the constraints defined
                // in their layout.
                setSingleLineVisibility(View.GONE)
                setMultiLineVisibility(View.VISIBLE)
            }
        }

        // The visibility helpers above make the button and icon visible, so the stored flags are
        // applied again to hide them where needed. Each of these calls also recomputes the title
        // margins.
        setButtonVisible(bottomBarBtnVisible)
        setIconVisible(bottomBarIconVisible)
    }

    /**
     * Triggers whether bottom bar of a multi-line banner is visible or not.
     * @param visibility
     */
    fun setMultiLineVisibility(visibility: Int) {
        // The second barrier is switched along with the visible views.
        with(multiLineBottomBarBinding) {
            multiLineBottomBarView.visibility = visibility
            multiLineBarrier2.visibility = visibility
            multiLineVentureIcon.visibility = visibility
            multiLineTitle.visibility = visibility
            multiLineDescription.visibility = visibility
            multiLineDivider.visibility = visibility
            multiLineButton.visibility = visibility
        }
    }

    /**
     * Triggers whether bottom bar of a single-line banner is visible or not.
     * @param visibility
     */
    fun setSingleLineVisibility(visibility: Int) {
        // Only these four views are switched; the single-line barrier is not touched.
        with(singleLineBottomBarBinding) {
            singleLineBottomBarView.visibility = visibility
            singleLineVentureIcon.visibility = visibility
            singleLineTitle.visibility = visibility
            singleLineButton.visibility = visibility
        }
    }

    override fun setBottomBarStyle(style: Int) {
        // The field is stored first because showProperBottomBar and the getters read it. A style
        // outside 0 to 2 is stored and then throws from getTitleTextView.
        bannerBottomBarStyle = style

        // When the bar is disabled, only the view contents below change; visibility stays as
        // setBottomBarEnabled left it.
        if (bannerBottomBarEnabled) {
            showProperBottomBar()
        }

        val titleView = getTitleTextView()

        // Writes the title read from the attributes, so text set through setTitle is replaced on
        // every style change.
        titleView.text = bannerTitle

        when (bannerBottomBarStyle) {
            // The text appearance is applied before the colour below, because an appearance can
            // carry its own colour, which would otherwise overwrite the explicit one.
            0, 1 -> {
                if (singlelineBannerTitleTextAppearance != -1) {
                    TextViewCompat.setTextAppearance(titleView, singlelineBannerTitleTextAppearance)
                }
            }
        }
        if (bannerBottomBarStyle == 2) {
            if (multilineBannerTitleTextAppearance != -1) {
                TextViewCompat.setTextAppearance(titleView, multilineBannerTitleTextAppearance)
            }
        }

        if (hasBannerTitleTextColor) {
            titleView.setTextColor(bannerTitleTextColor)
        }

        // The margins depend on the style just stored, so they are recomputed here.
        applyTitleMargin(titleView)

        // The image is set only while the icon is visible, so a hidden icon keeps its previous
        // image. The button text below follows the same rule.
        if (bottomBarIconVisible) {
            val ventureIcon = getVentureIcon()
            if (bannerIconImage != -1) {
                ventureIcon.setImageResource(bannerIconImage)
            }
        }

        if (bottomBarBtnVisible) {
            bottomBarBtnTitle?.let(::setButtonText)
        }

        when (bannerBottomBarStyle) {
            0, 1 -> {
                // Sets the pixel height read from the attributes; the width is left as the layout
                // defines it.
                singleLineBottomBarBinding.singleLineButton.layoutParams.height = bottomBarBtnHeight
            }

            2 -> {
                // The subtitle and its styling go only to the multi-line description, because the
                // single-line bar has no subtitle view.
                with(multiLineBottomBarBinding.multiLineDescription) {
                    text = bannerSubTitle
                    if (bannerSubTitleTextAppearance != -1) {
                        TextViewCompat.setTextAppearance(this, bannerSubTitleTextAppearance)
                    }
                    if (hasBannerSubTitleTextColor) {
                        setTextColor(bannerSubTitleTextColor)
                    }
                }
            }

            else -> throw IllegalArgumentException("BottomBar style should either be Banner.BottomBarStyle.SINGLE_LINE, Banner.BottomBarStyle.SINGLE_LINE or Banner.BottomBarStyle.MULTI_LINE")
        }
    }

    /**
     * This method and the other overrides that call super keep the default behaviour of
     * BannerViewContract.
     */
    override fun getButtonClicks(): Observable<Unit>? = super.getButtonClicks()

    override fun getBannerClicks(): Observable<Unit>? = super.getBannerClicks()

    /**
     * Returns the icon of the current style's bar.
     */
    override fun getIconImageView(): ImageView = getVentureIcon()

    override fun getIconBackgroundImageView(): ImageView? = super.getIconBackgroundImageView()

    override fun getBannerImageView(): ImageView = binding.bannerImage

    /**
     * Writes to the current style's button only. bottomBarBtnTitle is not updated, so a later
     * setBottomBarStyle writes the attribute title back while the button is visible.
     */
    override fun setButtonText(buttonText: String) {
        getActionButton().text = buttonText
    }

    /**
     * Writes to the current style's title view only. bannerTitle keeps the attribute value, which
     * setBottomBarStyle restores.
     */
    override fun setTitle(title: String) {
        getTitleTextView().text = title
    }

    /**
     * Disabling hides both bars. Enabling shows the bar for the current style and applies the
     * stored button and icon visibility again.
     */
    override fun setBottomBarEnabled(enabled: Boolean) {
        bannerBottomBarEnabled = enabled
        if (bannerBottomBarEnabled) {
            showProperBottomBar()
        } else {
            setMultiLineVisibility(View.GONE)
            setSingleLineVisibility(View.GONE)
        }
    }

    /**
     * Always writes the multi-line description, even while a single-line style is shown. A later
     * setBottomBarStyle(2) overwrites it with the attribute subtitle.
     */
    override fun setSubtitle(subtitle: String) {
        multiLineBottomBarBinding.multiLineDescription.text = subtitle
    }

    override fun setOnButtonClickListener(buttonClickListener: View.OnClickListener) {
        getActionButton().setOnClickListener(buttonClickListener)
    }

    override fun setOnBannerClickListener(bannerClickListener: View.OnClickListener) {
        // The root holds both the image and the bars, so the banner listener gets taps on the
        // banner except those handled by a child's own click listener, such as the button.
        binding.root.setOnClickListener(bannerClickListener)
    }

    /**
     * Uses GONE rather than INVISIBLE so the button gives up its space. The flag is kept so that
     * showProperBottomBar and setBottomBarStyle apply it again, and the margins are recomputed
     * because the title's end margin depends on it.
     */
    override fun setButtonVisible(isVisible: Boolean) {
        bottomBarBtnVisible = isVisible
        getActionButton().visibility = if (isVisible) View.VISIBLE else View.GONE
        applyTitleMargin(getTitleTextView())
    }

    /**
     * In applyTitleMargin, the icon flag matters only when the button is hidden as well, which
     * gives the centred title with equal margins.
     */
    override fun setIconVisible(isVisible: Boolean) {
        bottomBarIconVisible = isVisible
        getVentureIcon().visibility = if (isVisible) View.VISIBLE else View.GONE
        applyTitleMargin(getTitleTextView())
    }

    override fun setButtonLoadingVisible(isLoading: Boolean) {
        super.setButtonLoadingVisible(isLoading)
    }

    /**
     * The height is the width times ratio, truncated: a width of 1080 at ratio 0.5625 gives 607.5,
     * stored as 607. The existing layout params are edited in place.
     */
    override fun setBannerImageRatio(ratio: Float, bannerWidth: Int) {
        binding.bannerImage.apply {
            layoutParams.width = bannerWidth
            layoutParams.height = (bannerWidth * ratio).toInt()
        }
    }

    /**
     * paddingRes is a theme attribute resolved through the parent's context, not a dimension
     * resource. The result is stored so that later margin passes and style changes keep it. It
     * sets the start margin and, on single-line bars with both button and icon hidden, the end
     * margin too.
     */
    override fun setTitleStartPadding(@AttrRes paddingRes: Int) {
        bottomBarTitleStartPadding = parent.context.getDimenFromAttribute(paddingRes)
        applyTitleMargin(getTitleTextView())
    }

    companion object
}
