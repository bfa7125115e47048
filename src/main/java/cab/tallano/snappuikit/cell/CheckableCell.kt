package cab.tallano.snappuikit.cell

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ImageViewCompat
import app.ixbefen.IdRes
import app.ixbefen.LayoutIds
import app.ixbefen.MaterialToolbarStyle
import app.ixbefen.StyleableRes
import app.ixbefen.ThemeAttrs
import cab.tallano.snappuikit.utils.ThemeUtils
import cab.tallano.snappuikit.button.TallanoCheckableButton
import resources.DrawableProvider

class CheckableCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = ThemeAttrs.checkableCellStyle
) : BaseCellView(context, attrs, defStyleAttr) {
    private var labelTextView: AppCompatTextView? = null
    private var checkableIconButton: TallanoCheckableButton? = null
    private var label: String = ""
    private var labelColor: Int = -1
    private var labelTextAppearance: Int = -1

    /**
     * False when the checkable button was not found in the layout.
     */
    val isChecked: Boolean
        get() = checkableIconButton?.isChecked ?: false

    /**
     * Null when the label view was not found, so callers can tell that apart from a real
     * visibility.
     */
    val labelVisibility: Int?
        get() = labelTextView?.visibility

    val checkableIconVisibility: Int?
        get() = checkableIconButton?.visibility

    val labelText: CharSequence?
        get() = labelTextView?.text

    /**
     * Each text row's visibility change reapplies the large cell minimum height.
     */
    override fun setCaptionVisibility(visibility: Int) {
        super.setCaptionVisibility(visibility)
        setLargeCellMinHeight()
    }

    override fun setTitleVisibility(visibility: Int) {
        super.setTitleVisibility(visibility)
        setLargeCellMinHeight()
    }

    override fun setOverLineVisibility(visibility: Int) {
        super.setOverLineVisibility(visibility)
        setLargeCellMinHeight()
    }

    /**
     * Order matters: attributes must be read before fillData applies them, and views must be found
     * first because every setter skips its work when its view is null.
     */
    init {
        initAttrs(attrs, defStyleAttr)
        initViews()
        fillData()
    }

    // Declared after the init block, so it is set to -1 once initialization has finished.
    private var checkableIconTint: Int = -1

    /**
     * Fill textViews and view properties.
     */
    override fun fillData() {
        background = cellBackground
        // The text appearance is applied before setLabelColor further down, so the explicit label
        // color wins over any color the appearance defines.
        ThemeUtils.setTextAppearance(labelTextView, labelTextAppearance)
        setMainIconDrawable(mainIcon)
        setMainIconTint(mainIconColor)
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
        // Rows are only switched to VISIBLE here. An empty text leaves the row at whatever
        // visibility the layout gave it.
        if (title.isNotEmpty()) setTitleVisibility(View.VISIBLE)
        if (caption.isNotEmpty()) setCaptionVisibility(View.VISIBLE)
        if (overLine.isNotEmpty()) setOverLineVisibility(View.VISIBLE)
        if (label.isNotEmpty()) setLabelVisibility(View.VISIBLE)
        // The tint read from attributes reaches the button here, during init; the later reset of
        // the field to -1 changes only the stored value, not the button.
        setCheckableIconTint(checkableIconTint)
        if (cellDividerVisibility == 1) setDividerVisibility(View.GONE)
        setCellDividerColor(dividerColor)
        setTitleMaxLines(titleMaxLine)
        setCaptionMaxLines(captionMaxLine)
        setOverLineMaxLines(overLineMaxLine)
        setLabelMaxLines(labelMaxLine)
    }

    /**
     * Inflate layout.
     */
    override fun initViews() {
        // Uses the large minimum height read in initAttrs, so it must run after that.
        minHeight = largeCellMinHeight
        inflate(context, LayoutIds.layout_cell_checkbox_large, this)
        titleTv = findViewById(IdRes.title_tv)
        captionTv = findViewById(IdRes.caption_tv)
        overLineTv = findViewById(IdRes.over_line_tv)
        labelTextView = findViewById(IdRes.label_tv)
        mainIconIv = findViewById(IdRes.main_icon_iv)
        divider = findViewById(IdRes.divider)
        checkableIconButton = findViewById(IdRes.cell_checkable_ib)
    }

    /**
     * Read styleable attributes and initialize.
     */
    override fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int) {
        // With null attrs the values still come from the default style and theme attribute.
        run {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                StyleableRes.CheckableCell,
                defStyleAttr,
                MaterialToolbarStyle.Widget_UiKit_CheckableCell
            )
            cellBackground = typedArray.getDrawable(StyleableRes.CheckableCell_checkableCellBackground)
            cellDividerVisibility = typedArray.getInt(StyleableRes.CheckableCell_checkableCellDividerVisibility, View.VISIBLE)
            largeCellMinHeight = typedArray.getDimensionPixelSize(
                StyleableRes.CheckableCell_checkableCellLargeMinHeight,
                0
            )
            mediumCellMinHeight = typedArray.getDimensionPixelSize(
                StyleableRes.CheckableCell_checkableCellMediumMinHeight,
                0
            )
            dividerColor = typedArray.getColor(
                StyleableRes.CheckableCell_checkableCellDividerColor,
                colorOnSurfaceWeak
            )
            captionPaddingTop = typedArray.getDimensionPixelSize(StyleableRes.CheckableCell_checkableCellCaptionPaddingTop, 0)
            captionPaddingBottom = typedArray.getDimensionPixelSize(StyleableRes.CheckableCell_checkableCellCaptionPaddingBottom, 0)
            title = typedArray.getString(StyleableRes.CheckableCell_checkableCellTitle) ?: ""
            caption = typedArray.getString(StyleableRes.CheckableCell_checkableCellCaption) ?: ""
            overLine = typedArray.getString(StyleableRes.CheckableCell_checkableCellOverLine) ?: ""
            // Label, its color and its appearance are stored here rather than in the base class
            // and are applied in fillData.
            label = typedArray.getString(StyleableRes.CheckableCell_checkableCellLabel) ?: ""
            titleColor = typedArray.getColor(StyleableRes.CheckableCell_checkableCellTitleColor, colorOnSurface)
            captionColor = typedArray.getColor(StyleableRes.CheckableCell_checkableCellCaptionColor, colorOnSurfaceMedium)
            overLineColor = typedArray.getColor(StyleableRes.CheckableCell_checkableCellOverLineColor, colorOnSurfaceMedium)
            labelColor = typedArray.getColor(StyleableRes.CheckableCell_checkableCellLabelColor, colorOnSurface)
            typedArray.getResourceId(StyleableRes.CheckableCell_checkableCellMainIcon, -1).let { resourceId ->
                if (resourceId != -1) mainIcon = DrawableProvider.getDrawable(context, resourceId)
            }
            mainIconColor = typedArray.getColor(StyleableRes.CheckableCell_checkableCellMainIconTint, 0)
            // colorPrimary is the default when the style gives no tint.
            checkableIconTint = typedArray.getColor(StyleableRes.CheckableCell_checkableCellCheckableIconTint, colorPrimary)
            titleMaxLine = typedArray.getInt(StyleableRes.CheckableCell_checkableCellTitleMaxLines, 3)
            captionMaxLine = typedArray.getInt(StyleableRes.CheckableCell_checkableCellCaptionMaxLines, 3)
            overLineMaxLine = typedArray.getInt(StyleableRes.CheckableCell_checkableCellOverLineMaxLines, 3)
            labelMaxLine = typedArray.getInt(StyleableRes.CheckableCell_checkableCellLabelMaxLines, 2)
            labelTextAppearance = typedArray.getResourceId(StyleableRes.CheckableCell_checkableCellLabelTextAppearance, -1)
            // Recycled only after every value has been read; the typed array cannot be used after
            // this call.
            typedArray.recycle()
        }
    }

    /**
     * Set label text appearance.
     * @param textAppearance, Resource Id.
     */
    fun setTextAppearance(textAppearance: Int) {
        // Does nothing until the label view has been found.
        labelTextView?.setTextAppearance(textAppearance)
    }

    /**
     * Set label text.
     * @param label, Label text.
     */
    fun setLabel(label: CharSequence) {
        this.labelTextView?.text = label
    }

    /**
     * @param labelColor set the label text color.
     */
    fun setLabelColor(@ColorInt labelColor: Int) {
        labelTextView?.setTextColor(createTextColorStateList(labelColor))
    }

    /**
     * Set max lines of label.
     * @param labelMaxLines number of label max lines.
     */
    fun setLabelMaxLines(labelMaxLines: Int) {
        labelTextView?.let {
            it.maxLines = labelMaxLines
        }
    }

    /**
     * Set tint of Icon.
     * @param checkableIconTint, Tint int or hex color value.
     */
    fun setCheckableIconTint(checkableIconTint: Int) {
        // The value is kept so fillData can apply it again.
        this.checkableIconTint = checkableIconTint
        checkableIconButton?.let {
            ImageViewCompat.setImageTintList(it, createTextColorStateList(checkableIconTint))
        }
    }

    /**
     * Set label text appearance from style.
     * @param context, Activity or Application context.
     * @param textAppearance, Resource Id
     */
    fun setTextAppearance(context: Context, textAppearance: Int) {
        this.labelTextView?.setTextAppearance(context, textAppearance)
    }

    /**
     * Set label text.
     * @param label, label resource id.
     */
    fun setLabel(label: Int) {
        // The label is a string resource id. Context.getString throws Resources.NotFoundException
        // for an unknown id.
        labelTextView?.text = context.getString(label)
    }

    /**
     * Set the checkable state.
     * @param isChecked determine if Checkable button should be checked of not.
     */
    fun setState(isChecked: Boolean) {
        // Does nothing when the button is absent, so isChecked then stays false.
        checkableIconButton?.let {
            it.isChecked = isChecked
        }
    }

    /**
     * Set Icon Visibility.
     * @param visibility, View.GONE, View.INVISIBLE or View.VISIBLE.
     */
    fun setCheckableIconVisibility(visibility: Int) {
        checkableIconButton?.visibility = visibility
    }

    /**
     * Set label visibility.
     * @param visibility, View.VISIBLE or View.GONE or View.INVISIBLE
     */
    fun setLabelVisibility(visibility: Int) {
        labelTextView?.visibility = visibility
    }

    /**
     * Set setOnCheckedChangeListener.
     * @param listener, listener.
     */
    fun setOnCheckedChangeListener(listener: TallanoCheckableButton.OnCheckedChangeListener) {
        this.checkableIconButton?.setOnCheckedChangeListener(listener)
    }

    /**
     * Set enabled/disabled state.
     * @param isEnabled, Boolean.
     */
    override fun setCellEnabled(isEnabled: Boolean) {
        // Only the checkable button is enabled or disabled; the cell view's own enabled state is
        // unchanged.
        checkableIconButton?.isEnabled = isEnabled
    }

    /**
     * Sets the checkable button rotation around the x and y axes.
     *
     * @param rotationXValue The degrees that the checkable button is rotated around the x axis.
     * @param rotationYValue The degrees that the checkable button is rotated around the y axis.
     */
    fun setCheckableIconRotation(rotationXValue: Float, rotationYValue: Float) {
        checkableIconButton?.rotationX = rotationXValue
        checkableIconButton?.rotationY = rotationYValue
    }

    /**
     * When cell go to loading state this method take care of label & icon.
     */
    override fun setupLoadingState() {
        // Only VISIBLE elements are hidden, and INVISIBLE keeps their layout space so the cell
        // does not resize while loading. GONE elements are left alone.
        if (labelVisibility == View.VISIBLE) {
            setLabelVisibility(View.INVISIBLE)
        }
        if (checkableIconVisibility == View.VISIBLE) {
            setCheckableIconVisibility(View.INVISIBLE)
        }
    }

    /**
     * When cell go out of loading state this method take care of label & icon.
     */
    override fun resetLoadingState() {
        // This restores any INVISIBLE label or icon, including one that was already INVISIBLE
        // before loading began. GONE elements stay GONE.
        if (labelVisibility == View.INVISIBLE) {
            setLabelVisibility(View.VISIBLE)
        }
        if (checkableIconVisibility == View.INVISIBLE) {
            setCheckableIconVisibility(View.VISIBLE)
        }
    }
}
