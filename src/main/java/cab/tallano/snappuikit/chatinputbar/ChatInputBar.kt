package cab.tallano.snappuikit.chatinputbar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.widget.TextViewCompat
import androidx.core.widget.addTextChangedListener
import cab.tallano.snappuikit.utils.applyStroke
import com.jakewharton.rxbinding3.view.clicks
import cab.tallano.snappuikit.R
import com.google.android.material.R as MaterialR
import io.reactivex.Observable
import com.jakewharton.rxbinding3.widget.textChanges
import com.google.android.material.color.MaterialColors
import app.ui.extensions.convertDpToPixel

/**
 * Compound chat input view: an edit text with a right icon button that is enabled only while text
 * is present, drawn inside a stroked, rounded background.
 */
@Suppress("TooManyFunctions")
public class ChatInputBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.chatInputBarStyle
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Every lateinit field here is assigned in init before anything reads it.
     */
    private lateinit var editText: AppCompatEditText
    private lateinit var rightImageButton: AppCompatImageButton
    private var rightIconResId: Int? = null
    private lateinit var rightIconColor: ColorStateList
    private var rightIconBackground: Drawable? = null
    private lateinit var backgroundColor: ColorStateList
    private var strokeWidth: Float = DEFAULT_STROKE_WIDTH
    private var strokeRadius: Float = DEFAULT_STROKE_RADIUS
    private lateinit var strokeColor: ColorStateList
    private var hint: String? = null
    private var maxLines = DEFAULT_MAX_LINES
    private var textAppearance: Int? = null
    private var hintTextColor: Int? = null

    public val text: Editable?
        get() = editText.text

    public fun rightIconClicks(): Observable<Unit> =
        rightImageButton.clicks()

    /**
     * Emits the text of the edit text whenever it changes.
     */
    public fun textChanges(): Observable<CharSequence> =
        editText.textChanges()

    /**
     * The background color of the chat input bar.
     *
     * @param backgroundColor The background color to set.
     */
    override fun setBackgroundColor(@ColorInt backgroundColor: Int) {
        // The color is stored so the stroke shape is redrawn with it, rather than replaced by a
        // plain color.
        this.backgroundColor = ColorStateList.valueOf(backgroundColor)
        applyStroke(strokeWidth, strokeRadius, strokeColor, this.backgroundColor)
    }

    /**
     * The text of the chat input bar.
     */
    public fun setText(text: String) {
        editText.setText(text)
    }

    /**
     * A boolean value indicating whether the cursor is visible or not.
     */
    public var isCursorVisible: Boolean
        get() = editText.isCursorVisible
        set(value) {
            editText.isCursorVisible = value
        }

    /**
     * The bar's focusability is mirrored onto the edit text so the inner field follows the outer
     * view's setting.
     */
    override fun setFocusable(focusable: Boolean) {
        super.setFocusable(focusable)
        editText.isFocusable = focusable
    }

    override fun setFocusableInTouchMode(focusableInTouchMode: Boolean) {
        super.setFocusableInTouchMode(focusableInTouchMode)
        editText.isFocusableInTouchMode = focusableInTouchMode
    }

    /**
     * Sets a click listener on the right icon.
     *
     * @param clickListener A click listener to set.
     */
    public fun setOnRightIconClickListener(clickListener: OnClickListener) {
        rightImageButton.setOnClickListener(clickListener)
    }

    /**
     * Sets the enabled state of the right icon.
     *
     * @param enabled A boolean value indicating whether the right icon should be enabled or not.
     */
    public fun setRightIconEnabled(enabled: Boolean) {
        rightImageButton.isEnabled = enabled
        val color = if (enabled.not()) {
            // A negated state_enabled means "not enabled", so this picks the disabled color,
            // falling back to the default color when the list has no such entry.
            rightIconColor.getColorForState(intArrayOf(-android.R.attr.state_enabled), rightIconColor.defaultColor)
        } else {
            rightIconColor.defaultColor
        }
        // SRC_IN recolors every opaque pixel of the icon with this single color, whatever the
        // drawable's own colors are.
        rightImageButton.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Listeners set on this bar receive the edit text's focus changes, reported with the bar as
     * the source view.
     */
    private fun onEditTextFocused(focused: Boolean) {
        // Forward the focus state of the edit text to this view's focus change listener
        onFocusChangeListener?.onFocusChange(this, focused)
    }

    private fun onEditTextTyping(typing: Boolean) {
        // Enable the right icon while there is typed text
        setRightIconEnabled(typing)
    }

    init {
        // Inflate the custom layout for the chat input bar
        LayoutInflater.from(context).inflate(R.layout.chat_input_bar, this, true)

        // Get references to the views in the custom layout
        rightImageButton = findViewById<AppCompatImageButton>(R.id.rightImageButton)!!
        // Both views must be found before the attribute block, because the cursor and focus
        // setters called there write to the edit text.
        editText = findViewById<AppCompatEditText>(R.id.editText)!!

        // Read the styled attributes of the chat input bar
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ChatInputBar,
            defStyleAttr,
            R.style.Widget_UiKit_ChatInputBar
        ).apply {
            // The typed array is recycled in finally, so it is released even if reading an
            // attribute throws.
            try {
                // Set the background color
                backgroundColor = AppCompatResources.getColorStateList(context, getResourceId(R.styleable.ChatInputBar_chatInputBarColor, MaterialR.color.design_box_stroke_color))

                // Set the right icon
                rightIconResId = getResourceId(R.styleable.ChatInputBar_rightIcon, -1)

                // Set the stroke width
                strokeWidth = getDimension(R.styleable.ChatInputBar_strokeWidth, context.convertDpToPixel(DEFAULT_STROKE_WIDTH))

                // Set the stroke radius
                strokeRadius = getDimension(R.styleable.ChatInputBar_strokeRadius, context.convertDpToPixel(DEFAULT_STROKE_RADIUS))

                // Set the stroke color
                strokeColor = AppCompatResources.getColorStateList(context, getResourceId(R.styleable.ChatInputBar_strokeColor, MaterialR.color.design_box_stroke_color))

                // Set the right icon color
                rightIconColor = AppCompatResources.getColorStateList(context, getResourceId(R.styleable.ChatInputBar_rightIconColor, MaterialR.color.design_default_color_primary))

                // Set the right icon background
                rightIconBackground = getDrawable(R.styleable.ChatInputBar_rightIconBackground)

                // Set the hint
                hint = getString(R.styleable.ChatInputBar_hint)

                // Set the text appearance
                textAppearance = getResourceId(R.styleable.ChatInputBar_textAppearance, 0).takeIf { it != 0 }

                // Set the hint color
                val defaultTextColor = MaterialColors.getColor(this@ChatInputBar, R.attr.colorOnSurfaceMedium)

                // When no hint color is styled, the theme's colorOnSurfaceMedium is used.
                hintTextColor = getColor(R.styleable.ChatInputBar_hintTextColor, defaultTextColor)

                // Set the max lines
                maxLines = getInteger(R.styleable.ChatInputBar_maxLines, DEFAULT_MAX_LINES)

                // Set the cursor visibility
                isCursorVisible = getBoolean(R.styleable.ChatInputBar_android_cursorVisible, true)

                // Set the focusability in touch mode
                isFocusableInTouchMode = getBoolean(R.styleable.ChatInputBar_android_focusableInTouchMode, true)

                // Set the focusability
                isFocusable = getBoolean(R.styleable.ChatInputBar_android_focusable, true)
            } finally {
                recycle()
            }
        }

        // Apply the stroke to the chat input bar
        applyStroke(strokeWidth, strokeRadius, strokeColor, backgroundColor)

        // Set the focus change listener on the edit text
        editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> onEditTextFocused(hasFocus) }

        // Set the maximum number of lines for the edit text
        editText.maxLines = maxLines

        // Set the text appearance of the edit text
        textAppearance?.let { TextViewCompat.setTextAppearance(editText, it) }

        // Set the hint text color
        hintTextColor?.let { editText.setHintTextColor(it) }

        // Runs after every edit: any non-empty text enables the icon, and clearing the text,
        // including through setText(""), disables it again.
        editText.addTextChangedListener(afterTextChanged = { onEditTextTyping(!it.isNullOrEmpty()) })

        rightIconResId?.let { rightImageButton.setImageResource(it) }

        // Set the enabled state of the right icon
        setRightIconEnabled(false)

        // When the attribute is absent this is null, which clears the button's background.
        rightImageButton.background = rightIconBackground

        hint?.let { editText.hint = it }
    }

    /**
     * Stroke defaults are in dp and are converted to pixels in init. Max lines defaults to a
     * single line.
     */
    public companion object {
        const val DEFAULT_STROKE_RADIUS = 32f
        const val DEFAULT_STROKE_WIDTH = 1f
        const val DEFAULT_MAX_LINES = 1
    }
}
