/*
 * Provides the abstract base for list cells built on a ConstraintLayout. It resolves theme colors
 * and dimensions at construction and holds optional child views (icons, title, overline, subtitle,
 * caption, divider), and its setters write to those views only when they are present. Subclasses
 * supply attribute parsing, view setup, data binding, the loading-state hooks and an enabled hook
 * through the abstract functions. Text setters recompute the minimum height while the cell size is
 * LARGE. Loading placeholders are added at runtime as ViewStubs whose inflated ids are remembered,
 * so each show call can first remove the previous placeholder and the hide calls can remove the
 * current one.
 */
package cab.tallano.snappuikit.cell

import com.google.android.material.color.MaterialColors
import androidx.core.graphics.drawable.DrawableCompat
import androidx.appcompat.content.res.AppCompatResources
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.TextViewCompat
import cab.tallano.snappuikit.R
import loading.LoadingView
import cab.tallano.snappuikit.utils.ThemeUtils as ViewUtils

abstract class BaseCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LoadingView {

    // region Tokens
    var colorOnSurfaceMedium: Int = -1

    var colorOnSurfaceWeak: Int = -1

    var colorOnSurface: Int = -1

    var colorPrimary: Int = -1

    var colorSecondary: Int = -1

    var colorError: Int = -1

    var colorOnError: Int = -1

    // endregion

    var iconSize2XLarge: Int = 0

    var iconSizeSmall: Int = 0

    var iconSizeXSmall: Int = 0

    var spaceSmall: Int = 0

    var spaceMedium: Int = 0

    var spaceLarge: Int = 0

    var spaceXLarge: Int = 0

    var buttonHeightSmall: Int = 0

    var largeCellMinHeight: Int = 0

    var alternativeMediumCellMinHeight: Int = 0

    var mediumCellMinHeight: Int = 0

    var smallCellMinHeight: Int = 0

    var cellBackground: Drawable? = null

    var mainIcon: Drawable? = null

    var mainIconColor: Int = 0

    var optionalIcon: Drawable? = null

    var optionalIconColor: Int = 0

    var dividerColor: Int = -1

    /**
     * Holds one of the companion's VISIBLE_DIVIDER or GONE_DIVIDER flags and defaults to visible.
     */
    var cellDividerVisibility: Int = VISIBLE_DIVIDER

    var overLine: String = EMPTY_STRING

    var titleColor: Int = -1

    var overLineColor: Int = -1

    var subtitle: String = EMPTY_STRING

    var subtitleColor: Int = -1

    var caption: String = EMPTY_STRING

    var captionColor: Int = -1

    /**
     * Text line limits default to MAX_LINES (3), while labelMaxLine defaults to LABEL_MAX_LINES
     * (2).
     */
    var captionMaxLine: Int = MAX_LINES

    /**
     * Each caption padding setter reads the other edge's value from these two fields, so the edge
     * it does not change keeps its stored value.
     */
    var captionPaddingTop: Int = 0

    var captionPaddingBottom: Int = 0

    var title: String = EMPTY_STRING

    var titleMaxLine: Int = MAX_LINES

    var overLineMaxLine: Int = MAX_LINES

    var labelMaxLine: Int = LABEL_MAX_LINES

    var subtitleMaxLine: Int = MAX_LINES

    /**
     * Defaults to LARGE, which makes every text setter re-run setLargeCellMinHeight; it can be
     * written only through size.
     */
    var cellSize: Int = LARGE
        private set

    /**
     * These ids stay -1 (View.NO_ID) until the first show call. findViewById with NO_ID returns
     * null, so a hide call made before any show call removes nothing.
     */
    private var loadingStubId: Int = -1

    private var loadingInflatedId: Int = -1

    private var captionStubId: Int = -1

    private var captionInflatedId: Int = -1

    // region Views
    var mainIconIv: AppCompatImageView? = null

    var optionalIconIv: AppCompatImageView? = null

    var divider: View? = null

    var titleTv: AppCompatTextView? = null

    var captionTv: AppCompatTextView? = null

    var subtitleTv: AppCompatTextView? = null

    var overLineTv: AppCompatTextView? = null

