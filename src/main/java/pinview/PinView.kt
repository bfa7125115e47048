package pinview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.ui.extensions.showSoftKeyboard

/**
 * A code entry field (the sign-in's one-time code): one slot a character, as many slots as the
 * field's android:maxLength (4 when not given). Each slot draws the field's own background, in the
 * state of its slot (filled, the next to fill, an error), and its character in the middle; a newly
 * typed character pops in (grows to its size), and when the last slot is filled the listener gets the code. A tap keeps
 * the cursor at the end.
 */
open class PinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface OnPinEnteredListener {
        fun onPinEntered(pin: CharSequence?)
    }

    var mOnPinEnteredListener: OnPinEnteredListener? = null

    /** The character drawn in place of each typed one; null shows the text itself. */
    var mMask: String? = null

    /** A card number: the card entry masks its middle digits and draws one background a group of four. */
    var mIsCardNumber = false

    var mPinBackground: Drawable? = null

    var mLineCoords: Array<RectF?>? = null

    var mNumChars = attrs?.getAttributeIntValue(ANDROID_NS, "maxLength", DEFAULT_LENGTH) ?: DEFAULT_LENGTH

    private var mSpace = resources.displayMetrics.density * SLOT_SPACE_DP

    private var mHasError = false

    private var clickListener: OnClickListener? = null

    val onClickListener: OnClickListener?
        get() = clickListener

    private val charPaint = Paint(paint)

    private var lastCharAnimator: ValueAnimator? = null

    init {
        mPinBackground = background
        setBackgroundResource(0)
        isCursorVisible = false
        super.setOnClickListener {
            setSelection(text!!.length)
            clickListener?.onClick(it)
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    fun setError(hasError: Boolean) {
        mHasError = hasError
        invalidate()
    }

    /** Takes the focus and opens the keyboard for the code. */
    fun focus() {
        showSoftKeyboard()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val available = (w - paddingStart - paddingEnd).toFloat()
        val slotWidth = (available - mSpace * (mNumChars - 1)) / mNumChars
        val rtl = layoutDirection == LAYOUT_DIRECTION_RTL
        mLineCoords = Array(mNumChars) { i ->
            val start = paddingStart + i * (slotWidth + mSpace)
            val left = if (rtl) w - start - slotWidth else start
            RectF(left, paddingTop.toFloat(), left + slotWidth, (h - paddingBottom).toFloat())
        }
    }

    override fun onDraw(canvas: Canvas) {
        val chars = getMaskChars()
        val coords = mLineCoords ?: return
        charPaint.color = currentTextColor
        paint.color = currentTextColor
        for (i in 0 until mNumChars) {
            drawBackground(i, chars.length, canvas)
            if (i < chars.length) {
                val slot = coords[i] ?: continue
                val animating = i == chars.length - 1 && lastCharAnimator?.isRunning == true
                val charPaintNow = if (animating) paint else charPaint
                val c = chars[i].toString()
                val x = slot.centerX() - charPaintNow.measureText(c) / 2
                val y = slot.centerY() - (charPaintNow.descent() + charPaintNow.ascent()) / 2
                canvas.drawText(c, x, y, charPaintNow)
            }
        }
    }

    /** Draws slot i's background in its state: pinLength characters are typed so far. */
    protected open fun drawBackground(i: Int, pinLength: Int, canvas: Canvas) {
        val background = mPinBackground ?: return
        val slot = mLineCoords?.getOrNull(i) ?: return
        updateStates(i < pinLength, i == pinLength)
        background.setBounds(slot.left.toInt(), slot.top.toInt(), slot.right.toInt(), slot.bottom.toInt())
        background.draw(canvas)
    }

    /** Puts the background in a slot's state: filled, the next to fill (while focused), an error. */
    protected fun updateStates(hasText: Boolean, isNext: Boolean) {
        val states = mutableListOf<Int>()
        if (isEnabled) states += android.R.attr.state_enabled
        if (hasText) states += android.R.attr.state_checked
        if (isNext && isFocused) {
            states += android.R.attr.state_focused
            states += android.R.attr.state_selected
        }
        if (mHasError) states += android.R.attr.state_activated
        mPinBackground?.state = states.toIntArray()
    }

    /** The characters as the slots show them: the mask in place of each when one is set. */
    protected open fun getMaskChars(): StringBuilder {
        val typed = text?.toString().orEmpty()
        val mask = mMask
        return if (mask == null) StringBuilder(typed) else StringBuilder().apply { repeat(typed.length) { append(mask) } }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        val typed = text?.length ?: 0
        // A character added at the end pops in; the last slot filled hands the code on once it has.
        if (mLineCoords != null && lengthAfter > lengthBefore && start + lengthAfter == typed) {
            popInLastChar(typed == mNumChars && mOnPinEnteredListener != null)
        } else if (typed == mNumChars) {
            mOnPinEnteredListener?.onPinEntered(text)
        }
    }

    private fun popInLastChar(entered: Boolean) {
        lastCharAnimator?.cancel()
        val size = charPaint.textSize
        lastCharAnimator = ValueAnimator.ofFloat(size / 2, size).apply {
            duration = POP_IN_DURATION
            addUpdateListener(AnimatorModeListener(this@PinView, 0))
            if (entered) addListener(PinEnteredEndListener(this@PinView))
            start()
        }
    }

    companion object {
        private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
        private const val DEFAULT_LENGTH = 4
        private const val SLOT_SPACE_DP = 8f
        private const val POP_IN_DURATION = 200L
    }
}
