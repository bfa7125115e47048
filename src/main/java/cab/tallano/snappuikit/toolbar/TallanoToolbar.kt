/*
 * A Toolbar that adds its own child views (an end icon button, a navigation icon button standing
 * in for the stock one, and a MaterialButton), then repositions them and the title and subtitle
 * after the base layout. The constructor reads two attribute sets into the fields, creates each
 * child only when its attribute is present, and wraps a missing or plain-color background in a
 * MaterialShapeDrawable so elevation applies to it. The public setters change those children and
 * do nothing for a child that was never created. onLayout runs after super.onLayout in a fixed
 * order: icons first, then the action button within the space the icons leave, then the title and
 * subtitle within the space everything else leaves. The title and subtitle views are found by
 * matching their text against the current title and subtitle.
 */
package cab.tallano.snappuikit.toolbar

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.LayoutDirection
import android.util.Pair
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ImageViewCompat
import cab.tallano.snappuikit.imagebutton.TallanoImageButton
import com.google.android.material.button.MaterialButton
import androidx.core.view.ViewCompat
import resources.DrawableProvider
import kotlin.math.roundToInt
import com.google.android.material.shape.MaterialShapeUtils
import com.google.android.material.shape.MaterialShapeDrawable
import cab.tallano.passenger.R.style as ToolbarStyle
import cab.tallano.passenger.R.styleable as ToolbarStyleable
import app.ixbefen.MaterialToolbarStyle
import app.ixbefen.StyleableRes
import app.ixbefen.ThemeAttrs
import kotlin.math.abs
import kotlin.math.max

/**
 * Toolbar with an optional end icon, a custom navigation icon, an action button
 * and optionally centered title and subtitle.
 */
public class TallanoToolbar : Toolbar {

    /**
     * Created only in the constructor, and only when the endIcon attribute resolves to a non-zero
     * id, so every end-icon setter and the end-icon layout pass are no-ops otherwise.
     */
    private var endIconButton: TallanoImageButton? = null
    /**
     * Zero means no end icon was declared, which keeps the button from being created.
     */
    private var endIconRes: Int = 0
    /**
     * Filled from the standard Toolbar navigationIcon attribute in the second attribute read; zero
     * skips creating the button in the constructor.
     */
    private var navigationIconRes: Int = 0
    /**
     * Created by the constructor or on demand by setNavigationIcon; the overridden navigation
     * setters route to this button.
     */
    var navigationIconButton: TallanoImageButton? = null
        private set
    /**
     * Exists only if actionButtonText was non-empty at inflation; setActionButtonText does not
     * create it later.
     */
    private var actionButton: MaterialButton? = null
    private var actionButtonText: String? = null
    /**
     * Holds the title while the action button takes its place; hideActionButton writes it back, so
     * its initial empty value becomes the title if nothing was stored first.
     */
    private var savedTitle: CharSequence? = ""
    /**
     * A tint of 0 is treated as no tint, both here and in setEndIconTint, so fully transparent
     * black cannot be applied as a tint.
     */
    private var endIconTint: Int = 0
    private var endIconContentDescription: String? = null
    /**
     * Read in onLayout to choose between centerTextView and alignTextView; the setters request a
     * layout when these change.
     */
    private var titleCentered: Boolean = false
    private var subtitleCentered: Boolean = false
    private var endIconBackgroundRes: Int = 0
    private var navigationIconBackgroundRes: Int = 0
    private var navigationIconTint: Int = 0