    /**
     * The read-only accessors below return null when the matching view has not been assigned, so
     * setLargeCellMinHeight treats a missing view as not GONE.
     */
    val captionText: CharSequence?
        get() = captionTv?.text

    val captionVisibility: Int?
        get() = captionTv?.visibility

    val mainIconVisibility: Int?
        get() = mainIconIv?.visibility

    val optionalIconVisibility: Int?
        get() = optionalIconIv?.visibility

    val overLineText: CharSequence?
        get() = overLineTv?.text

    val overLineVisibility: Int?
        get() = overLineTv?.visibility

    /**
     * Writing size only stores the value. The minimum height is not recomputed until the next text
     * setter runs.
     */
    var size: Int
        get() = cellSize
        set(size) {
            cellSize = size
        }

    val dividerVisibility: Int?
        get() = divider?.visibility

    val titleText: CharSequence?
        get() = titleTv?.text

    val titleVisibility: Int?
        get() = titleTv?.visibility

    // endregion

    // region Abstract Functions
    abstract fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int)

    abstract fun initViews()

    abstract fun fillData()

    /**
     * Called by showLoading after the content views are hidden and after hideLoading has already
     * called resetLoadingState.
     */
    abstract fun setupLoadingState()

    abstract fun resetLoadingState()

    /**
     * Called last from setEnabled, after the base views have taken the new enabled state.
     */
    abstract fun setCellEnabled(enabled: Boolean)
    // endregion

    init {
        // MaterialColors.getColor returns the -1 fallback when the theme lacks the attribute; as a
        // ColorInt, -1 is opaque white.
        this.colorOnSurfaceMedium = MaterialColors.getColor(context, R.attr.colorOnSurfaceMedium, -1)
        this.colorOnSurfaceWeak = MaterialColors.getColor(context, R.attr.colorOnSurfaceWeak, -1)
        this.colorOnSurface = MaterialColors.getColor(context, R.attr.colorOnSurface, -1)
        this.colorPrimary = MaterialColors.getColor(context, R.attr.colorPrimary, -1)
        this.colorSecondary = MaterialColors.getColor(context, R.attr.colorSecondary, -1)
        this.colorError = MaterialColors.getColor(context, R.attr.colorError, -1)
        this.colorOnError = MaterialColors.getColor(context, R.attr.colorOnError, -1)

        // The cell fills its parent's width and wraps its content's height; a parent may replace
        // these params when the cell is added.
        this.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // A dimension attribute that the theme does not resolve falls back to 0 px.
        this.iconSize2XLarge = ViewUtils.getDimensionPixelSizeFromThemeAttribute(context, R.attr.iconSize2XLarge, 0)
        this.iconSizeSmall = ViewUtils.getDimensionPixelSizeFromThemeAttribute(context, R.attr.iconSizeSmall, 0)
        this.iconSizeXSmall = ViewUtils.getDimensionPixelSizeFromThemeAttribute(context, R.attr.iconSizeXSmall, 0)

        this.spaceSmall = ViewUtils.getDimensionPixelSizeFromThemeAttribute(context, R.attr.spaceSmall, 0)
        this.spaceMedium = ViewUtils.getDimensionPixelSizeFromThemeAttribute(context, R.attr.spaceMedium, 0)
        this.spaceLarge = ViewUtils.getDimensionPixelSizeFromThemeAttribute(context, R.attr.spaceLarge, 0)
        this.spaceXLarge = ViewUtils.getDimensionPixelSizeFromThemeAttribute(context, R.attr.spaceXLarge, 0)

        this.buttonHeightSmall = ViewUtils.getDimensionPixelSizeFromThemeAttribute(context, R.attr.buttonHeightSmall, 0)
    }

    /**
     * Inflates the given layout into the stub with the given id, using this cell's layout direction.
     */
    fun setupLoadingHolder(@LayoutRes layoutResId: Int, stubId: Int) {
        (findViewById<View>(stubId) as? ViewStub)?.apply {
            layoutResource = layoutResId
            // Making a ViewStub visible inflates layoutResource and replaces the stub in its
            // parent with the inflated view, which takes the stub's inflatedId and layout params.
            // A stub that has already been inflated is no longer found as a ViewStub, so the safe
            // cast skips it.
            visibility = VISIBLE
            layoutDirection = this@BaseCellView.layoutDirection
        }
    }

    @CallSuper
    override fun showLoading(@LayoutRes layoutResId: Int) {
        // Clearing any earlier placeholder first keeps repeated calls from stacking overlays and
        // runs resetLoadingState before setupLoadingState.
        hideLoading()
        // INVISIBLE rather than GONE keeps these views' space, so the cell keeps its size under
        // the placeholder. The subtitle and optional icon are left as they are.
        setMainIconVisibility(INVISIBLE)
        setTitleVisibility(INVISIBLE)
        setOverLineVisibility(INVISIBLE)
        setCaptionVisibility(INVISIBLE)
        setupLoadingState()
        ViewStub(context).apply {
            // Fresh ids are generated on every call and stored so that hideLoading can find the
            // inflated view by loadingInflatedId.
            id = View.generateViewId()
            inflatedId = View.generateViewId()
            loadingStubId = id
            loadingInflatedId = inflatedId
            // The stub is created without layout params, so addView gives it the ConstraintLayout
            // defaults; only after that can layoutParams be widened to match the cell.
            addView(this)
            layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            setupLoadingHolder(layoutResId, loadingStubId)
        }
    }

    @CallSuper
    override fun hideLoading() {
        setMainIconVisibility(VISIBLE)
        setTitleVisibility(VISIBLE)
        setOverLineVisibility(VISIBLE)
        setCaptionVisibility(VISIBLE)
        resetLoadingState()
        // Only the inflated placeholder is removed; the content views were already made visible
        // above.
        findViewById<View>(loadingInflatedId)?.also {
            removeView(it)
        }
    }

    @CallSuper
    override fun showCaptionLoading(@LayoutRes layoutResId: Int) {
        // Same ordering as showLoading: any earlier caption placeholder is removed before a new
        // one is added.
        hideCaptionLoading()
        setCaptionVisibility(INVISIBLE)
        ViewStub(context).apply {
            id = View.generateViewId()
            inflatedId = View.generateViewId()
            captionStubId = id
            captionInflatedId = inflatedId
            addView(this)
            layoutParams.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Cloning copies the current constraints of every child, so applyTo keeps them while
            // adding the stub's four edges against caption_tv. With both start and end connected,
            // a wrap-content view would be centred, and bias 0 moves it to the start edge.
            ConstraintSet().apply {
                clone(this@BaseCellView)
                connect(captionStubId, ConstraintSet.START, R.id.caption_tv, ConstraintSet.START)
                connect(captionStubId, ConstraintSet.END, R.id.caption_tv, ConstraintSet.END)
                connect(captionStubId, ConstraintSet.TOP, R.id.caption_tv, ConstraintSet.TOP)
                connect(captionStubId, ConstraintSet.BOTTOM, R.id.caption_tv, ConstraintSet.BOTTOM)
                setHorizontalBias(captionStubId, 0f)
            }.applyTo(this@BaseCellView)
            // The inflated view inherits the stub's constraint params, so it sits over the hidden
            // caption.
            setupLoadingHolder(layoutResId, captionStubId)
        }
    }

    @CallSuper
    override fun hideCaptionLoading() {
        // The caption is restored before its placeholder is removed; captionInflatedId finds
        // nothing if no caption loading was shown.
        setCaptionVisibility(VISIBLE)
        findViewById<View>(captionInflatedId)?.also {
            removeView(it)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only the icons are dimmed through alpha (1.0, or 82/255 ≈ 0.32). The text views dim
        // through the disabled colour of their state lists instead.
        mainIconIv?.let { applyEnabledAlpha(it, enabled) }
        optionalIconIv?.let { applyEnabledAlpha(it, enabled) }
        // Updating each child's enabled state switches state_enabled, which selects the disabled
        // colour from createTextColorStateList.
        mainIconIv?.isEnabled = enabled
        optionalIconIv?.isEnabled = enabled
        titleTv?.isEnabled = enabled
        captionTv?.isEnabled = enabled
        overLineTv?.isEnabled = enabled
        subtitleTv?.isEnabled = enabled
        setCellEnabled(enabled)
    }

    /**
     * Uses the medium minimum height when the title, caption or overline is gone, otherwise the large one.
     */
    fun setLargeCellMinHeight() {
        // Example: with the title visible and the caption GONE, mediumCellMinHeight is used. If
        // all three views are unassigned, their visibilities are null and largeCellMinHeight is
        // used.
        val minHeight = if (titleVisibility == GONE || captionVisibility == GONE || overLineVisibility == GONE) {
            mediumCellMinHeight
        } else {
            largeCellMinHeight
        }
        setMinHeight(minHeight)
    }

    fun setMainIconDrawable(drawable: Drawable?) {
        mainIconIv?.setImageDrawable(drawable)
        // A null drawable clears the image but leaves the view's visibility unchanged.
        if (drawable != null) setMainIconVisibility(VISIBLE)
    }

    fun setMainIconTint(@ColorInt color: Int) {
        // A colour of 0 is treated as "no tint" and ignored, so fully transparent black cannot be
        // applied. The tint reaches only the drawable present now.
        if (color == 0) return
        mainIconColor = color
        mainIconIv?.drawable?.apply {
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // users of the same resource drawable.
            DrawableCompat.setTint(mutate(), color)
        }
    }

    fun setMainIcon(@DrawableRes resId: Int) {
        val mainIconDrawable = AppCompatResources.getDrawable(context, resId)
        mainIconIv?.setImageDrawable(mainIconDrawable)
        if (mainIconDrawable != null) setMainIconVisibility(VISIBLE)
    }

    fun setMainIconSize(iconSize: Int) {
        // Returns without effect when no main icon view is assigned; the same size is applied to
        // width and height.
        val view = mainIconIv ?: return
        view.layoutParams = view.layoutParams?.apply {
            width = iconSize
            height = iconSize
        }
    }

    fun setOptionalIcon(@DrawableRes resId: Int) {
        val optionalIconDrawable = AppCompatResources.getDrawable(context, resId)
        optionalIconIv?.setImageDrawable(optionalIconDrawable)
        if (optionalIconDrawable != null) setOptionalIconVisibility(VISIBLE)
    }

    fun setOptionalIconDrawable(drawable: Drawable?) {
        optionalIconIv?.setImageDrawable(drawable)
        if (drawable != null) setOptionalIconVisibility(VISIBLE)
    }

    fun setOptionalIconTint(@ColorInt color: Int) {
        if (color == 0) return
        optionalIconColor = color
        optionalIconIv?.drawable?.apply {
            DrawableCompat.setTint(mutate(), color)
        }
    }

    fun setCellDividerColor(@ColorInt color: Int) {
        divider?.setBackgroundColor(color)
    }

    fun setDividerVisibility(new: Int) {
        divider?.visibility = new
    }

    fun setTitleMaxLines(maxLines: Int) {
        titleTv?.maxLines = maxLines
    }

    fun setTitleText(@StringRes resId: Int) {
        titleTv?.text = context.getString(resId)
        // Cells whose size is not LARGE keep whatever minimum height they already have.
        if (cellSize == LARGE) setLargeCellMinHeight()
    }

    fun setTitleTextColor(@ColorInt color: Int) {
        titleTv?.setTextColor(createTextColorStateList(color))
    }

    fun setOverLineMaxLines(maxLines: Int) {
        overLineTv?.maxLines = maxLines
    }

    fun setOverLineText(@StringRes resId: Int) {
        overLineTv?.text = context.getString(resId)
        if (cellSize == LARGE) setLargeCellMinHeight()
    }

    fun setOverLineTextColor(@ColorInt color: Int) {
        overLineTv?.setTextColor(createTextColorStateList(color))
    }

    fun setCaptionTextAppearance(@StyleRes style: Int) {
        // A style of -1 is treated as "no appearance" and skipped.
        style.takeIf { it != -1 }?.run { captionTv?.let { ViewUtils.setTextAppearance(it, this) } }
    }

    fun setCaptionTextColor(@ColorInt color: Int) {
        captionTv?.setTextColor(createTextColorStateList(color))
    }

    fun setCaptionBottomPadding(padding: Int) {
        // Start and end padding are reset to 0; the top edge comes from the captionPaddingTop
        // field, not from the view's current padding.
        captionTv?.setPaddingRelative(0, captionPaddingTop, 0, padding)
    }

    fun setCaptionTopPadding(padding: Int) {
        captionTv?.setPaddingRelative(0, padding, 0, captionPaddingBottom)
    }

    fun setCaptionMaxLines(maxLines: Int) {
        captionTv?.maxLines = maxLines
        if (maxLines == 1) {
            // Uniform auto-size lets a single-line caption shrink its text to fit the available
            // width.
            captionTv?.let { TextViewCompat.setAutoSizeTextTypeWithDefaults(it, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM) }
        }
    }

    fun setMainIconClickListener(clickListener: OnClickListener) {
        mainIconIv?.setOnClickListener(clickListener)
    }

    fun setMainIconVisibility(new: Int) {
        mainIconIv?.visibility = new
    }

    fun setOptionalIconClickListener(clickListener: OnClickListener) {
        optionalIconIv?.setOnClickListener(clickListener)
    }

    fun setOptionalIconVisibility(new: Int) {
        optionalIconIv?.visibility = new
    }

    fun setTitleText(title: CharSequence) {
        titleTv?.text = title
        if (cellSize == LARGE) setLargeCellMinHeight()
    }

    fun setSubtitleTextColor(@ColorInt color: Int) {
        subtitleTv?.setTextColor(createTextColorStateList(color))
    }

    /**
     * Subclasses may override this setter and the visibility setters below; showLoading and
     * hideLoading call the overridden visibility versions.
     */
    open fun setSubtitleText(subtitle: CharSequence) {
        subtitleTv?.text = subtitle
        if (cellSize == LARGE) setLargeCellMinHeight()
    }

    open fun setSubtitleVisibility(new: Int) {
        subtitleTv?.visibility = new
    }

    open fun setCaptionVisibility(new: Int) {
        captionTv?.visibility = new
    }

    fun setCaptionText(caption: CharSequence) {
        captionTv?.text = caption
        if (cellSize == LARGE) setLargeCellMinHeight()
    }

    fun setCaptionText(@StringRes resId: Int) {
        captionTv?.text = context.getString(resId)
        if (cellSize == LARGE) setLargeCellMinHeight()
    }

    fun setOverLineText(overLine: CharSequence) {
        overLineTv?.text = overLine
        if (cellSize == LARGE) setLargeCellMinHeight()
    }

    open fun setTitleVisibility(new: Int) {
        titleTv?.visibility = new
    }

    open fun setOverLineVisibility(new: Int) {
        overLineTv?.visibility = new
    }

    /**
     * This function rotates the main icon around its X and Y axes
     */
    fun setMainIconRotation(x: Float, y: Float) {
        mainIconIv?.rotationX = x
        mainIconIv?.rotationY = y
    }

    /**
     * This function rotates the optional icon around its X and Y axes
     */
    fun setOptionalIconRotation(x: Float, y: Float) {
        optionalIconIv?.rotationX = x
        optionalIconIv?.rotationY = y
    }

    companion object {
        /**
         * SMALL and LARGE are the values of cellSize; only LARGE triggers the minimum-height
         * update.
         */
        const val SMALL = 1

        const val LARGE = 0

        const val MAX_LINES = 3

        const val LABEL_MAX_LINES = 2

        const val ENABLED_ALPHA = 255

        const val DISABLED_ALPHA = 82

        const val EMPTY_STRING = ""

        const val RIPPLE_ALPHA = 31

        const val VISIBLE_DIVIDER = 0

        const val GONE_DIVIDER = 1

        @JvmStatic
        fun createTextColorStateList(@ColorInt color: Int) = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(color, Color.argb(DISABLED_ALPHA, Color.red(color), Color.green(color), Color.blue(color)))
        )

        /**
         * Dims the view while it is disabled
         */
        @JvmStatic
        fun applyEnabledAlpha(view: View, enabled: Boolean) {
            if (enabled) {
                // 255 / 255f gives an alpha of 1.0 (fully opaque).
                view.alpha = ENABLED_ALPHA / ENABLED_ALPHA.toFloat()
            } else {
                // 82 / 255f gives an alpha of about 0.32.
                view.alpha = DISABLED_ALPHA / ENABLED_ALPHA.toFloat()
            }
        }
    }
}
