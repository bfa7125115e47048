/*
 * Builds a list cell that shows text lines and icons from a shared cell base, with a button beside
 * them. A styled-attribute pass fills the fields first. The layout is then inflated and the button
 * is created to match the chosen style. Last, the stored values are pushed into the views, so the
 * init order matters: each step reads what the one before it set. The button is positioned with
 * ConstraintSet rewrites, and the public setters later change the same button and constraints.
 */
package cab.tallano.snappuikit.cell

import androidx.appcompat.content.res.AppCompatResources
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.TextViewCompat
import com.jakewharton.rxbinding3.view.clicks
import cab.tallano.snappuikit.IxbeFen
import com.google.android.material.button.MaterialButton
import app.ixbefen.LayoutIds
import app.ixbefen.MaterialToolbarStyle
import resources.Styleables
import app.ixbefen.ThemeAttrs
import resources.ViewIds
import io.reactivex.Observable

/**
 * Displays a cell with a big button next to the main content
 *
 * @param context [Context]
 * @param attrs [AttributeSet]
 * @param defStyleAttr [Int]
 */
public class ButtonCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = ThemeAttrs.buttonCellStyle
) : BaseCellView(context, attrs, defStyleAttr) {

    /**
     * Button component to control it
     */
    private lateinit var button: IxbeFen

    /**
     * A value of -1 means no text appearance was given; the appearance setters skip -1 and keep
     * the layout's styling.
     */
    private var overLineTextAppearance = -1
    private var titleTextAppearance = -1
    private var buttonTextAppearance = -1
    /**
     * Holds the XML button text only until fillData copies it into the button; the buttonText
     * property reads the button itself, not this field.
     */
    private var buttonTextAttr: String = ""

    @ColorInt
    private var buttonColor: Int = -1

    @ColorInt
    private var buttonBackgroundColor: Int = -1

    /**
     * One of BORDERLESS, OUTLINE or FULL; initViews maps it to a theme style and picks which
     * colors to apply.
     */
    private var buttonStyle: Int = -1
    private var buttonIcon: Drawable? = null

    /**
     * A tint of 0 is treated as "not set", so updateButtonIcon leaves the button's existing icon
     * tint alone.
     */
    @ColorInt
    private var buttonIconTint: Int = 0
    private var buttonIconGravity: Int = 3

    @Dimension
    private var buttonIconPadding: Int = spaceSmall
    /**
     * These defaults are also the fallbacks in initAttrs, so they apply whenever the XML and style
     * leave the attribute out.
     */
    private var buttonMarginStart: Int = spaceLarge
    private var buttonMarginEnd: Int = spaceSmall
    private var buttonFocusable = true
    private var buttonClickable = true

    /**
     * initViews reads buttonStyle and the colors that initAttrs sets, and fillData needs the views
     * that initViews finds, so this order cannot change.
     */
    init {
        initAttrs(attrs, defStyleAttr)
        initViews()
        fillData()
    }

    /**
     * Each getX call falls back to the given default, or to null for drawables, when no source
     * supplies the attribute. Empty strings stand in for missing text so the isNotEmpty checks in
     * fillData work.
     */
    override fun initAttrs(attrs: AttributeSet?, defStyle: Int) {
        // Values come from the XML attrs first, then the theme attribute given as defStyle, then
        // the default style; recycle must follow. With null attrs the last two still apply.
        context.obtainStyledAttributes(
            attrs, Styleables.ButtonCell, defStyle, MaterialToolbarStyle.Widget_UiKit_ButtonCell
        ).apply {
            cellBackground = getDrawable(Styleables.ButtonCell_buttonCellBackground)
            cellDividerVisibility = getInt(Styleables.ButtonCell_buttonCellDividerVisibility, VISIBLE)
            largeCellMinHeight = getDimensionPixelSize(Styleables.ButtonCell_buttonCellLargeMinHeight, 0)
            mediumCellMinHeight = getDimensionPixelSize(Styleables.ButtonCell_buttonCellMediumMinHeight, 0)
            dividerColor = getColor(Styleables.ButtonCell_buttonCellDividerColor, colorOnSurfaceWeak)
            captionPaddingTop = getDimensionPixelSize(Styleables.ButtonCell_buttonCellCaptionPaddingTop, 0)
            captionPaddingBottom = getDimensionPixelSize(Styleables.ButtonCell_buttonCellCaptionPaddingBottom, 0)
            buttonStyle = getInteger(Styleables.ButtonCell_buttonCellButtonStyle, BORDERLESS)
            titleTextAppearance = getResourceId(Styleables.ButtonCell_buttonCellTitleTextAppearance, -1)
            buttonTextAppearance = getResourceId(Styleables.ButtonCell_buttonCellButtonTextAppearance, -1)
            overLineTextAppearance = getResourceId(Styleables.ButtonCell_buttonCellOverLineTextAppearance, -1)
            title = getString(Styleables.ButtonCell_buttonCellTitle) ?: ""
            caption = getString(Styleables.ButtonCell_buttonCellCaption) ?: ""
            overLine = getString(Styleables.ButtonCell_buttonCellOverLine) ?: ""
            buttonTextAttr = getString(Styleables.ButtonCell_buttonCellButtonText) ?: ""
            titleColor = getColor(Styleables.ButtonCell_buttonCellTitleColor, colorOnSurface)
            captionColor = getColor(Styleables.ButtonCell_buttonCellCaptionColor, colorOnSurfaceMedium)
            overLineColor = getColor(Styleables.ButtonCell_buttonCellOverLineColor, colorOnSurfaceMedium)
            // Icons are read as resource ids and loaded through AppCompatResources, so vector
            // drawables also load on older platforms; -1 leaves the field unchanged.
            val mainIconRes = getResourceId(Styleables.ButtonCell_buttonCellMainIcon, -1)
            if (mainIconRes != -1) mainIcon = AppCompatResources.getDrawable(context, mainIconRes)
            mainIconColor = getColor(Styleables.ButtonCell_buttonCellMainIconTint, 0)
            buttonColor = getColor(Styleables.ButtonCell_buttonCellButtonColor, colorError)
            buttonBackgroundColor = getColor(Styleables.ButtonCell_buttonCellButtonBackgroundColor, colorSecondary)
            buttonFocusable = getBoolean(Styleables.ButtonCell_buttonCellButtonFocusable, buttonFocusable)
            buttonClickable = getBoolean(Styleables.ButtonCell_buttonCellButtonClickable, buttonClickable)
            buttonMarginStart = getDimensionPixelSize(Styleables.ButtonCell_buttonCellButtonMarginStart, buttonMarginStart)
            buttonMarginEnd = getDimensionPixelSize(Styleables.ButtonCell_buttonCellButtonMarginEnd, buttonMarginEnd)
            buttonIcon = getDrawable(Styleables.ButtonCell_buttonCellButtonIcon)
            buttonIconTint = getColor(Styleables.ButtonCell_buttonCellButtonIconTint, colorSecondary)
            buttonIconGravity = getColor(Styleables.ButtonCell_buttonCellButtonIconGravity, 3)
            buttonIconPadding = getColor(Styleables.ButtonCell_buttonCellButtonIconPadding, spaceSmall)
            titleMaxLine = getInt(Styleables.ButtonCell_buttonCellTitleMaxLines, 3)
            captionMaxLine = getInt(Styleables.ButtonCell_buttonCellCaptionMaxLines, 3)
            overLineMaxLine = getInt(Styleables.ButtonCell_buttonCellOverLineMaxLines, 3)
            val optionalIconRes = getResourceId(Styleables.ButtonCell_buttonCellOptionalIcon, -1)
            if (optionalIconRes != -1) optionalIcon = AppCompatResources.getDrawable(context, optionalIconRes)
            optionalIconColor = getColor(Styleables.ButtonCell_buttonCellOptionalIconTint, 0)
        }.recycle()
    }

    /**
     * Finds the base class's views in the inflated layout, then creates and adds the button in
     * code. The button is then wired into the constraints, so the text views end at the button's
     * start instead of the parent's end.
     */
    override fun initViews() {
        background = cellBackground
        minHeight = largeCellMinHeight
        View.inflate(context, LayoutIds.layout_cell_button_large, this)
        titleTv = findViewById<AppCompatTextView>(ViewIds.title_tv)
        captionTv = findViewById<AppCompatTextView>(ViewIds.caption_tv)
        overLineTv = findViewById<AppCompatTextView>(ViewIds.over_line_tv)
        mainIconIv = findViewById<AppCompatImageView>(ViewIds.main_icon_iv)
        optionalIconIv = findViewById<AppCompatImageView>(ViewIds.optional_icon_iv)
        divider = findViewById(ViewIds.divider)
        // The third constructor argument is a theme attribute, so the style comes from the theme.
        // Any buttonStyle value other than OUTLINE or FULL falls to the text-button style; for
        // example 0, or an unknown 5.
        button = IxbeFen(
            context,
            null,
            when (buttonStyle) {
                OUTLINE -> {
                    ThemeAttrs.buttonStyleOutlined
                }
                FULL -> {
                    ThemeAttrs.materialButtonStyle
                }
                else -> {
                    ThemeAttrs.textButtonStyle
                }
            }
        ).apply {
            // ConstraintSet connects views only by id, and a button made in code has none until
            // one is generated here.
            id = View.generateViewId()
            minHeight = buttonHeightSmall
            // TextView's minWidth and View's minimumWidth are separate limits; both are cleared so
            // the button can shrink to its content.
            minWidth = 0
            minimumWidth = 0
            isFocusable = buttonFocusable
            isClickable = buttonClickable
            setPaddingRelative(spaceMedium, 0, spaceMedium, 0)
            setProgressMode(3)
            gravity = Gravity.CENTER
        }
        addView(button)
        // An outlined button gets a text and stroke color, a filled one only a background tint,
        // and a text button only a text color. The ripple follows the text color in the first and
        // last cases.
        when (buttonStyle) {
            OUTLINE -> {
                setButtonTextColor(buttonColor)
                setButtonStrokeColor(buttonColor)
            }
            FULL -> {
                setButtonBackgroundColor(buttonBackgroundColor)
            }
            else -> {
                setButtonTextColor(buttonColor)
            }
        }
        // The button's constraints are set before the text views are tied to its start, so the
        // later connects refer to a button already placed in the set.
        updateButtonConstraints()
        setEndConstraintAccordingToButton(ViewIds.title_tv)
        setEndConstraintAccordingToButton(ViewIds.over_line_tv)
        setEndConstraintAccordingToButton(ViewIds.caption_tv)
    }

    /**
     * Everything here reads fields that initAttrs filled; calling it again re-applies those stored
     * values over any changes made through the setters.
     */
    override fun fillData() {
        setTitleTextAppearance(titleTextAppearance)
        setOverLineTextAppearance(overLineTextAppearance)
        setButtonTextAppearance(buttonTextAppearance)
        setMainIconDrawable(mainIcon)
        setOptionalIconDrawable(optionalIcon)
        setMainIconTint(mainIconColor)
        setOptionalIconTint(optionalIconColor)
        setTitleText(title)
        setCaptionText(caption)
        setCaptionTopPadding(captionPaddingTop)
        setCaptionBottomPadding(captionPaddingBottom)
        setOverLineText(overLine)
        buttonText = buttonTextAttr
        setTitleTextColor(titleColor)
        setCaptionTextColor(captionColor)
        setOverLineTextColor(overLineColor)
        // Visibility is only ever switched to VISIBLE here; empty text leaves whatever visibility
        // the layout declares.
        if (title.isNotEmpty()) setTitleVisibility(VISIBLE)
        if (caption.isNotEmpty()) setCaptionVisibility(VISIBLE)
        if (overLine.isNotEmpty()) setOverLineVisibility(VISIBLE)
        // Only the attribute value 1 hides the divider; the default VISIBLE, or any other value,
        // leaves it as inflated.
        if (cellDividerVisibility == 1) setDividerVisibility(GONE)
        setCellDividerColor(dividerColor)
        setTitleMaxLines(titleMaxLine)
        setCaptionMaxLines(captionMaxLine)
        setOverLineMaxLines(overLineMaxLine)
        updateButtonIcon(buttonIcon, buttonIconGravity, buttonIconTint, buttonIconPadding)
    }

    /**
     * Builds a two-state list: pressed gets the color at alpha 31 of 255, and every other state is
     * transparent. For example, 0xFFE53935 becomes 0x1FE53935 when pressed.
     */
    private fun setRippleColor(@ColorInt color: Int) {
        val states = arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf(-android.R.attr.state_pressed))
        val colors = intArrayOf(
            Color.argb(
                31,
                Color.red(color),
                Color.green(color),
                Color.blue(color)
            ),
            Color.TRANSPARENT
        )
        button.rippleColor = ColorStateList(states, colors)
    }

    /**
     * Button click flow
     */
    public fun buttonClick(): Observable<Unit> = button.clicks()

    /**
     * Set button text appearance
     */
    public fun setButtonTextAppearance(value: Int) {
        if (value != -1) TextViewCompat.setTextAppearance(button, value)
    }

    /**
     * Get or set button text
     */
    public var buttonText: CharSequence
        get() = button.text
        set(value) {
            button.text = value
        }

    /**
     * Set the button icon-tint
     */
    @JvmOverloads
    public fun updateButtonIcon(
        buttonIcon: Drawable? = null,
        @MaterialButton.IconGravity buttonIconGravity: Int = 3,
        @ColorInt buttonIconTint: Int = 0,
        @Dimension buttonIconPadding: Int = spaceSmall
    ) {
        button.icon = buttonIcon?.mutate()
        button.iconGravity = buttonIconGravity
        if (buttonIconTint != 0) button.iconTint = createTextColorStateList(buttonIconTint)
        button.iconPadding = buttonIconPadding
    }

    /**
     * Set button text color. the ripple color will also be changed
     */
    public fun setButtonTextColor(@ColorInt value: Int) {
        button.setTextColor(createTextColorStateList(value))
        setRippleColor(value)
    }

    /**
     * Set the background color of the button Send in Transparent to have no background
     */
    public fun setButtonBackgroundColor(@ColorInt value: Int) {
        button.backgroundTintList = createTextColorStateList(value)
    }

    /**
     * Set title text appearance
     */
    public fun setTitleTextAppearance(value: Int) {
        if (value != -1) titleTv?.let { TextViewCompat.setTextAppearance(it, value) }
    }

    /**
     * Set over-line text appearance
     */
    public fun setOverLineTextAppearance(value: Int) {
        if (value != -1) overLineTv?.let { TextViewCompat.setTextAppearance(it, value) }
    }

    /**
     * Set the stroke color
     */
    private fun setButtonStrokeColor(@ColorInt value: Int) {
        button.strokeColor = ColorStateList.valueOf(value)
    }

    /**
     * Set whether the button is clickable
     */
    public fun setButtonClickable(value: Boolean) {
        button.isClickable = value
    }

    /**
     * this property determines whether this button can be set focus on it or not, by default it is true
     */
    public fun setButtonFocusable(value: Boolean) {
        button.isFocusable = value
    }

    /**
     * Set button OnLongClickListener
     */
    public fun setButtonOnLongClickListener(listener: View.OnLongClickListener) {
        button.setOnLongClickListener(listener)
    }

    /**
     * Setting the on click listener on the button
     */
    public fun setButtonOnClickListener(listener: View.OnClickListener) {
        button.setOnClickListener(listener)
    }

    /**
     * Get or set button visibility
     */
    public var buttonVisibility: Int
        get() = button.visibility
        set(value) {
            button.visibility = value
        }

    /**
     * Set button paddings
     */
    public fun setButtonPadding(@Dimension start: Int, @Dimension end: Int): Unit =
        button.setPaddingRelative(start, button.paddingTop, end, button.paddingBottom)

    /**
     * Set button start and end margin
     */
    public fun setButtonMargins(@Dimension highestMargin: Int, @Dimension lowestMargin: Int) {
        buttonMarginStart = highestMargin
        buttonMarginEnd = lowestMargin
        updateButtonConstraints()
    }

    /**
     * Apply constraint based on new margins
     */
    public fun updateButtonConstraints() {
        ConstraintSet().apply {
            clone(this@ButtonCell)
            connect(button.id, ConstraintSet.END, ViewIds.optional_icon_iv, ConstraintSet.START, buttonMarginEnd)
            connect(button.id, ConstraintSet.START, ViewIds.title_tv, ConstraintSet.END, buttonMarginStart)
            connect(button.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(button.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            setHorizontalBias(button.id, 1f)
            setGoneMargin(button.id, ConstraintSet.END, spaceXLarge)
            applyTo(this@ButtonCell)
        }
    }

    /**
     * Start button progress loading
     */
    public fun startButtonLoading() {
        button.startAnimating()
    }

    /**
     * Hide the optional icon and the button while the cell is loading
     */
    final override fun setupLoadingState() {
        if (optionalIconVisibility == VISIBLE) setOptionalIconVisibility(INVISIBLE)
        if (buttonVisibility == VISIBLE) buttonVisibility = INVISIBLE
    }

    /**
     * Stop button progress loading
     */
    public fun stopButtonLoading() {
        button.stopAnimating()
    }

    /**
     * Constrain the end of the given view to the start of the button
     */
    private fun setEndConstraintAccordingToButton(@IdRes id: Int) {
        ConstraintSet().apply {
            clone(this@ButtonCell)
            connect(id, ConstraintSet.END, button.id, ConstraintSet.START, spaceLarge)
            applyTo(this@ButtonCell)
        }
    }

    /**
     * Show the optional icon and the button again after loading
     */
    final override fun resetLoadingState() {
        if (optionalIconVisibility == INVISIBLE) setOptionalIconVisibility(VISIBLE)
        if (buttonVisibility == INVISIBLE) buttonVisibility = VISIBLE
    }

    /**
     * The visibility overrides call setLargeCellMinHeight after super, so it runs after the text
     * view's new visibility is set.
     */
    override fun setCaptionVisibility(value: Int) {
        super.setCaptionVisibility(value)
        setLargeCellMinHeight()
    }

    override fun setOverLineVisibility(value: Int) {
        super.setOverLineVisibility(value)
        setLargeCellMinHeight()
    }

    override fun setTitleVisibility(value: Int) {
        super.setTitleVisibility(value)
        setLargeCellMinHeight()
    }

    /**
     * Only the button's enabled state changes; super is not called, so the cell's own enabled
     * state stays as it was.
     */
    override fun setCellEnabled(value: Boolean) {
        button.isEnabled = value
    }

    /**
     * These values match the integers read from buttonCellButtonStyle in initAttrs; BORDERLESS is
     * also the fallback when the attribute is absent.
     */
    public companion object {
        /**
         * Three button styles allow you to add action buttons to your cell
         */
        public const val BORDERLESS: Int = 0
        public const val OUTLINE: Int = 1
        public const val FULL: Int = 2
    }
}
