/*
 * Builds a row with a SwitchMaterial at its end, on top of the title, caption, over-line, icon and
 * divider handling in BaseCellView. The init block runs initAttrs, initViews and fillData in that
 * order: styled attributes are copied into fields, the large layout is inflated and the switch is
 * added and constrained, then the fields are pushed into the views. The switch is made in code so
 * its style can follow switchColor, which is why attributes must be read first. Callers follow
 * toggles through a listener, an RxJava stream or an accessibility click handler.
 */
package cab.tallano.snappuikit.cell

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import cab.tallano.snappuikit.R
import com.google.android.material.switchmaterial.SwitchMaterial
import com.jakewharton.rxbinding3.widget.checkedChanges
import io.reactivex.Observable

/**
 * A cell view with the switch button
 *
 */

class SwitchCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.switchCellStyle
) : BaseCellView(context, attrs, defStyleAttr) {
    /**
     * Assigned in initViews; as a lateinit property, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var switchMaterial: SwitchMaterial
    /**
     * PRIMARY or SECONDARY from the switchCellSwitchColor attribute; it matters only when
     * initViews picks the switch style.
     */
    private var switchColor: Int = PRIMARY

    init {
        initAttrs(attrs, defStyleAttr)
        initViews()
        fillData()
    }

    /**
     * The touch-pressed state of the switch, not whether it is checked.
     */
    val isSwitchPressed: Boolean
        get() = switchMaterial.isPressed

    var switchVisibility: Int
        get() = switchMaterial.visibility
        set(visible) {
            switchMaterial.visibility = visible
        }

    /**
     * Setting it goes through SwitchMaterial.isChecked, so a real change fires the checked-change
     * listener and the switchChange stream just as a tap would.
     */
    var switchState: Boolean
        get() = switchMaterial.isChecked
        set(isChecked) {
            switchMaterial.isChecked = isChecked
        }

    /**
     * Styled values resolve from the XML, then defStyleAttr, then Widget_UiKit_SwitchCell. With
     * null attrs the values still come from the default style and theme attribute.
     */
    override fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int) {
        run {
            val a =
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.SwitchCell,
                    defStyleAttr,
                    R.style.Widget_UiKit_SwitchCell
                )

            cellBackground = a.getDrawable(R.styleable.SwitchCell_switchCellBackground)
            cellDividerVisibility = a.getInt(
                R.styleable.SwitchCell_switchCellDividerVisibility,
                View.VISIBLE
            )
            largeCellMinHeight = a.getDimensionPixelSize(
                R.styleable.SwitchCell_switchCellLargeMinHeight,
                0
            )
            mediumCellMinHeight = a.getDimensionPixelSize(
                R.styleable.SwitchCell_switchCellMediumMinHeight,
                0
            )
            dividerColor = a.getColor(
                R.styleable.SwitchCell_switchCellDividerColor,
                colorOnSurfaceWeak
            )
            captionPaddingTop = a.getDimensionPixelSize(
                R.styleable.SwitchCell_switchCellCaptionPaddingTop,
                0
            )
            captionPaddingBottom = a.getDimensionPixelSize(
                R.styleable.SwitchCell_switchCellCaptionPaddingBottom,
                0
            )

            title = a.getString(R.styleable.SwitchCell_switchCellTitle).orEmpty()
            caption = a.getString(R.styleable.SwitchCell_switchCellCaption).orEmpty()
            overLine = a.getString(R.styleable.SwitchCell_switchCellOverLine).orEmpty()

            titleColor = a.getColor(
                R.styleable.SwitchCell_switchCellTitleColor,
                colorOnSurface
            )
            captionColor = a.getColor(
                R.styleable.SwitchCell_switchCellCaptionColor,
                colorOnSurfaceWeak
            )
            overLineColor = a.getColor(
                R.styleable.SwitchCell_switchCellOverLineColor,
                colorOnSurfaceWeak
            )
            switchColor = a.getInt(
                R.styleable.SwitchCell_switchCellSwitchColor,
                PRIMARY
            )

            // -1 marks an absent attribute; mainIcon then keeps whatever value it already had.
            val mainIconRes = a.getResourceId(R.styleable.SwitchCell_switchCellMainIcon, -1)
            if (mainIconRes != -1) {
                mainIcon = AppCompatResources.getDrawable(context, mainIconRes)
            }
            mainIconColor = a.getColor(
                R.styleable.SwitchCell_switchCellMainIconTint,
                Color.TRANSPARENT
            )

            titleMaxLine = a.getInt(
                R.styleable.SwitchCell_switchCellTitleMaxLines,
                3
            )

            captionMaxLine = a.getInt(
                R.styleable.SwitchCell_switchCellCaptionMaxLines,
                3
            )

            overLineMaxLine = a.getInt(
                R.styleable.SwitchCell_switchCellOverLineMaxLines,
                3
            )

            a.recycle()
        }
    }

    override fun initViews() {
        background = cellBackground
        minHeight = largeCellMinHeight
        View.inflate(context, R.layout.layout_cell_switch_large, this)
        titleTv = findViewById(R.id.title_tv)
        captionTv = findViewById(R.id.caption_tv)
        overLineTv = findViewById(R.id.over_line_tv)
        mainIconIv = findViewById(R.id.main_icon_iv)
        divider = findViewById(R.id.divider)
        // Created with null attrs, so only the style attribute shapes it: SECONDARY gives
        // switchStyleSecondary, PRIMARY or any other value gives switchStyle.
        switchMaterial = SwitchMaterial(
            context,
            null,
            if (switchColor == SECONDARY) {
                R.attr.switchStyleSecondary
            } else {
                R.attr.switchStyle
            }
        )
        addView(switchMaterial)
        // The id must exist before the ConstraintSet passes below, which refer to the switch by
        // id.
        switchMaterial.id = generateViewId()
        // Pinning both top and bottom to the parent centres the switch vertically at any cell
        // height, with spaceXLarge from the end edge.
        ConstraintSet().run {
            clone(this@SwitchCell)
            connect(
                switchMaterial.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                spaceXLarge
            )
            connect(
                switchMaterial.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
            )
            connect(
                switchMaterial.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
            applyTo(this@SwitchCell)
        }
        // Each pass clones the current constraints, so earlier ones are kept; ending the title
        // spaceLarge before the switch makes long text wrap instead of running under it.
        ConstraintSet().run {
            clone(this@SwitchCell)
            connect(R.id.title_tv, ConstraintSet.END, switchMaterial.id, ConstraintSet.START, spaceLarge)
            applyTo(this@SwitchCell)
        }
        ConstraintSet().run {
            clone(this@SwitchCell)
            connect(R.id.over_line_tv, ConstraintSet.END, switchMaterial.id, ConstraintSet.START, spaceLarge)
            applyTo(this@SwitchCell)
        }
        ConstraintSet().run {
            clone(this@SwitchCell)
            connect(R.id.caption_tv, ConstraintSet.END, switchMaterial.id, ConstraintSet.START, spaceLarge)
            applyTo(this@SwitchCell)
        }
    }

    /**
     * This cell always inflates the large layout, so each visibility override lets the base class
     * update the view and then calls setLargeCellMinHeight.
     */
    override fun setTitleVisibility(visible: Int) {
        super.setTitleVisibility(visible)
        setLargeCellMinHeight()
    }

    override fun setOverLineVisibility(visible: Int) {
        super.setOverLineVisibility(visible)
        setLargeCellMinHeight()
    }

    override fun setCaptionVisibility(visible: Int) {
        super.setCaptionVisibility(visible)
        setLargeCellMinHeight()
    }

    /**
     * Only the switch is enabled or disabled; text and icon views keep their state.
     */
    override fun setCellEnabled(enabled: Boolean) {
        switchMaterial.isEnabled = enabled
    }

    /**
     * INVISIBLE, not GONE, keeps the switch's space, so the text views constrained to its start do
     * not shift while loading.
     */
    override fun setupLoadingState() {
        if (switchVisibility == VISIBLE) {
            switchVisibility = INVISIBLE
        }
    }

    /**
     * Only an INVISIBLE switch is restored, so one set to GONE by the caller stays GONE through
     * setupLoadingState and resetLoadingState.
     */
    override fun resetLoadingState() {
        if (switchVisibility == INVISIBLE) {
            switchVisibility = VISIBLE
        }
    }

    override fun fillData() {
        setMainIconDrawable(mainIcon)
        setMainIconTint(mainIconColor)
        setTitleText(title)
        setCaptionText(caption)
        setCaptionTopPadding(captionPaddingTop)
        setCaptionBottomPadding(captionPaddingBottom)
        setOverLineText(overLine)

        setTitleTextColor(titleColor)
        setCaptionTextColor(captionColor)
        setOverLineTextColor(overLineColor)

        // Texts are only ever made visible here; an empty title, caption or over-line keeps the
        // visibility from the layout.
        if (title.isNotEmpty()) {
            setTitleVisibility(VISIBLE)
        }
        if (caption.isNotEmpty()) {
            setCaptionVisibility(VISIBLE)
        }
        if (overLine.isNotEmpty()) {
            setOverLineVisibility(VISIBLE)
        }
        // Only 1 hides the divider; the default View.VISIBLE, which is 0, and any other value
        // leave it untouched.
        if (cellDividerVisibility == 1) {
            setDividerVisibility(View.GONE)
        }
        setCellDividerColor(dividerColor)

        setTitleMaxLines(titleMaxLine)
        setCaptionMaxLines(captionMaxLine)
        setOverLineMaxLines(overLineMaxLine)
    }

    /**
     * Swaps the switch's accessibility click action for one with an empty label whose handler
     * passes isChecked, read when the action fires, to listener and returns true to report it
     * handled; a second call replaces the first handler.
     */
    fun addSwitchOnClickedListenerAccessibility(listener: (Boolean) -> Unit) {
        ViewCompat.replaceAccessibilityAction(
            switchMaterial,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
            "",
            { _, _ ->
                listener.invoke(switchMaterial.isChecked)
                true
            }
        )
    }

    /**
     * CompoundButton holds one checked-change listener, so this and a switchChange subscription
     * replace each other; null removes it.
     */
    fun setSwitchOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        switchMaterial.setOnCheckedChangeListener(listener)
    }

    /**
     * RxBinding's checkedChanges emits the current checked state on subscribe, then each change.
     */
    fun switchChange(): Observable<Boolean> {
        return switchMaterial.checkedChanges()
    }

    companion object {
        const val PRIMARY = 0
        const val SECONDARY = 1
    }
}
