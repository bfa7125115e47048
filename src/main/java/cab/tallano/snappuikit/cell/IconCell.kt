/*
 * Builds a list cell with title, caption, overline and subtitle text, a main, optional and
 * secondary icon, a divider and a badge, all configured from styled attributes. Construction runs
 * in a fixed order: the badge attributes are read first. Then initAttrs stores every attribute in
 * fields, initViews inflates the large or small layout chosen by size and binds the child views,
 * and fillData pushes the stored fields into those views. Fields inherited from BaseCellView, such
 * as size, the min heights and the text views, are shared with that base class. Several visibility
 * overrides recompute the minimum height for the large layout, and the loading state hides
 * trailing elements as INVISIBLE and later restores only those still INVISIBLE.
 */
package cab.tallano.snappuikit.cell

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageView
import app.badge.BadgeDrawable
import app.badge.TallanoBadgeHelper
import app.badge.BadgeView
import com.google.android.material.textview.MaterialTextView
import resources.DrawableProvider
import cab.tallano.snappuikit.R
import app.ixbefen.ThemeAttrs
import androidx.core.graphics.drawable.DrawableCompat

class IconCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = ThemeAttrs.iconCellStyle
) : BaseCellView(context, attrs, defStyleAttr), BadgeView {

    /**
     * Initialized before the init block runs, which matters because init reads the badge
     * attributes through this helper first.
     */
    private val badgeHelper = TallanoBadgeHelper(this)

    /**
     * Either REGULAR_APPEARANCE or LARGE_APPEARANCE; LARGE_APPEARANCE enlarges the main icon in
     * initViews and stops setSubtitleVisibility from resizing it.
     */
    private var cellType: Int = 0
    private var secondaryIcon: Drawable? = null
    /**
     * Zero means no tint: setSecondaryIconTint ignores 0, so the TRANSPARENT default read in
     * initAttrs leaves the drawable untinted.
     */
    private var secondaryIconTint: Int = 0
    private var secondaryIconIv: AppCompatImageView? = null
    private var badgeView: MaterialTextView? = null
    /**
     * -1 means no text appearance resource for these four fields; the matching setters then leave
     * the view's style untouched.
     */
    private var titleTextAppearance: Int = -1
    private var captionTextAppearance: Int = -1
    private var overLineTextAppearance: Int = -1
    private var subtitleTextAppearance: Int = -1

    companion object {
        const val REGULAR_APPEARANCE: Int = 0
        const val LARGE_APPEARANCE: Int = 1
    }

    /**
     * Order matters: initViews branches on size and cellType, which initAttrs sets, and fillData
     * needs both the stored fields and the bound views.
     */
    init {
        badgeHelper.loadFromAttributes(attrs, defStyleAttr)
        initAttrs(attrs, defStyleAttr)
        initViews()
        fillData()
    }

    /**
     * Tints are applied after drawables because setSecondaryIconTint only tints the drawable
     * already in the view. Text appearances come before text colors, since an appearance can carry
     * its own color and would replace a color set earlier.
     */
    override fun fillData() {
        setBackground(cellBackground)
        setMainIconDrawable(mainIcon)
        setOptionalIconDrawable(optionalIcon)
        setSecondaryIconDrawable(secondaryIcon)
        setMainIconTint(mainIconColor)
        setSecondaryIconTint(secondaryIconTint)
        setOptionalIconTint(optionalIconColor)
        setTitleTextAppearance(titleTextAppearance)
        setCaptionTextAppearance(captionTextAppearance)
        setOverLineTextAppearance(overLineTextAppearance)
        setSubtitleTextAppearance(subtitleTextAppearance)
        setTitleText(title)
        setCaptionText(caption)
        setCaptionTopPadding(captionPaddingTop)
        setCaptionBottomPadding(captionPaddingBottom)
        setOverLineText(overLine)
        setSubtitleText(subtitle)
        setTitleTextColor(titleColor)
        setCaptionTextColor(captionColor)
        setOverLineTextColor(overLineColor)
        setSubtitleTextColor(subtitleColor)
        // These lines only turn views on; an empty string leaves the layout's visibility. The
        // subtitle is also shown or hidden inside setSubtitleText.
        if (title.isNotEmpty()) setTitleVisibility(VISIBLE)
        if (caption.isNotEmpty()) setCaptionVisibility(VISIBLE)
        if (overLine.isNotEmpty()) setOverLineVisibility(VISIBLE)
        if (subtitle.isNotEmpty()) setSubtitleVisibility(VISIBLE)
        // A value of 1 hides the divider; any other value leaves it as inflated.
        if (cellDividerVisibility == 1) setDividerVisibility(GONE)
        setCellDividerColor(dividerColor)
        setTitleMaxLines(titleMaxLine)
        setCaptionMaxLines(captionMaxLine)
        setOverLineMaxLines(overLineMaxLine)
        subtitleTv?.maxLines = subtitleMaxLine
    }

    /**
     * Null when the layout has no secondary icon view, so the loading-state code skips it instead
     * of treating it as GONE.
     */
    val secondaryIconVisibility: Int?
        get() = secondaryIconIv?.visibility

    /**
     * Falls back to GONE when there is no badge view, so the loading-state checks treat a missing
     * badge as hidden.
     */
    private val badgeVisibility: Int get() = badgeView?.visibility ?: GONE

    /**
     * Uses INVISIBLE rather than GONE so the row keeps its size, and INVISIBLE is the marker
     * resetLoadingState looks for; elements already GONE stay GONE.
     */
    override fun setupLoadingState() {
        optionalIconVisibility?.let { if (it == VISIBLE) setOptionalIconVisibility(INVISIBLE) }
        secondaryIconVisibility?.let { if (it == VISIBLE) setSecondaryIconVisibility(INVISIBLE) }
        if (badgeVisibility == VISIBLE) {
            badgeView?.visibility = INVISIBLE
        }
    }

    /**
     * Only stores values in fields; no view is touched because nothing is inflated yet. Resource
     * ids default to -1 to mean absent, tints to TRANSPARENT (0) to mean none, and max lines to 3.
     */
    override fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int) {
        // With null attrs the values still come from the default style and theme attribute.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.IconCell,
            defStyleAttr,
            R.style.Widget_UiKit_IconCell
        )

        cellBackground = typedArray.getDrawable(R.styleable.IconCell_iconCellBackground)
        cellDividerVisibility =
            typedArray.getInt(R.styleable.IconCell_iconCellDividerVisibility, 0)
        largeCellMinHeight =
            typedArray.getDimensionPixelSize(R.styleable.IconCell_iconCellLargeCellMinHeight, 0)
        mediumCellMinHeight =
            typedArray.getDimensionPixelSize(R.styleable.IconCell_iconCellMediumCellMinHeight, 0)
        alternativeMediumCellMinHeight =
            typedArray.getDimensionPixelSize(
                R.styleable.IconCell_iconCellAlternativeMediumCellMinHeight,
                0
            )
        smallCellMinHeight =
            typedArray.getDimensionPixelSize(R.styleable.IconCell_iconCellSmallCellMinHeight, 0)
        dividerColor =
            typedArray.getColor(R.styleable.IconCell_iconCellDividerColor, Color.WHITE)
        captionPaddingTop =
            typedArray.getDimensionPixelSize(R.styleable.IconCell_iconCellCaptionPaddingTop, 0)
        captionPaddingBottom =
            typedArray.getDimensionPixelSize(R.styleable.IconCell_iconCellCaptionPaddingBottom, 0)
        // 0 selects the large layout and 1 the small one in initViews; any other value inflates no
        // layout.
        size = typedArray.getInt(R.styleable.IconCell_iconCellSize, 0)
        cellType = typedArray.getInt(R.styleable.IconCell_iconCellType, REGULAR_APPEARANCE)
        titleTextAppearance =
            typedArray.getResourceId(
                R.styleable.IconCell_iconCellTitleTextAppearance,
                -1
            )
        captionTextAppearance =
            typedArray.getResourceId(
                R.styleable.IconCell_iconCellCaptionTextAppearance,
                -1
            )
        overLineTextAppearance =
            typedArray.getResourceId(
                R.styleable.IconCell_iconCellOverLineTextAppearance,
                -1
            )
        subtitleTextAppearance =
            typedArray.getResourceId(
                R.styleable.IconCell_iconCellOverLineTextAppearance,
                -1
            )
        title = typedArray.getString(R.styleable.IconCell_iconCellTitle) ?: ""
        caption = typedArray.getString(R.styleable.IconCell_iconCellCaption) ?: ""
        overLine = typedArray.getString(R.styleable.IconCell_iconCellOverLine) ?: ""
        subtitle = typedArray.getString(R.styleable.IconCell_iconCellSubtitle) ?: ""
        titleColor =
            typedArray.getColor(R.styleable.IconCell_iconCellTitleColor, colorOnSurface)
        captionColor = typedArray.getColor(
            R.styleable.IconCell_iconCellCaptionColor,
            colorOnSurfaceMedium
        )
        overLineColor = typedArray.getColor(
            R.styleable.IconCell_iconCellOverLineColor,
            colorOnSurfaceMedium
        )
        subtitleColor = typedArray.getColor(
            R.styleable.IconCell_iconCellSubtitleColor,
            colorOnSurfaceMedium
        )
        // A drawable is loaded only when a resource is given; otherwise mainIcon is not assigned
        // here. The same applies to the secondary and optional icons below.
        typedArray.getResourceId(R.styleable.IconCell_iconCellMainIcon, -1).let {
            if (it != -1) mainIcon = DrawableProvider.getDrawable(context, it)
        }
        mainIconColor = typedArray.getColor(
            R.styleable.IconCell_iconCellMainIconTint,
            Color.TRANSPARENT
        )
        typedArray.getResourceId(R.styleable.IconCell_iconCellSecondaryIcon, -1).let {
            if (it != -1) secondaryIcon = DrawableProvider.getDrawable(context, it)
        }
        secondaryIconTint = typedArray.getColor(
            R.styleable.IconCell_iconCellSecondaryIconTint,
            Color.TRANSPARENT
        )
        typedArray.getResourceId(R.styleable.IconCell_iconCellOptionalIcon, -1).let {
            if (it != -1) optionalIcon = DrawableProvider.getDrawable(context, it)
        }
        optionalIconColor = typedArray.getColor(
            R.styleable.IconCell_iconCellOptionalIconTint,
            Color.TRANSPARENT
        )
        titleMaxLine = typedArray.getInt(
            R.styleable.IconCell_iconCellTitleMaxLines,
            3
        )
        captionMaxLine =
            typedArray.getInt(
                R.styleable.IconCell_iconCellCaptionMaxLines,
                3
            )
        overLineMaxLine =
            typedArray.getInt(
                R.styleable.IconCell_iconCellOverLineMaxLines,
                3
            )
        subtitleMaxLine =
            typedArray.getInt(
                R.styleable.IconCell_iconCellSubtitleMaxLines,
                3
            )
        // The typed array must be recycled after its last read and must not be used afterwards.
        typedArray.recycle()
    }

    override fun initViews() {
        when (size) {
            0 -> {
                minHeight = largeCellMinHeight
                inflate(context, R.layout.layout_cell_icons_large, this)
            }
            1 -> {
                minHeight = smallCellMinHeight
                inflate(context, R.layout.layout_cell_icons_small, this)
            }
        }
        // Each lookup yields null when the inflated layout lacks that id, or when no layout was
        // inflated. Every later access goes through a safe call, so a missing view is skipped.
        titleTv = findViewById(R.id.title_tv)
        captionTv = findViewById(R.id.caption_tv)
        overLineTv = findViewById(R.id.over_line_tv)
        subtitleTv = findViewById(R.id.subtitle_tv)
        mainIconIv = findViewById(R.id.main_icon_iv)
        secondaryIconIv = findViewById(R.id.secondary_icon_iv)
        optionalIconIv = findViewById(R.id.optional_icon_iv)
        divider = findViewById(R.id.divider)
        badgeView = findViewById(R.id.cell_badge)
        // Large appearance swaps in the alternative medium min height and sizes the main icon to
        // iconSize2XLarge with FIT_XY, which stretches the image to fill the view without keeping
        // its aspect ratio.
        if (cellType == LARGE_APPEARANCE) {
            mediumCellMinHeight = alternativeMediumCellMinHeight
            mainIconIv?.layoutParams?.width = iconSize2XLarge
            mainIconIv?.layoutParams?.height = iconSize2XLarge
            mainIconIv?.scaleType = ImageView.ScaleType.FIT_XY
        }
    }

    /**
     * Reverses setupLoadingState by restoring only elements left INVISIBLE. Anything hidden with
     * GONE stays hidden, including a badge turned off by setBadgeVisible(false).
     */
    override fun resetLoadingState() {
        optionalIconVisibility?.let { if (it == INVISIBLE) setOptionalIconVisibility(VISIBLE) }
        secondaryIconVisibility?.let { if (it == INVISIBLE) setSecondaryIconVisibility(VISIBLE) }

        if (badgeVisibility == INVISIBLE) {
            setBadgeVisible(true)
        }
    }

    /**
     * load profile icon from [func]
     */
    fun loadProfileIcon(func: AppCompatImageView.() -> Unit) {
        // If there is no main icon view the lambda does not run, yet the visibility call is still
        // made.
        mainIconIv?.apply {
            func()
        }
        setMainIconVisibility(View.VISIBLE)
    }

    /**
     * Styles 2001 and 2002 reload the helper from the small or medium theme style; any other
     * value, null included, builds from whatever the helper last loaded. Only the large layout
     * (size 0) passes the text and color type; other sizes build a plain badge. The badge becomes
     * the background of badgeView and its visibility is left unchanged, so callers also need
     * setBadgeVisible to show it.
     */
    override fun setBadge(
        badgeType: Int,
        text: String?,
        colorType: Int?,
        style: Int?
    ) {
        when (style) {
            2001 -> badgeHelper.loadFromContext(context, ThemeAttrs.badgeStyleSmall)
            2002 -> badgeHelper.loadFromContext(context, ThemeAttrs.badgeStyleMedium)
            else -> {}
        }
        val builder = BadgeDrawable.Builder()
        badgeHelper.applyAttributes(builder)

        val badge = when (size) {
            0 -> builder.text(text).colorType(colorType).build()
            else -> builder.build()
        }
        badgeView?.background = badge
    }

    /**
     * Has an effect only after setBadge has installed a BadgeDrawable as the background; otherwise
     * the safe cast yields null and nothing happens.
     */
    fun setBadgeColor(color: Int) {
        (badgeView?.background as? BadgeDrawable)?.setBackgroundColor(color)
    }

    /**
     * Hiding uses GONE, not INVISIBLE, so resetLoadingState will not bring the badge back.
     */
    override fun setBadgeVisible(visible: Boolean) {
        if (visible) {
            badgeView?.visibility = VISIBLE
        } else {
            badgeView?.visibility = GONE
        }
    }

    /**
     * For the large layout (size 0) the base change is followed by a min height recomputation; the
     * small layout skips it here.
     */
    override fun setCaptionVisibility(visibility: Int) {
        super.setCaptionVisibility(visibility)
        if (size == 0) {
            setLargeCellMinHeight()
        }
    }

    /**
     * change state of [IconCell] to be enabled or disabled.
     *
     */
    override fun setCellEnabled(enabled: Boolean) {
        // Only the badge and the secondary icon are updated, and only the secondary icon gets the
        // alpha change; the base implementation is not called.
        badgeView?.isEnabled = enabled
        secondaryIconIv?.isEnabled = enabled
        secondaryIconIv?.let { applyEnabledAlpha(it, enabled) }
    }

    fun setOverLineTextAppearance(@StyleRes appearance: Int) {
        // -1 is the "no appearance" value from initAttrs, so the view keeps its current style.
        if (appearance != -1) overLineTv?.setTextAppearance(appearance)
    }

    override fun setOverLineVisibility(visibility: Int) {
        super.setOverLineVisibility(visibility)
        if (size == 0) {
            setLargeCellMinHeight()
        }
    }

    /**
     * set Secondary Icon
     *
     * @param resId icon resource
     */
    fun setSecondaryIcon(@DrawableRes resId: Int) {
        // A null drawable clears the image but leaves the current visibility as it is; a non-null
        // one also makes the icon visible.
        val iconDrawable = DrawableProvider.getDrawable(context, resId)
        secondaryIconIv?.setImageDrawable(iconDrawable)
        if (iconDrawable != null) setSecondaryIconVisibility(VISIBLE)
    }

    /**
     * handle secondary icon as proper button to click listening
     */
    fun setSecondaryIconClickListener(clickListener: View.OnClickListener) {
        secondaryIconIv?.setOnClickListener(clickListener)
    }

    /**
     * set Secondary Icon
     *
     * @param drawable icon [drawable]
     */
    fun setSecondaryIconDrawable(drawable: Drawable?) {
        // fillData passes the attribute icon here, so a cell without one keeps the layout's own
        // visibility for this view.
        secondaryIconIv?.setImageDrawable(drawable)
        if (drawable != null) setSecondaryIconVisibility(VISIBLE)
    }

    /**
     * Rotate secondary icon view in an specific angle
     *
     * @param rotationX (x-axis) in degrees
     * @param rotationY (y-axis) in degrees
     */
    fun setSecondaryIconRotation(rotationX: Float, rotationY: Float) {
        secondaryIconIv?.rotationX = rotationX
        secondaryIconIv?.rotationY = rotationY
    }

    /**
     * set Secondary Icon Tint
     *
     * @param tint icon tint
     */
    fun setSecondaryIconTint(@ColorInt tint: Int) {
        // 0 is ignored, so TRANSPARENT cannot clear a tint. mutate() gives this view its own
        // drawable state, so the tint does not spread to other users of the same resource. Only
        // the current drawable is tinted; a drawable set later is not tinted again.
        if (tint != 0) {
            secondaryIconTint = tint
            secondaryIconIv?.drawable?.let { DrawableCompat.setTint(it.mutate(), tint) }
        }
    }

    /**
     * set Secondary Icon Visibility
     *
     * @param visibility visibility of the secondary icon
     */
    fun setSecondaryIconVisibility(visibility: Int) {
        secondaryIconIv?.visibility = visibility
    }

    /**
     * An empty subtitle hides the view with GONE and a non-empty one shows it, so the text and its
     * visibility always change together.
     */
    override fun setSubtitleText(subtitle: CharSequence) {
        super.setSubtitleText(subtitle)
        if (subtitle.isEmpty()) {
            setSubtitleVisibility(GONE)
        } else {
            setSubtitleVisibility(VISIBLE)
        }
    }

    /**
     * Set subtitle text appearance
     */
    fun setSubtitleTextAppearance(@StyleRes appearance: Int) {
        if (appearance != -1) subtitleTv?.setTextAppearance(appearance)
    }

    /**
     * In the large layout with regular appearance, the main icon uses iconSizeSmall while the
     * subtitle is visible and iconSizeXSmall otherwise. For example, setSubtitleText("") ends here
     * with GONE and the XSmall size. LARGE_APPEARANCE keeps the 2XLarge icon set in initViews.
     */
    override fun setSubtitleVisibility(visibility: Int) {
        super.setSubtitleVisibility(visibility)
        if (size == 0 && cellType != LARGE_APPEARANCE) {
            setLargeCellMinHeight()
            if (visibility == VISIBLE) {
                mainIconIv?.layoutParams?.width = iconSizeSmall
                mainIconIv?.layoutParams?.height = iconSizeSmall
            } else {
                mainIconIv?.layoutParams?.width = iconSizeXSmall
                mainIconIv?.layoutParams?.height = iconSizeXSmall
            }
        }
    }

    /**
     * Set title text appearance
     */
    fun setTitleTextAppearance(@StyleRes appearance: Int) {
        if (appearance != -1) titleTv?.setTextAppearance(appearance)
    }

    /**
     * Same large-layout min height recomputation as the caption and overline visibility setters.
     */
    override fun setTitleVisibility(visibility: Int) {
        super.setTitleVisibility(visibility)
        if (size == 0) {
            setLargeCellMinHeight()
        }
    }
}
