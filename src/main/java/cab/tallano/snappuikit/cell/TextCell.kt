/*
 * Builds a cell with an end-aligned text label and an optional trailing icon, on top of
 * BaseCellView's title, caption, over-line, main icon and divider. The init block runs initAttrs,
 * initViews and fillData in order: attributes fill fields, size picks and inflates the small or
 * large layout and the views are looked up, then fillData applies text appearances, texts, colors,
 * visibility and line limits. The label view is nullable, so every label method does nothing if
 * the inflated layout has no label_tv. The loading state hides the optional icon and label while
 * keeping their space.
 */
package cab.tallano.snappuikit.cell

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.TextViewCompat
import cab.tallano.snappuikit.R
import com.google.android.material.textview.MaterialTextView

/**
 * A cell view with a text to show in ending of cell
 *
 */

class TextCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.textCellStyle
) : BaseCellView(context, attrs, defStyleAttr) {

    /**
     * Looked up in initViews; labelVisibility and labelText return null when it is absent.
     */
    private var labelView: MaterialTextView? = null
    private var label = ""
    /**
     * Text appearance resource ids; -1 means none was styled, and the setters below skip -1.
     */
    private var labelTextAppearance = -1
    private var titleTextAppearance = -1
    private var captionTextAppearance = -1
    private var overLineTextAppearance = -1
    /**
     * As a color int, -1 is 0xFFFFFFFF, opaque white. initAttrs replaces it with the styled color,
     * or colorOnSurface when none is set.
     */
    private var labelColor = -1

    init {
        initAttrs(attrs, defStyleAttr)
        initViews()
        fillData()
    }

    val labelVisibility: Int?
        get() = labelView?.visibility

    val labelText: CharSequence?
        get() = labelView?.text

    override fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int) {
        run {
            val a =
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.TextCell,
                    defStyleAttr,
                    R.style.Widget_UiKit_TextCell
                )

            cellBackground = a.getDrawable(R.styleable.TextCell_textCellBackground)
            cellDividerVisibility = a.getInt(
                R.styleable.TextCell_textCellDividerVisibility,
                VISIBLE
            )
            largeCellMinHeight = a.getDimensionPixelSize(
                R.styleable.TextCell_textCellLargeCellMinHeight,
                0
            )
            mediumCellMinHeight = a.getDimensionPixelSize(
                R.styleable.TextCell_textCellMediumCellMinHeight,
                0
            )
            smallCellMinHeight = a.getDimensionPixelSize(
                R.styleable.TextCell_textCellSmallCellMinHeight,
                0
            )
            // Falls back to -1, opaque white as a color int, when no divider color is styled.
            dividerColor = a.getColor(
                R.styleable.TextCell_textCellDividerColor,
                -1
            )
            captionPaddingTop = a.getDimensionPixelSize(
                R.styleable.TextCell_textCellCaptionPaddingTop,
                0
            )
            captionPaddingBottom = a.getDimensionPixelSize(
                R.styleable.TextCell_textCellCaptionPaddingBottom,
                0
            )

            // Read before initViews because it chooses the layout there; LARGE when unset.
            size = a.getInt(R.styleable.TextCell_textCellSize, LARGE)

            title = a.getString(R.styleable.TextCell_textCellTitle).orEmpty()
            caption = a.getString(R.styleable.TextCell_textCellCaption).orEmpty()
            overLine = a.getString(R.styleable.TextCell_textCellOverLine).orEmpty()
            label = a.getString(R.styleable.TextCell_textCellLabel).orEmpty()

            titleColor = a.getColor(
                R.styleable.TextCell_textCellTitleColor,
                colorOnSurface
            )
            captionColor = a.getColor(
                R.styleable.TextCell_textCellCaptionColor,
                colorOnSurfaceWeak
            )
            overLineColor = a.getColor(
                R.styleable.TextCell_textCellOverLineColor,
                colorOnSurfaceWeak
            )
            labelColor = a.getColor(
                R.styleable.TextCell_textCellLabelColor,
                colorOnSurface
            )

            val mainIconRes = a.getResourceId(R.styleable.TextCell_textCellMainIcon, -1)
            if (mainIconRes != -1) {
                mainIcon = AppCompatResources.getDrawable(context, mainIconRes)
            }
            mainIconColor = a.getColor(
                R.styleable.TextCell_textCellMainIconTint,
                Color.TRANSPARENT
            )

            // -1 means the attribute is absent; optionalIcon then keeps its prior value.
            val optionalIconRes = a.getResourceId(R.styleable.TextCell_textCellOptionalIcon, -1)
            if (optionalIconRes != -1) {
                optionalIcon = AppCompatResources.getDrawable(context, optionalIconRes)
            }
            optionalIconColor =
                a.getColor(R.styleable.TextCell_textCellOptionalIconTint, Color.TRANSPARENT)

            titleMaxLine =
                a.getInt(R.styleable.TextCell_textCellTitleMaxLines, 3)

            captionMaxLine =
                a.getInt(R.styleable.TextCell_textCellCaptionMaxLines, 3)

            overLineMaxLine =
                a.getInt(R.styleable.TextCell_textCellOverLineMaxLines, 3)

            // The label allows two lines by default, where the other texts allow three.
            labelMaxLine =
                a.getInt(R.styleable.TextCell_textCellLabelMaxLines, 2)

            labelTextAppearance = a.getResourceId(R.styleable.TextCell_textCellLabelTextAppearance, -1)
            titleTextAppearance = a.getResourceId(R.styleable.TextCell_textCellTitleTextAppearance, -1)
            captionTextAppearance = a.getResourceId(R.styleable.TextCell_textCellCaptionTextAppearance, -1)
            overLineTextAppearance = a.getResourceId(R.styleable.TextCell_textCellOverLineTextAppearance, -1)

            a.recycle()
        }
    }

    override fun initViews() {
        // SMALL inflates the small layout with smallCellMinHeight and LARGE the large one with
        // largeCellMinHeight; the ids below are looked up in whichever was inflated.
        when (size) {
            SMALL -> {
                minHeight = smallCellMinHeight
                View.inflate(context, R.layout.layout_cell_text_small, this)
            }
            LARGE -> {
                minHeight = largeCellMinHeight
                View.inflate(context, R.layout.layout_cell_text_large, this)
            }
        }
        titleTv = findViewById(R.id.title_tv)
        captionTv = findViewById(R.id.caption_tv)
        overLineTv = findViewById(R.id.over_line_tv)
        labelView = findViewById(R.id.label_tv)
        mainIconIv = findViewById(R.id.main_icon_iv)
        optionalIconIv = findViewById(R.id.optional_icon_iv)
        divider = findViewById(R.id.divider)
    }

    /**
     * Only a LARGE cell calls setLargeCellMinHeight after a visibility change; a SMALL cell skips
     * that call.
     */
    override fun setTitleVisibility(visible: Int) {
        super.setTitleVisibility(visible)
        if (size == LARGE) {
            setLargeCellMinHeight()
        }
    }

    override fun setOverLineVisibility(visible: Int) {
        super.setOverLineVisibility(visible)
        if (size == LARGE) {
            setLargeCellMinHeight()
        }
    }

    override fun setCaptionVisibility(visible: Int) {
        super.setCaptionVisibility(visible)
        if (size == LARGE) {
            setLargeCellMinHeight()
        }
    }

    /**
     * Only the label's enabled state changes; title, caption and icons are left as they are.
     */
    override fun setCellEnabled(enabled: Boolean) {
        labelView?.isEnabled = enabled
    }

    /**
     * INVISIBLE keeps the views' space while loading. With no label view, labelVisibility is null,
     * which equals neither VISIBLE nor INVISIBLE, so the label is left alone here and in
     * resetLoadingState.
     */
    override fun setupLoadingState() {
        if (optionalIconVisibility == VISIBLE) {
            setOptionalIconVisibility(INVISIBLE)
        }
        if (labelVisibility == VISIBLE) {
            setLabelVisibility(INVISIBLE)
        }
    }

    /**
     * Restores only what is INVISIBLE, so an icon or label the caller set to GONE is not brought
     * back.
     */
    override fun resetLoadingState() {
        if (optionalIconVisibility == INVISIBLE) {
            setOptionalIconVisibility(VISIBLE)
        }
        if (labelVisibility == INVISIBLE) {
            setLabelVisibility(VISIBLE)
        }
    }

    /**
     * Only maxLines of 1 turns on uniform auto-sizing, so a one-line label shrinks its text to fit
     * instead of being cut; other values change the line limit alone and do not switch auto-sizing
     * off.
     */
    fun setLabelMaxLines(maxLines: Int) {
        labelView?.run {
            this.maxLines = maxLines
            if (maxLines == 1) {
                TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            }
        }
    }

    fun setLabelVisibility(visible: Int) {
        labelView?.visibility = visible
    }

    fun setLabel(label: CharSequence) {
        labelView?.text = label
    }

    fun setLabel(labelTextId: Int) {
        labelView?.text = context.getString(labelTextId)
    }

    fun setLabelColor(color: Int) {
        labelView?.setTextColor(color)
    }

    /**
     * Letter spacing is reset to 0 on every call after any appearance is applied, so it overrides
     * the appearance's letter spacing, and it still runs when -1 skips the appearance.
     */
    fun setLableTextAppearance(labelTextAppearance: Int) {
        if (labelTextAppearance != -1) {
            labelView?.setTextAppearance(labelTextAppearance)
        }
        labelView?.letterSpacing = 0f
    }

    /**
     * -1 leaves the title's current appearance unchanged.
     */
    fun setTitleTextAppearance(titleTextAppearance: Int) {
        if (titleTextAppearance != -1) {
            titleTv?.setTextAppearance(titleTextAppearance)
        }
    }

    fun setOverLineTextAppearance(overLineTextAppearance: Int) {
        if (overLineTextAppearance != -1) {
            overLineTv?.setTextAppearance(overLineTextAppearance)
        }
    }

    /**
     * Appearances are applied before the text colors, so colors from attributes win: a title
     * appearance with red text followed by setTitleTextColor(titleColor) ends with titleColor.
     */
    override fun fillData() {
        background = cellBackground

        setLableTextAppearance(labelTextAppearance)
        setTitleTextAppearance(titleTextAppearance)
        setCaptionTextAppearance(captionTextAppearance)
        setOverLineTextAppearance(overLineTextAppearance)
        setMainIconDrawable(mainIcon)
        setOptionalIconDrawable(optionalIcon)
        setMainIconTint(mainIconColor)
        setOptionalIconTint(optionalIconColor)

        setTitleText(title)
        setCaptionText(caption)
        setCaptionTopPadding(captionPaddingTop)
        setCaptionBottomPadding(captionPaddingBottom)
        setOverLineText(overLine)
        setLabel(label)

        setTitleTextColor(titleColor)
        setCaptionTextColor(captionColor)
        setOverLineTextColor(overLineColor)
        setLabelColor(labelColor)

        // Views are only ever made visible here, and only for non-empty texts; empty ones keep the
        // layout's visibility.
        if (title.isNotEmpty()) {
            setTitleVisibility(VISIBLE)
        }
        if (caption.isNotEmpty()) {
            setCaptionVisibility(VISIBLE)
        }
        if (overLine.isNotEmpty()) {
            setOverLineVisibility(VISIBLE)
        }
        if (label.isNotEmpty()) {
            setLabelVisibility(VISIBLE)
        }
        // Only the raw value 1 hides the divider; the default VISIBLE leaves it untouched.
        if (cellDividerVisibility == 1) {
            setDividerVisibility(GONE)
        }
        setCellDividerColor(dividerColor)

        setTitleMaxLines(titleMaxLine)
        setCaptionMaxLines(captionMaxLine)
        setOverLineMaxLines(overLineMaxLine)
        setLabelMaxLines(labelMaxLine)
    }

    /**
     * Values of textCellSize compared in initViews and the visibility overrides.
     */
    companion object {
        private const val SMALL = 1
        private const val LARGE = 0
    }
}