    /**
     * Uses ThemeAttrs.toolbarStyle as the default style attribute, so theme-level toolbar styling
     * reaches this view.
     */
    public constructor(context: Context) : this(context, null)
    public constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, ThemeAttrs.toolbarStyle)
    /**
     * Reads the attributes, then builds the children in a fixed order: end icon, navigation icon,
     * action button, content description, background.
     */
    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        // Starts empty so the content description is applied later only when the attribute
        // supplies a non-empty string.
        endIconContentDescription = ""
        // First read uses the TallanoToolbar styleable with Widget_AppCompat_Toolbar as the
        // fallback style resource.
        var typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableRes.TallanoToolbar,
            defStyleAttr,
            ToolbarStyle.Widget_AppCompat_Toolbar,
        )

        // Each hasValue guard keeps the field at its 0, false or null default when the attribute
        // is absent.
        if (typedArray.hasValue(StyleableRes.TallanoToolbar_endIcon)) {
            endIconRes = typedArray.getResourceId(StyleableRes.TallanoToolbar_endIcon, 0)
        }

        if (typedArray.hasValue(StyleableRes.TallanoToolbar_endIconTint)) {
            endIconTint = typedArray.getColor(StyleableRes.TallanoToolbar_endIconTint, 0)
        }

        if (typedArray.hasValue(StyleableRes.TallanoToolbar_endIconBackground)) {
            endIconBackgroundRes =
                typedArray.getResourceId(StyleableRes.TallanoToolbar_endIconBackground, 0)
        }

        if (typedArray.hasValue(StyleableRes.TallanoToolbar_navigationIconBackground)) {
            navigationIconBackgroundRes =
                typedArray.getResourceId(StyleableRes.TallanoToolbar_navigationIconBackground, 0)
        }

        if (typedArray.hasValue(StyleableRes.TallanoToolbar_actionButtonText)) {
            actionButtonText =
                typedArray.getString(StyleableRes.TallanoToolbar_actionButtonText)
        }

        if (typedArray.hasValue(StyleableRes.TallanoToolbar_titleCentered)) {
            titleCentered = typedArray.getBoolean(StyleableRes.TallanoToolbar_titleCentered, false)
        }
        if (typedArray.hasValue(StyleableRes.TallanoToolbar_subtitleCentered)) {
            subtitleCentered =
                typedArray.getBoolean(StyleableRes.TallanoToolbar_subtitleCentered, false)
        }

        if (typedArray.hasValue(StyleableRes.TallanoToolbar_navigationIconTint)) {
            navigationIconTint =
                typedArray.getColor(StyleableRes.TallanoToolbar_navigationIconTint, 0)
        }

        if (typedArray.hasValue(StyleableRes.TallanoToolbar_endIconContentDescription)) {
            endIconContentDescription =
                typedArray.getString(StyleableRes.TallanoToolbar_endIconContentDescription)
        }

        // Recycled before the variable is reused for the second read, which uses the Toolbar
        // styleable and the material fallback style.
        typedArray.recycle()
        typedArray = context.obtainStyledAttributes(
            attrs,
            ToolbarStyleable.Toolbar,
            defStyleAttr,
            MaterialToolbarStyle.Widget_MaterialComponents_Toolbar,
        )

        // The navigation icon is read from the Toolbar attribute set, not the TallanoToolbar one, so
        // the standard navigationIcon attribute drives the custom button.
        if (typedArray.hasValue(ToolbarStyleable.Toolbar_navigationIcon)) {
            navigationIconRes =
                typedArray.getResourceId(ToolbarStyleable.Toolbar_navigationIcon, 0)
        }

        typedArray.recycle()
        // The drawable is loaded before the button is created, so if loading throws, no end button
        // is added and endIconButton stays null.
        if (endIconRes != 0 && endIconButton == null) {
            try {
                val endIconDrawable = DrawableProvider.getDrawable(context, endIconRes)
                endIconButton = TallanoImageButton(context)
                addView(endIconButton)
                // Without the attribute the button keeps whatever background TallanoImageButton
                // gives it.
                if (endIconBackgroundRes != 0) {
                    endIconButton?.setBackgroundResource(endIconBackgroundRes)
                }
                endIconButton?.setImageDrawable(endIconDrawable)
                if (endIconTint != 0) {
                    endIconButton?.let {
                        ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(endIconTint))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Here the button is created and added before the drawable is loaded, so a failing load
        // still leaves an empty navigation button in the view.
        if (navigationIconRes != 0) {
            try {
                if (navigationIconButton == null) {
                    navigationIconButton = TallanoImageButton(context)
                    addView(navigationIconButton)
                }
                val navigationIconDrawable =
                    DrawableProvider.getDrawable(context, navigationIconRes)
                if (navigationIconBackgroundRes != 0) {
                    navigationIconButton?.setBackgroundResource(navigationIconBackgroundRes)
                }
                navigationIconButton?.setImageDrawable(navigationIconDrawable)
                if (navigationIconTint != 0) {
                    navigationIconButton?.let {
                        ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(navigationIconTint))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The action button is built with the toolbarActionButtonStyle theme attribute and added
        // as a plain child; its position is set in onLayout.
        if (!actionButtonText.isNullOrEmpty() && actionButton == null) {
            try {
                actionButton =
                    MaterialButton(context, null, ThemeAttrs.toolbarActionButtonStyle)
                addView(actionButton)

                // The title is stashed and blanked so the centered button takes the title's place;
                // hideActionButton restores it.
                savedTitle = title
                title = ""
                actionButton?.text = actionButtonText
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
        }
        // Runs after the end button exists; with no end icon the call does nothing.
        if (!endIconContentDescription.isNullOrEmpty()) {
            setEndIconContentDescription(endIconContentDescription)
        }
        // Only a missing background or a ColorDrawable is replaced. For a ColorDrawable the fill
        // keeps its color, for none the fill is transparent, and any other drawable type is left
        // untouched.
        val background = background
        if (background == null || background is ColorDrawable) {
            val elevationShapeDrawable =
                MaterialShapeDrawable().apply {
                    setFillColor(
                        ColorStateList.valueOf(
                            background?.let { (background as ColorDrawable).color }
                                ?: Color.TRANSPARENT,
                        ),
                    )
                    initializeElevationOverlay(context)
                    setElevation(ViewCompat.getElevation(this@TallanoToolbar))
                }
            // The shape drawable gets the current elevation and an elevation overlay, which
            // onAttachedToWindow and setElevation then keep updated.
            ViewCompat.setBackground(this@TallanoToolbar, elevationShapeDrawable)
        }
    }

    /**
     * Passes the absolute elevation of parent views to the MaterialShapeDrawable background once
     * the view has a parent chain.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        MaterialShapeUtils.setParentAbsoluteElevation(this@TallanoToolbar)
    }

    /**
     * Keeps the MaterialShapeDrawable background's elevation in step with the view's own.
     */
    override fun setElevation(elevation: Float) {
        super.setElevation(elevation)
        MaterialShapeUtils.setElevation(this@TallanoToolbar, elevation)
    }

    /**
     * Exposes the children as plain Button and ImageButton types; each is null when its child was
     * never created.
     */
    public fun getActionButton(): Button? = actionButton

    public fun getEndIconButton(): ImageButton? = endIconButton

    public fun getNavigationIconButton(): ImageButton? = navigationIconButton

    public fun isTitleCentered(): Boolean = titleCentered

    /**
     * Requests a layout only when the value actually changes.
     */
    public fun setTitleCentered(titleCentered: Boolean) {
        if (this.titleCentered != titleCentered) {
            this.titleCentered = titleCentered
            requestLayout()
        }
    }

    public fun isSubtitleCentered(): Boolean = subtitleCentered

    public fun setSubtitleCentered(subtitleCentered: Boolean) {
        if (this.subtitleCentered != subtitleCentered) {
            this.subtitleCentered = subtitleCentered
            requestLayout()
        }
    }

    /** Sets the click listener of the end icon. */
    public fun setEndIconClickListener(listener: OnClickListener?) {
        // No-op when no end icon was declared at inflation.
        endIconButton?.setOnClickListener(listener)
    }

    /** Sets the end icon drawable. */
    public fun setEndIcon(@DrawableRes resId: Int) {
        // Loads the drawable through DrawableProvider and forwards it to the Drawable overload.
        val drawable = DrawableProvider.getDrawable(context, resId)
        setEndIcon(drawable)
    }

    /** Sets the end icon drawable. */
    public fun setEndIcon(drawable: Drawable?) {
        endIconButton?.setImageDrawable(drawable)
    }

    public fun setEndIconEnabled(enabled: Boolean) {
        endIconButton?.isEnabled = enabled
    }

    public fun setEndIconClickable(clickable: Boolean) {
        endIconButton?.isClickable = clickable
    }

    /** Sets the content description to end icon drawable. */
    public fun setEndIconContentDescription(contentDescription: CharSequence?) {
        endIconButton?.contentDescription = contentDescription
    }

    /** Sets the end icon tint color */
    public fun setEndIconTint(@ColorInt tint: Int) {
        // The tint is stored even when it is 0, but 0 does not clear a tint already on the button.
        endIconTint = tint
        endIconButton?.takeIf { endIconTint != 0 }?.let {
            ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(tint))
        }
    }

    /**
     * Sets the end icon content description.
     * @param resId String resource id.
     */
    public fun setEndIconContentDescription(@StringRes resId: Int) {
        // Resolves the string resource and forwards it to the CharSequence overload.
        setEndIconContentDescription(context?.getString(resId))
    }

    /** Sets the click listener of the navigation icon. */
    override fun setNavigationOnClickListener(listener: OnClickListener?) {
        // Overrides the Toolbar behavior so the listener goes to the custom navigation button;
        // with no such button the listener is dropped.
        navigationIconButton?.setOnClickListener(listener)
    }

    /** Sets the navigation icon drawable. */
    override fun setNavigationIcon(@DrawableRes resId: Int) {
        val drawable = DrawableProvider.getDrawable(context, resId)
        setNavigationIcon(drawable)
    }

    /** Sets the navigation icon drawable. */
    override fun setNavigationIcon(drawable: Drawable?) {
        // Unlike the end icon, this button is created on demand, so calling this after inflation
        // also adds a navigation button.
        if (navigationIconButton == null) {
            navigationIconButton = TallanoImageButton(context)
            addView(navigationIconButton)
        }
        navigationIconButton?.setImageDrawable(drawable)
        invalidate()
    }

    /**
     * Sets the navigation icon content description.
     * @param resId String resource id.
     */
    override fun setNavigationContentDescription(@StringRes resId: Int) {
        // Resolves the string and forwards it to the overridden CharSequence overload below.
        setNavigationContentDescription(context?.getString(resId))
    }

    /** Sets the content description to the navigation icon drawable. */
    override fun setNavigationContentDescription(contentDescription: CharSequence?) {
        navigationIconButton?.contentDescription = contentDescription
    }

    /** Sets the navigation icon tint color */
    public fun setNavigationIconTint(@ColorInt tint: Int) {
        // Same rule as the end icon: the value is stored, and 0 applies no tint.
        navigationIconTint = tint
        navigationIconButton?.takeIf { navigationIconTint != 0 }?.let {
            ImageViewCompat.setImageTintList(
                it,
                ColorStateList.valueOf(tint),
            )
        }
    }

    /**
     * Sets the action button text.
     * @param resId string resource id.
     */
    public fun setActionButtonText(@StringRes resId: Int) {
        setActionButtonText(context?.getString(resId))
    }

    /** Sets the action button text. */
    public fun setActionButtonText(text: String?) {
        // Stores the text and updates an existing button; without a button only the field changes.
        actionButtonText = text
        actionButton?.text = text
    }

    /** Sets the action button icon. */
    public fun setActionButtonIcon(@DrawableRes resId: Int) {
        val drawable = DrawableProvider.getDrawable(context, resId)
        setActionButtonIcon(drawable)
    }

    /** Sets the action button icon. */
    public fun setActionButtonIcon(drawable: Drawable?) {
        // MaterialButton's icon property; no-op when the button was never created.
        actionButton?.icon = drawable
    }

    /** Sets the enabled of the action button */
    public fun setActionButtonEnabled(enabled: Boolean) {
        actionButton?.isEnabled = enabled
    }

    /** Sets the clickable of the action button */
    public fun setActionButtonClickable(clickable: Boolean) {
        actionButton?.isClickable = clickable
    }

    /** Sets the click listener of the action button. */
    public fun setActionButtonClickListener(listener: OnClickListener?) {
        actionButton?.setOnClickListener(listener)
    }

    /** Shows action button. */
    public fun showActionButton() {
        // A non-empty current title is saved, and the title blanked, even when there is no action button.
        if (!title.isNullOrEmpty()) savedTitle = title
        // Blanking the title frees the centre for the button; hideActionButton puts savedTitle
        // back.
        title = ""
        actionButton?.visibility = VISIBLE
    }

    /** Hides action button. */
    public fun hideActionButton() {
        // The title is restored from savedTitle, which is empty unless showActionButton or the
        // constructor stored a title first.
        actionButton?.visibility = GONE
        title = savedTitle
    }

    /**
     * Lets the base Toolbar lay out first, then moves the custom children. Each later step reads
     * the positions set by the earlier ones.
     */
    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        super.onLayout(changed, left, top, right, bottom)

        // Enlarge the end icon's touch target and keep it clear of the centered title.
        endIconButton?.apply {
            // The title's span is estimated as centred in the toolbar, using its measured width
            // and not its laid-out position.
            val titleTextView = getTitleTextView()
            val parentWidth = this@TallanoToolbar.measuredWidth
            val titleWidth = titleTextView?.measuredWidth ?: 0
            val titleTextViewLeftX = parentWidth / 2 - titleWidth / 2
            val titleTextViewRightX = titleWidth + titleTextViewLeftX

            // 24dp in pixels
            val defaultMinSize =
                (Resources.getSystem().displayMetrics.densityDpi.toFloat() / 160 * 24f).roundToInt()
            // The touch target is a square 1.5 times the button's size, with at least 24dp on each
            // side. At densityDpi 480, 24dp is 72px; a 96x96 button gives max(144, 144) = 144. The
            // AndState values equal the plain size unless a measure-state flag is set.
            val touchTargetWidth = max(
                ((if (measuredWidthAndState < defaultMinSize) defaultMinSize else measuredWidthAndState) * 1.5f).toInt(),
                ((if (measuredHeightAndState >= defaultMinSize) measuredHeightAndState else defaultMinSize) * 1.5f).toInt(),
            )

            // The enlargement beyond the unscaled size: 144 - round(144 / 1.5) = 48.
            val defaultTouchTargetOffset = touchTargetWidth - (touchTargetWidth / 1.5f).roundToInt()

            // Turned off so that a target extending past the padding edge still draws.
            if (this@TallanoToolbar.clipToPadding) this@TallanoToolbar.clipToPadding = false

            // In LTR the target hangs over the end edge by the offset. With width 1080,
            // paddingRight 0, size 144 and offset 48, it spans 984 to 1128.
            val startX = if (this@TallanoToolbar.layoutDirection == LayoutDirection.RTL) {
                (this@TallanoToolbar.paddingLeft - defaultTouchTargetOffset)
            } else {
                (parentWidth - this@TallanoToolbar.paddingRight - touchTargetWidth + defaultTouchTargetOffset)
            }

            val endX = if (this@TallanoToolbar.layoutDirection == LayoutDirection.RTL) {
                (this@TallanoToolbar.paddingLeft + touchTargetWidth - defaultTouchTargetOffset)
            } else {
                (parentWidth - this@TallanoToolbar.paddingRight + defaultTouchTargetOffset)
            }

            val constrainedStartX: Int
            val constrainedEndX: Int

            // The end that faces the centred title is clamped to the title's edge, so an overlap
            // narrows the target while its measured size stays square.
            if (this@TallanoToolbar.layoutDirection == LayoutDirection.RTL) {
                constrainedStartX = startX
                constrainedEndX = if (endX <= titleTextViewLeftX) endX else titleTextViewLeftX
            } else {
                constrainedStartX = if (startX < titleTextViewRightX) titleTextViewRightX else startX
                constrainedEndX = endX
            }

            // Vertically centred, so a target taller than the toolbar extends above and below it.
            val startY = this@TallanoToolbar.measuredHeight / 2 - touchTargetWidth / 2

            val widthSpec = MeasureSpec.makeMeasureSpec(touchTargetWidth, MeasureSpec.EXACTLY)
            val heightSpec = MeasureSpec.makeMeasureSpec(touchTargetWidth, MeasureSpec.EXACTLY)
            measure(widthSpec, heightSpec)
            // The layout width can be smaller than the measured width after clamping.
            layout(constrainedStartX, startY, constrainedEndX, startY + touchTargetWidth)
        }

        // Same for the navigation icon on the opposite side.
        navigationIconButton?.apply {
            // Mirrors the end-icon logic on the start side. In LTR, with paddingLeft 0 and offset
            // 48, the target spans -48 to 96; its end is clamped to the title's left edge.
            val titleTextView = getTitleTextView()
            val parentWidth = this@TallanoToolbar.measuredWidth
            val titleWidth = titleTextView?.measuredWidth ?: 0
            val titleTextViewLeftX = parentWidth / 2 - titleWidth / 2
            val titleTextViewRightX = titleWidth + titleTextViewLeftX

            // 24dp in pixels
            val defaultMinSize =
                (Resources.getSystem().displayMetrics.densityDpi.toFloat() / 160 * 24f).roundToInt()
            val touchTargetWidth = max(
                ((if (measuredWidthAndState < defaultMinSize) defaultMinSize else measuredWidthAndState) * 1.5f).toInt(),
                ((if (measuredHeightAndState >= defaultMinSize) measuredHeightAndState else defaultMinSize) * 1.5f).toInt(),
            )

            val defaultTouchTargetOffset = touchTargetWidth - (touchTargetWidth / 1.5f).roundToInt()

            if (this@TallanoToolbar.clipToPadding) this@TallanoToolbar.clipToPadding = false

            val startX = if (this@TallanoToolbar.layoutDirection == LayoutDirection.RTL) {
                (parentWidth - this@TallanoToolbar.paddingRight - touchTargetWidth + defaultTouchTargetOffset)
            } else {
                (this@TallanoToolbar.paddingLeft - defaultTouchTargetOffset)
            }

            val endX = if (this@TallanoToolbar.layoutDirection == LayoutDirection.RTL) {
                (parentWidth - this@TallanoToolbar.paddingRight + defaultTouchTargetOffset)
            } else {
                (this@TallanoToolbar.paddingLeft + touchTargetWidth - defaultTouchTargetOffset)
            }

            val constrainedStartX: Int
            val constrainedEndX: Int

            // In RTL the start edge is pushed right to the title's right edge; in LTR the end edge
            // is pulled left to its left edge.
            if (this@TallanoToolbar.layoutDirection == LayoutDirection.RTL) {
                constrainedStartX = if (startX >= titleTextViewRightX) startX else titleTextViewRightX
                constrainedEndX = endX
            } else {
                constrainedStartX = startX
                constrainedEndX = if (endX > titleTextViewLeftX) titleTextViewLeftX else endX
            }

            val startY = this@TallanoToolbar.measuredHeight / 2 - touchTargetWidth / 2

            val widthSpec = MeasureSpec.makeMeasureSpec(touchTargetWidth, MeasureSpec.EXACTLY)
            val heightSpec = MeasureSpec.makeMeasureSpec(touchTargetWidth, MeasureSpec.EXACTLY)
            measure(widthSpec, heightSpec)
            layout(constrainedStartX, startY, constrainedEndX, startY + touchTargetWidth)
        }

        // Finds the innermost edges of visible children on each side of the centre, skipping the
        // action button. A child is counted only if it ends left of the centre or starts right of
        // it, so a child spanning the centre limits nothing.
        val centerX = measuredWidth / 2
        var startBoundary = paddingLeft
        var endBoundary = measuredWidth - paddingRight
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child.visibility == GONE || child === actionButton) continue

            if (child.right < centerX && child.right > startBoundary) {
                startBoundary = child.right
            }
            if (child.left > centerX && child.left < endBoundary) {
                endBoundary = child.left
            }
        }
        // Copied into vals so the action-button block below can use them.
        val startTitleBoundary = startBoundary
        val endTitleBoundary = endBoundary

        // The button is centred, then shrunk equally on both sides by the larger overlap. For
        // width 1080 and a 400px button, it sits at 340 to 740; a start boundary of 400 gives a
        // shift of 60, leaving 400 to 680, 280 wide.
        actionButton?.apply {
            val parentWidth = this@TallanoToolbar.measuredWidth
            val buttonWidth = this.measuredWidth
            var buttonLeft = parentWidth / 2 - buttonWidth / 2
            var buttonRight = buttonLeft + buttonWidth
            val shiftLeft = max(startTitleBoundary - buttonLeft, 0)
            val shiftRight = max(buttonRight - endTitleBoundary, 0)
            val shift = max(shiftLeft, shiftRight)
            if (shift > 0) {
                buttonLeft += shift
                buttonRight -= shift
                measure(
                    MeasureSpec.makeMeasureSpec(buttonRight - buttonLeft, MeasureSpec.EXACTLY),
                    this.measuredHeightAndState,
                )
            }
            // Keeps the vertical position that super.onLayout gave the button.
            layout(
                buttonLeft,
                this.top,
                buttonRight,
                this.bottom,
            )
        }

        // The views are found by text, so the first TextView child whose text equals the title is
        // used; Buttons count, since they extend TextView.
        val titleTextView = getTitleTextView(this@TallanoToolbar)
        val subtitleTextView = getSubtitleTextView(this@TallanoToolbar)
        if (titleTextView != null || subtitleTextView != null) {
            // Space left for the texts, ignoring the title and subtitle views themselves.
            val textCenterX = measuredWidth / 2
            var textStartBoundary = paddingLeft
            var textEndBoundary = measuredWidth - paddingRight
            // The same boundary scan as above, but this time the action button and icon buttons
            // count and only the title and subtitle views are skipped.
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                if (child.visibility == GONE || child === titleTextView || child === subtitleTextView) continue

                if (child.right < textCenterX && child.right > textStartBoundary) {
                    textStartBoundary = child.right
                }
                if (child.left > textCenterX && child.left < textEndBoundary) {
                    textEndBoundary = child.left
                }
            }
            val textBoundaries = Pair(textStartBoundary, textEndBoundary)
            // Title and subtitle share the same boundaries; each is centred or aligned by its own
            // flag.
            if (titleTextView != null) {
                if (titleCentered) {
                    centerTextView(titleTextView, textBoundaries)
                } else {
                    alignTextView(titleTextView, textBoundaries)
                }
            }
            if (subtitleTextView != null) {
                if (subtitleCentered) {
                    centerTextView(subtitleTextView, textBoundaries)
                    // Ends onLayout; nothing follows the subtitle placement.
                    return
                }
                alignTextView(subtitleTextView, textBoundaries)
            }
        }
    }

    /**
     * Places the text at the start boundary plus titleMarginStart, shrinking it to fit between the
     * boundaries minus both margins. With boundaries 200 to 880, margins of 16 and a 700px text,
     * the space is 680, so the width becomes 648 and LTR places it at 216 to 864.
     */
    private fun alignTextView(textView: TextView, boundaries: Pair<Int, Int>) {
        val parentWidth = measuredWidth
        var textWidth = textView.measuredWidth

        // abs makes the space independent of which boundary is numerically larger.
        val availableWidth = abs(boundaries.second - boundaries.first)
        if (availableWidth > titleMarginStart + titleMarginEnd) {
            if (textWidth + titleMarginEnd + titleMarginStart > availableWidth) {
                textWidth = availableWidth - titleMarginEnd - titleMarginStart
            }
        } else {
            // When the margins alone fill the space, the view is laid out with zero width.
            textWidth = 0
        }
        textView.measure(
            MeasureSpec.makeMeasureSpec(textWidth, MeasureSpec.EXACTLY),
            textView.measuredHeightAndState,
        )

        val (textLeft, textRight) = if (layoutDirection == LayoutDirection.RTL) {
            // Align the text with the end boundary.
            val right = parentWidth - (parentWidth - boundaries.second) - titleMarginStart
            // The RTL right edge reduces to boundaries.second - titleMarginStart.
            val left = right - textWidth
            left to right
        } else {
            // Align the text with the start boundary.
            val left = boundaries.first + titleMarginStart
            val right = left + textWidth
            left to right
        }
        // Only the horizontal span changes; the vertical position comes from super.onLayout.
        textView.layout(
            textLeft,
            textView.top,
            textRight,
            textView.bottom,
        )
    }

    /**
     * Centres the text in the toolbar, then trims both sides by the larger boundary overlap. With
     * width 1080 and 600px of text, it sits at 240 to 840; boundaries 300 to 900 give a shift of
     * 60, so the result is 300 to 780, 480 wide.
     */
    private fun centerTextView(textView: TextView, boundaries: Pair<Int, Int>) {
        val centerX = measuredWidth / 2
        val textWidth = textView.measuredWidth

        // Centred on the whole toolbar's width, not on the midpoint of the boundaries.
        val textViewMinimumX = centerX - (textWidth / 2)
        var textViewMaximumX = textViewMinimumX + textWidth

        val shiftLeft = max(boundaries.first - textViewMinimumX, 0)
        val shiftRight = max(textViewMaximumX - boundaries.second, 0)
        val shift = max(shiftLeft, shiftRight)

        // Stays at the centred position when neither side overlaps a boundary, and no re-measure
        // happens.
        var textViewMinimumXFinal = textViewMinimumX
        if (shift > 0) {
            textViewMinimumXFinal = textViewMinimumX + shift
            textViewMaximumX -= shift
            textView.measure(
                MeasureSpec.makeMeasureSpec(textViewMaximumX - textViewMinimumXFinal, MeasureSpec.EXACTLY),
                textView.measuredHeightAndState,
            )
        }
        textView.layout(
            textViewMinimumXFinal,
            textView.top,
            textViewMaximumX,
            textView.bottom,
        )
    }

    /**
     * Defaults to this toolbar. TextUtils.equals treats two nulls as equal, so a null title
     * matches a child whose text is null.
     */
    public fun getTitleTextView(toolbar: Toolbar = this): TextView? {
        return findTextViewWithText(toolbar, toolbar.title)
    }

    /**
     * Returns the [TextView] responsible for displaying the subtitle.
     *
     * @param toolbar The toolbar containing the [TextView].
     * @return The [TextView] responsible for displaying the subtitle, or `null` if not found.
     */
    public fun getSubtitleTextView(toolbar: Toolbar = this): TextView? {
        return findTextViewWithText(toolbar, toolbar.subtitle)
    }

    /**
     * Finds the [TextView] in the given [Toolbar] that matches the specified [charSequence].
     *
     * @param toolbar The toolbar containing the [TextView].
     * @param charSequence The [CharSequence] to match.
     * @return The [TextView] that matches the [charSequence], or `null` if not found.
     */
    private fun findTextViewWithText(toolbar: Toolbar, charSequence: CharSequence?): TextView? {
        // Children are scanned in index order and the first TextView with equal text wins; null
        // means none matched.
        for (index in 0 until toolbar.childCount) {
            val child = toolbar.getChildAt(index)
            if (child is TextView && TextUtils.equals(child.text, charSequence)) {
                return child
            }
        }
        return null
    }
}
