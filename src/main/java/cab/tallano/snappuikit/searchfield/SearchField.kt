package cab.tallano.snappuikit.searchfield

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.customview.widget.ExploreByTouchHelper
import app.badge.BadgeDrawable
import app.badge.TallanoBadgeHelper
import app.badge.BadgeView
import cab.tallano.snappuikit.IxbeFen
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import cab.tallano.snappuikit.utils.getResourceFromAttribute
import cab.tallano.snappuikit.utils.isCurrentLocalRtl
import app.ixbefen.AnimRes
import app.ixbefen.MaterialToolbarStyle
import app.ixbefen.StyleableRes
import app.ixbefen.ThemeAttrs
import search.touch.SearchFieldTouchListener

/**
 * A custom search field view that extends LinearLayout. This class provides a search field with
 * optional start and end icons, and additional properties like
 * [text], [hint], [editTextClickable], [editTextFocusable], [inputType], [imeOptions].
 *
 * @param context The context in which the view is created.
 * @param attrs The attributes associated with the view. Can be null.
 * @param defStyleAttr The default style attribute to be applied to this view.
 */
class SearchField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = ThemeAttrs.searchFieldInputStyle
) : LinearLayout(context, attrs, defStyleAttr), BadgeView {

    private var onClearButtonClickListener: OnClickListener? = null
    private var onEndIconClickListener: OnClickListener? = null
    private var onEditTextAccessibilityClickListener: OnClickListener? = null
    private var savedEndIcon: Drawable? = null

    private var iconContentDescription: String? = null

    private var badgeVisible: Boolean = false

    private var badge: BadgeDrawable? = null

    private var accessibilityHelper: SearchFieldAccessibilityHelper? = null

    private var textWatcher: TextWatcher? = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // No operation
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            charSequence?.let {
                when {
                    it.isNotEmpty() -> {
                        // Slot 2 of the relative drawables is the end icon. An end icon other than
                        // the clear icon or the badge is stored here so it can be put back once the text is emptied. The clear
                        // icon is never stored, so typing again does not overwrite the saved icon
                        // with the clear one.
                        val drawable = editText.compoundDrawablesRelative.getOrNull(2)
                        if (drawable != clearIcon && drawable != badge) {
                            savedEndIcon = drawable
                        }
                        displayClearTextButton()
                    }

                    else -> resetEndIcon()
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
            // No operation
        }
    }

    /**
     * The actual edit text view displayed in this layout always no matter if there is a start button or not.
     */
    val editText: AppCompatEditText
    /**
     * Loaded once and compared by reference in hasCustomEndIcon and the watcher, so the clear
     * button must always be this instance.
     */
    private val clearIcon = AppCompatResources.getDrawable(context, AnimRes.ic_close)
    private val startButton: IxbeFen
    private val startButtonDivider: View
    private val badgeStyler = TallanoBadgeHelper(this)

    private val startButtonText: String?
    private val startButtonIcon: Drawable?

    @StyleRes
    private val startButtonTextAppearance: Int

    init {
        // The same attrs and defStyleAttr are passed, so XML text, hint, drawables and padding
        // land on the inner edit text.
        editText = AppCompatEditText(context, attrs, defStyleAttr)
        startButton = IxbeFen(context, null, ThemeAttrs.searchFieldButtonStyle)
        startButtonDivider = View(context).apply {
            isGone = true
        }
        badgeStyler.loadFromAttributes(attrs, defStyleAttr)
        // The style's padding already applies to the edit text, so the container's own padding is
        // zeroed to avoid doubling it.
        setPadding(0, 0, 0, 0)
        // This lets the container draw the edit text's focused and pressed states on the
        // background moved to it below.
        setAddStatesFromChildren(true)
        // Resulting order is start button, divider, edit text. The layoutParams casts below are
        // valid only after addView has given each child LinearLayout params.
        addView(startButton, 0)
        addView(startButtonDivider)
        addView(editText)
        val attributes = getContext().obtainStyledAttributes(
            attrs,
            StyleableRes.SearchField,
            defStyleAttr,
            MaterialToolbarStyle.Widget_UiKit_ChatInputBar
        )
        try {
            startButtonText = attributes.getString(StyleableRes.SearchField_startButtonText)
            startButtonIcon = attributes.getDrawable(StyleableRes.SearchField_startButtonIcon)
            startButtonTextAppearance = attributes.getResourceId(
                StyleableRes.SearchField_startButtonTextAppearance,
                context.getResourceFromAttribute(ThemeAttrs.startButtonTextAppearance)
            )
        } finally {
            attributes.recycle()
        }
        // With weight 1 and width 0, the edit text takes all the width the start button and
        // divider leave.
        with(editText.layoutParams as LayoutParams) {
            weight = 1f
            width = 0
            height = LayoutParams.MATCH_PARENT
        }
        // The background moves to the container so one background spans the start button, divider
        // and edit text.
        background = editText.background
        editText.background = null
        // Invoked when the end drawable of the edit text is tapped.
        setOnTouchClickListener(
            OnClickListener { view ->
                if (hasCustomEndIcon()) {
                    onEndIconClickListener?.onClick(view)
                } else {
                    editText.text?.clear()
                    onClearButtonClickListener?.onClick(view)
                }
            }
        )

        // This is checked once, at construction. The edit text was built from the same attributes,
        // so an end drawable declared in XML counts as custom and the auto-clear watcher is never
        // installed.
        if (!hasCustomEndIcon()) {
            editText.addTextChangedListener(textWatcher)
        }
        (startButtonDivider.layoutParams as LayoutParams).apply {
            width = context.getDimenFromAttribute(ThemeAttrs.dividerSizeSmall)
            height = context.getDimenFromAttribute(ThemeAttrs.iconSizeXSmall)
        }
        startButtonDivider.setBackgroundColor(context.getColorFromAttribute(ThemeAttrs.colorOnSurfaceWeak))
        (startButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginEnd = context.getDimenFromAttribute(ThemeAttrs.spaceSmall)
        }
        // Shows or hides the button and divider together based on the XML text.
        setStartButtonText(startButtonText)
        startButton.icon = startButtonIcon
        TextViewCompat.setTextAppearance(startButton, startButtonTextAppearance)
    }

    private fun displayClearTextButton() {
        clearIcon?.let { drawable -> setEndIcon(drawable) }
    }

    private fun resetEndIcon() {
        setEndIcon(if (badgeVisible) badge else savedEndIcon)
    }

    private fun isStartButtonTouched(x: Float): Boolean {
        // In RTL the start button lies to the right of the edit text, so the comparison flips.
        return startButton.isVisible && (isRtl && x > editText.right || !isRtl && x < editText.left)
    }

    private fun setOnTouchClickListener(listener: OnClickListener) {
        editText.setOnTouchListener(SearchFieldTouchListener(this, listener))

        // The container becomes focusable so accessibility services treat it as one host for the
        // virtual nodes. The polite live region announces changes without interrupting speech.
        isFocusable = true
        accessibilityHelper = SearchFieldAccessibilityHelper(this)
        ViewCompat.setAccessibilityDelegate(this, accessibilityHelper)
        accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_POLITE
    }

    /**
     * Checks if the EditText has a custom end icon.
     *
     * @return true if a custom end icon is set, false otherwise.
     */
    fun hasCustomEndIcon(): Boolean {
        // A null end slot, or the shared clear icon, means there is no custom icon. A badge or any
        // other drawable set through setEndIcon counts as custom, and that sends end-icon taps to
        // onEndIconClickListener instead of clearing the text.
        return editText.compoundDrawablesRelative.getOrNull(2).let { it != clearIcon && it != null }
    }

    /**
     * Registers a callback to be invoked when the text in the EditText changes.
     *
     * @param textWatcher The TextWatcher to be added.
     */
    fun addTextChangedListener(textWatcher: TextWatcher) {
        editText.addTextChangedListener(textWatcher)
    }

    /**
     * This returns an x boundary measured from the edit text's left edge, or 0 when that side has
     * no drawable. For LTR with width 300, icon 24, drawable padding 8 and right padding 16, it
     * gives 300 - 24 - 8 - 16 = 252. For RTL with left padding 16, it gives 16 + 24 + 8 = 48.
     */
    private fun getEditTextDrawableSpace(): Int {
        val drawable =
            if (isRtl) editText.compoundDrawables[0] else editText.compoundDrawables[2]
        return drawable?.let {
            if (isRtl) {
                editText.paddingLeft + it.bounds.width() + editText.compoundDrawablePadding
            } else {
                editText.width - it.bounds.width() - editText.compoundDrawablePadding - editText.paddingRight
            }
        } ?: 0
    }

    /**
     * Checks if the distance X that you touch the view is the space that EditText's drawable take it.
     *
     * @param x The X coordinate of the touch event.
     * @return true if the touch event is within the drawable space, false otherwise.
     */
    fun isEditTextDrawableTouched(x: Float): Boolean {
        // This uses absolute slots: 0 is left and 2 is right. In RTL the relative end icon sits in
        // slot 0, so isRtl must match the edit text's layout direction.
        return (isRtl && editText.compoundDrawables[0] != null && x <= getEditTextDrawableSpace()) ||
            (!isRtl && editText.compoundDrawables[2] != null && x >= getEditTextDrawableSpace())
    }

    private val isRtl: Boolean
        get() = context.isCurrentLocalRtl()

    override fun dispatchHoverEvent(event: MotionEvent?): Boolean {
        // Hover events go to the helper so explore-by-touch can land on the virtual nodes. Events
        // the helper does not handle go through the normal dispatch.
        return (event?.let { accessibilityHelper?.dispatchHoverEvent(it) } ?: false) ||
            super.dispatchHoverEvent(event)
    }

    /**
     * Retrieves whether the input field is set as focusable or not.
     *
     * @return The value indicating whether the input field is focusable or not.
     */
    fun getEditTextFocusable(): Int {
        return editText.focusable
    }

    /**
     * Retrieves the text that should be displayed in the input field.
     *
     * @return The hint text.
     */
    fun getHint(): CharSequence {
        return editText.hint ?: ""
    }

    /**
     * Retrieves the text that should be set to input field.
     *
     * @return The text that should be set to input field.
     */
    fun getText(): Editable? = editText.text

    fun hideStartButton() {
        startButtonDivider.isGone = true
        startButton.isGone = true
    }

    /**
     * Return whether the view should be considered clickable.
     *
     * @return The value indicating whether the view should be considered clickable.
     */
    fun isEditTextClickable(): Boolean {
        return editText.isClickable
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        textWatcher = null
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return super.requestFocus(direction, previouslyFocusedRect)
    }

    override fun setBadge(badgeType: Int, badgeText: String?, badgeColor: Int?, badgeSize: Int?) {
        // 2002 selects the medium badge style, 2001 the small one.
        when (badgeSize) {
            // Any other size keeps whatever badge style the styler already holds.
            2002 -> badgeStyler.loadFromContext(context, ThemeAttrs.badgeStyleMedium)
            2001 -> badgeStyler.loadFromContext(context, ThemeAttrs.badgeStyleSmall)
        }
        badge = BadgeDrawable.Builder()
            .also(badgeStyler::applyAttributes)
            .text(badgeText)
            .colorType(badgeColor)
            .build()
        // The badge takes the end slot and counts as a custom end icon. savedEndIcon is not
        // changed, so hiding the badge restores the icon from before.
        badgeVisible = true
        setEndIcon(badge)
    }

    override fun setBadgeVisible(visible: Boolean) {
        // Only changes of visibility act. Repeated calls with the same value do nothing.
        when {
            visible && !badgeVisible -> {
                badgeVisible = true
                setEndIcon(badge)
            }

            !visible && badgeVisible -> {
                badgeVisible = false
                if (savedEndIcon == null) {
                    // The cast selects the Drawable overload over the Int resource overload.
                    setEndIcon(null as Drawable?)
                } else {
                    setEndIcon(savedEndIcon)
                }
            }
        }
    }

    /**
     * Sets whether the input field should be considered clickable.
     *
     * @param clickable The value indicating whether the input field is clickable.
     */
    fun setEditTextClickable(clickable: Boolean) {
        editText.isClickable = clickable
    }

    /**
     * Sets whether the input field is focusable.
     *
     * @param focusable The value indicating whether the input field is focusable.
     */
    fun setEditTextFocusable(focusable: Boolean) {
        // This uses the Int focusable constants, so focusable stays as set and no automatic mode
        // is applied.
        editText.focusable = if (focusable) View.FOCUSABLE else View.NOT_FOCUSABLE
    }

    /**
     * Sets the specified Drawable as the end icon of the EditText field.
     * @param drawable The Drawable to be set as the end icon. It can be a resource or any other drawable object.
     */
    fun setEndIcon(drawable: Drawable?) {
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            editText.compoundDrawablesRelative.getOrNull(0),
            editText.compoundDrawablesRelative.getOrNull(1),
            drawable,
            editText.compoundDrawablesRelative.getOrNull(3)
        )
    }

    /**
     * Sets the hint of the input field.
     *
     * @param hint The string resource of the hint.
     */
    fun setHint(@StringRes hint: Int) {
        editText.setHint(hint)
    }

    /**
     * Sets the content description of the icon.
     *
     * @param iconContentDescription the content description to be set.
     */
    fun setIconContentDescription(@StringRes iconContentDescription: Int) {
        // The string is resolved at call time, so later locale changes are not reflected until
        // this is called again.
        this.iconContentDescription = context.getString(iconContentDescription)
    }

    /**
     * Sets the IME action options for the EditText input.
     *
     * @param imeOptions the IME action options to be set. It should be one of the values
     * defined in [android.view.inputmethod.EditorInfo].
     */
    fun setImeOptions(imeOptions: Int) {
        editText.imeOptions = imeOptions
    }

    /**
     * Sets the [InputType] for the EditText input.
     *
     * @param inputType the input type constant defined in [android.text.InputType].
     */
    fun setInputType(inputType: Int) {
        editText.inputType = inputType
    }

    /**
     * Sets the click listener for the clear button.
     *
     * @param onViewClickListener The OnClickListener to be set.
     */
    fun setOnClearButtonClicked(onViewClickListener: OnClickListener) {
        onClearButtonClickListener = onViewClickListener
    }

    /**
     * Sets the {@link OnClickListener} to be invoked when the editText is clicked through accessibility services.
     *
     * @param accessibilityClickListener the {@link OnClickListener} to be set
     */
    fun setOnEditTextAccessibilityClickListener(accessibilityClickListener: OnClickListener) {
        onEditTextAccessibilityClickListener = accessibilityClickListener
    }

    /**
     * Sets the click listener for the editText.
     *
     * @param listener The callback that will be run.
     */
    fun setOnEditTextClickListener(listener: OnClickListener?) {
        editText.setOnClickListener(listener)
    }

    /**
     * Sets the focus change listener for the editText.
     *
     * @param listener The callback that will be run.
     */
    fun setOnEditTextFocusChangeListener(listener: View.OnFocusChangeListener?) {
        editText.onFocusChangeListener = listener
    }

    /**
     * Sets the editorActionListener.
     *
     * @param onEditorActionListener : OnEditorActionListener that will be set.
     */
    fun setOnEditorActionListener(onEditorActionListener: TextView.OnEditorActionListener) {
        editText.setOnEditorActionListener(onEditorActionListener)
    }

    /**
     * Set the listener for the end icon of the search field.
     *
     * @param onEndIconClickListener The OnClickListener to be set.
     */
    fun setOnEndIconClickListener(onEndIconClickListener: OnClickListener) {
        this.onEndIconClickListener = onEndIconClickListener
    }

    /**
     * Sets the onClickListener of the start button.

     * @param onClickListener the OnClickListener for the start button.
     */
    fun setStartButtonClickListener(onClickListener: OnClickListener) {
        startButton.setOnClickListener(onClickListener)
    }

    /**
     * Sets the text of the start button.
     *
     * @param text the text to set on the start button, or null if no text should be set.
     */
    fun setStartButtonText(text: String?) {
        startButton.text = text
        // The text is read back from the button, so both null and "" hide the button and divider.
        if (startButton.text.isNullOrEmpty()) {
            hideStartButton()
        } else {
            showStartButton()
        }
    }

    /**
     * Sets the specified Drawable as the start icon of the EditText field.
     * @param drawable The Drawable to be set as the start icon. It can be a resource or any other drawable object.
     */
    fun setStartIcon(drawable: Drawable?) {
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawable,
            editText.compoundDrawablesRelative.getOrNull(1),
            editText.compoundDrawablesRelative.getOrNull(2),
            editText.compoundDrawablesRelative.getOrNull(3)
        )
    }

    /**
     * Sets the text that should be set to input field.
     *
     * @param text The text that should be set to input field.
     */
    fun setText(text: String?) {
        editText.setText(text)
    }

    fun showStartButton() {
        startButtonDivider.isGone = false
        startButton.isGone = false
    }

    /**
     * Sets the hint of the input field.
     *
     * @param hint The hint text.
     */
    fun setHint(hint: String) {
        editText.hint = hint
    }

    /**
     * Sets the text that should be set to input field.
     *
     * @param text The text that should be set to input field.
     */
    fun setText(@StringRes text: Int) {
        editText.setText(text)
    }

    /**
     * Sets the end icon for the EditText input field.
     *
     * @param drawableResId the resource ID of the drawable to be set as the end icon.
     */
    fun setEndIcon(@DrawableRes drawableResId: Int) {
        // Id 0 clears the icon. If the drawable cannot be loaded, the current icon stays.
        if (drawableResId == 0) {
            setEndIcon(null as Drawable?)
        } else {
            AppCompatResources.getDrawable(context, drawableResId)?.also(::setEndIcon)
        }
    }

    /**
     * Sets the start icon for the EditText.
     * @param drawableResId the resource ID of the drawable to be set as the start icon.
     */
    fun setStartIcon(@DrawableRes drawableResId: Int) {
        // Id 0 clears the icon. If the drawable cannot be loaded, the current icon stays.
        if (drawableResId == 0) {
            setStartIcon(null as Drawable?)
        } else {
            AppCompatResources.getDrawable(context, drawableResId)?.also(::setStartIcon)
        }
    }

    companion object {
        const val DEFAULT_VIRTUAL_NODE_SPACE = 0
    }

    /**
     * The [SearchFieldAccessibilityHelper] is responsible for providing accessibility functionalities
     * to the search bar views. This helper class extends the [ExploreByTouchHelper] class
     * from the AndroidX library, which is specifically designed to assist view's accessibility needs.
     * This class serves as a bridge between the search bar views and the accessibility delegate framework,
     * enabling custom handling and announcing of the views to accessibility services such as screen readers.
     */
    inner class SearchFieldAccessibilityHelper(host: View) : ExploreByTouchHelper(host) {

        /**
         * The ids are kept distinct and above 0 so they never clash with ExploreByTouchHelper's
         * reserved host and invalid ids.
         */
        private val baseVirtualId: Int = DEFAULT_VIRTUAL_NODE_SPACE + 1
        private val endIconVirtualId: Int = DEFAULT_VIRTUAL_NODE_SPACE + 2
        private val startButtonVirtualId: Int = DEFAULT_VIRTUAL_NODE_SPACE + 3

        override fun getVirtualViewAt(x: Float, y: Float): Int {
            return when {
                // The end icon is tested first, and only when it is custom. The clear icon is
                // reported as part of the base node.
                hasCustomEndIcon() && isEditTextDrawableTouched(x - editText.left) -> endIconVirtualId
                isStartButtonTouched(x) -> startButtonVirtualId
                else -> baseVirtualId
            }
        }

        /**
         * This must list the same nodes that getVirtualViewAt can return, or focus lands on nodes
         * that are not reported.
         */
        override fun getVisibleVirtualViews(virtualViewIds: MutableList<Int>) {
            virtualViewIds.add(baseVirtualId)
            if (hasCustomEndIcon()) virtualViewIds.add(endIconVirtualId)
            if (startButton.isVisible) virtualViewIds.add(startButtonVirtualId)
        }

        override fun onPerformActionForVirtualView(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
            return when (action) {
                // Click is reported as handled even when no listener is set.
                AccessibilityNodeInfoCompat.ACTION_CLICK -> {
                    when (virtualViewId) {
                        endIconVirtualId -> onEndIconClickListener?.onClick(editText)
                        startButtonVirtualId -> startButton.performClick()
                        else -> {
                            onEditTextAccessibilityClickListener?.onClick(editText)
                            // Focus is requested after the listener so an accessibility click
                            // still reaches the edit text like a tap.
                            editText.requestFocus()
                        }
                    }
                    true
                }

                else -> false
            }
        }

        override fun onPopulateNodeForVirtualView(virtualViewId: Int, node: AccessibilityNodeInfoCompat) {
            when (virtualViewId) {
                endIconVirtualId -> {
                    // If no description was set, the icon is announced with empty text.
                    node.text = iconContentDescription ?: ""
                    node.setBoundsInParent(
                        if (isRtl) {
                            Rect(editText.left, editText.top, editText.left + getEditTextDrawableSpace(), editText.bottom)
                        } else {
                            Rect(editText.left + getEditTextDrawableSpace(), editText.top, editText.right, editText.bottom)
                        }
                    )
                }

                startButtonVirtualId -> {
                    node.text = startButton.text ?: ""
                    node.setBoundsInParent(
                        Rect(
                            startButton.left,
                            startButton.top,
                            startButton.right,
                            startButton.bottom
                        )
                    )
                }

                else -> {
                    node.text = editText.text ?: ""
                    node.setBoundsInParent(
                        Rect(editText.left, editText.top, editText.right, editText.bottom)
                    )
                }
            }
            // Every node advertises click, which matches the ACTION_CLICK branch of
            // onPerformActionForVirtualView.
            node.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
        }
    }
}
