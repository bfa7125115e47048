/*
 * Draws a pill-shaped countdown that shows hours, minutes and seconds as zero-padded two-digit
 * columns separated by colons, with a tinted icon in a circle at the end side: on the right in
 * left-to-right locales and on the left in right-to-left ones. Styled attributes are read once in
 * init, and explicit text attributes take precedence over the text appearance styles. The
 * countdown itself is a TallanoTimerCountDown, created by setRemainedTime or on attach. Its ticks
 * write remainingSeconds, hours, minutes and seconds back into this view and invalidate it, so
 * onDraw repaints. Attaching to a window starts the countdown, and detaching cancels it and drops
 * all update listeners.
 */
package cab.tallano.snappuikit.timer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import cab.tallano.snappuikit.R
import com.google.android.material.R as MaterialR
import app.ui.extensions.convertDpToPixel
import cab.tallano.snappuikit.utils.isCurrentLocalRtl
import java.util.concurrent.TimeUnit
import kotlin.math.min

public class TallanoTimer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes val defStyleAttr: Int = R.attr.tallanoTimerStyle,
    @StyleRes defStyleRes: Int = R.style.Widget_UiKit_TallanoTimer
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Replaced, not reused, by setRemainedTime and onAttachedToWindow. It is null until one of
     * them runs, so start and stop do nothing before then.
     */
    private var countDownTimer: TallanoTimerCountDown? = null
    /**
     * Cached baseline for the digit columns; 0 means not yet computed, see
     * getYCoordinationOfTimerText.
     */
    private var timerTextY = 0f
    private var separatorTextY = 0f
    /**
     * These are internal so TallanoTimerCountDown can invoke them.
     */
    internal var onFinishCallback: (() -> Unit)? = null
    internal var onTickCallback: ((seconds: Int) -> Unit)? = null
    private var onCancelCallback: (() -> Unit)? = null

    private var iconDrawable: Drawable? = null
    private var timerTypeface: Typeface? = null
    private var separatorTypeface: Typeface? = null

    /**
     * Whole seconds left. It is set by setRemainedTime, overwritten on each tick, and read on
     * attach to rebuild the countdown, so a reattached view resumes from the last tick.
     */
    internal var remainingSeconds: Int = 0

    /**
     * hours, minutes and seconds are written only by TallanoTimerCountDown.onTick, so they show 00
     * until the first tick arrives.
     */
    internal var hours = 0

    internal var minutes = 0

    internal var seconds = 0

    @ColorInt
    private var backgroundColor = Color.WHITE

    @DrawableRes
    private var iconResId: Int = android.R.drawable.ic_lock_idle_alarm

    private var iconSize: Int = 0

    @ColorInt
    private var iconTint: Int? = null

    @ColorInt
    private var iconBackgroundColor: Int = Color.GREEN

    @StyleRes
    private var timerTextAppearance: Int = MaterialR.style.TextAppearance_MaterialComponents_Caption

    /**
     * Null means the size was not given as an attribute. loadTextAppearance may then fill it from
     * timerTextAppearance; if it is still null, the paint's text size becomes 0.
     */
    private var timerTextSize: Int? = null

    @ColorInt
    private var timerTextColor: Int? = null

    @StyleRes
    private var separatorTextAppearance: Int = MaterialR.style.TextAppearance_MaterialComponents_Subtitle2

    private var separatorTextSize: Int? = null

    @ColorInt
    private var separatorTextColor: Int? = null

    /**
     * Horizontal step between the five text columns (hours, colon, minutes, colon, seconds); each
     * item is drawn centered on its step.
     */
    @Px
    private var timerWidth: Int = 24

    @Px
    private var timerMarginTop: Int = 4

    @Px
    private var timerMarginBottom: Int = 4

    @Px
    private var timerMarginStart: Int = 8

    @Px
    private var timerMarginEnd: Int = 8

    /**
     * Both stay 0 unless android:minHeight or android:minWidth is set; onMeasure uses them as the
     * size when the parent does not impose one.
     */
    private var minHeight: Int = 0
    private var minWidth: Int = 0

    /**
     * Filled by addUpdateListener. TallanoTimerCountDown notifies it of finish, and cancel
     * notifies it of cancel and then clears it.
     */
    internal val timerUpdateListeners: MutableList<TimerUpdateListener> = mutableListOf()

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val timerTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val separatorTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    init {
        // Each optional attribute is read only when present, so the field keeps its default
        // otherwise. recycle in finally returns the TypedArray even if a read throws.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.TallanoTimer,
            defStyleAttr,
            defStyleRes
        ).apply {
            try {
                if (hasValue(R.styleable.TallanoTimer_backgroundColor)) {
                    backgroundColor = getColor(R.styleable.TallanoTimer_backgroundColor, backgroundColor)
                }
                if (hasValue(R.styleable.TallanoTimer_timerIcon)) {
                    iconResId = getResourceId(R.styleable.TallanoTimer_timerIcon, iconResId)
                }
                if (hasValue(R.styleable.TallanoTimer_timerIconSize)) {
                    iconSize = getDimensionPixelSize(R.styleable.TallanoTimer_timerIconSize, iconSize)
                }
                // Left null when absent, so onDraw keeps iconPaint's own color instead of forcing
                // a tint.
                iconTint =
                    if (hasValue(R.styleable.TallanoTimer_timerIconTint)) getColor(R.styleable.TallanoTimer_timerIconTint, Color.WHITE)
                    else null
                if (hasValue(R.styleable.TallanoTimer_timerIconBackgroundColor)) {
                    iconBackgroundColor = getColor(R.styleable.TallanoTimer_timerIconBackgroundColor, iconBackgroundColor)
                }
                if (hasValue(R.styleable.TallanoTimer_timerTextAppearance)) {
                    timerTextAppearance = getResourceId(R.styleable.TallanoTimer_timerTextAppearance, timerTextAppearance)
                }
                timerTextSize =
                    if (hasValue(R.styleable.TallanoTimer_timerTextSize)) {
                        getDimensionPixelSize(
                            R.styleable.TallanoTimer_timerTextSize,
                            12
                        )
                    } else {
                        null
                    }
                timerTextColor =
                    if (hasValue(R.styleable.TallanoTimer_timerTextColor)) {
                        getColor(R.styleable.TallanoTimer_timerTextColor, Color.BLACK)
                    } else {
                        null
                    }
                if (hasValue(R.styleable.TallanoTimer_separatorTextAppearance)) {
                    separatorTextAppearance = getResourceId(R.styleable.TallanoTimer_separatorTextAppearance, separatorTextAppearance)
                }
                separatorTextSize =
                    if (hasValue(R.styleable.TallanoTimer_separatorTextSize)) {
                        getDimensionPixelSize(
                            R.styleable.TallanoTimer_separatorTextSize,
                            14
                        )
                    } else {
                        null
                    }
                separatorTextColor =
                    if (hasValue(R.styleable.TallanoTimer_separatorTextColor)) {
                        getColor(R.styleable.TallanoTimer_separatorTextColor, Color.BLACK)
                    } else {
                        null
                    }
                // These dimensions are read unconditionally, with the current field value passed
                // as the fallback when the attribute is missing.
                timerWidth = getDimensionPixelSize(R.styleable.TallanoTimer_timerWidth, timerWidth)
                timerMarginTop = getDimensionPixelSize(R.styleable.TallanoTimer_timerMarginTop, timerMarginTop)
                timerMarginBottom = getDimensionPixelSize(R.styleable.TallanoTimer_timerMarginBottom, timerMarginBottom)
                timerMarginStart = getDimensionPixelSize(R.styleable.TallanoTimer_timerMarginStart, timerMarginStart)
                timerMarginEnd = getDimensionPixelSize(R.styleable.TallanoTimer_timerMarginEnd, timerMarginEnd)
                if (hasValue(R.styleable.TallanoTimer_android_minHeight)) {
                    minHeight = getDimensionPixelSize(
                        R.styleable.TallanoTimer_android_minHeight,
                        context.convertDpToPixel(28f).toInt()
                    )
                }
                if (hasValue(R.styleable.TallanoTimer_android_minWidth)) {
                    minWidth = getDimensionPixelSize(
                        R.styleable.TallanoTimer_android_minWidth,
                        context.convertDpToPixel(114f).toInt()
                    )
                }
            } finally {
                recycle()
            }
        }
        // Must run after the attribute block. It only fills a text color, size or typeface that is
        // still null, so explicit attributes win over the text appearance styles.
        loadTextAppearance()
        loadTextAppearance()
        timerTextPaint.apply {
            style = Paint.Style.FILL
            isDither = true
            // CENTER alignment makes each x passed in onDraw the middle of its column.
            textAlign = Paint.Align.CENTER
            typeface = timerTypeface
            // Falls back to the paint's current color when neither the attributes nor the
            // appearance gave one.
            color = timerTextColor ?: color
            textSize = timerTextSize?.toFloat() ?: 0f
        }
        separatorTextPaint.apply {
            isDither = true
            fontMetrics.bottom = 0f
            fontMetrics.top = 0f
            textAlign = Paint.Align.CENTER
            typeface = separatorTypeface
            color = separatorTextColor ?: color
            textSize = separatorTextSize?.toFloat() ?: 0f
        }
    }

    /**
     * Baseline that vertically centers the colon: half the view height plus half the glyph's bound
     * height. For example, a height of 56 and a bound of 20 give 28 + 10 = 38. It is computed on
     * the first call and reused afterwards, so later changes to measuredHeight do not update it.
     */
    private fun getYCoordinationOfSeparatorText(): Float {
        if (separatorTextY == 0f) {
            val rect = Rect()
            separatorTextPaint.getTextBounds(":", 0, 1, rect)
            val viewTextHeight = rect.height()
            separatorTextY = (measuredHeight / 2) + (viewTextHeight / 2).toFloat()
        }
        return separatorTextY
    }

    /**
     * Same centering as the separator, but measured on the digit 0 with the timer paint and cached
     * in timerTextY.
     */
    private fun getYCoordinationOfTimerText(): Float {
        if (timerTextY == 0f) {
            val rect = Rect()
            timerTextPaint.getTextBounds("0", 0, 1, rect)
            val viewTextHeight = rect.height()
            timerTextY = (measuredHeight / 2) + (viewTextHeight / 2).toFloat()
        }
        return timerTextY
    }

    /**
     * Member extension that lets onDraw draw the digit strings with timerTextPaint using three
     * arguments; null or blank text draws nothing.
     */
    private fun Canvas.drawText(text: String?, x: Float, y: Float) {
        if (
            text.isNullOrBlank().not() &&
            text != null
        ) {
            drawText(text, 0, text.length, x, y, timerTextPaint)
        }
    }

    /**
     * Listeners are kept until cancel runs, including the cancel triggered by detaching from the
     * window.
     */
    public fun addUpdateListener(timerUpdateListener: TimerUpdateListener) {
        timerUpdateListeners.add(timerUpdateListener)
    }

    @SuppressLint("CustomViewStyleable")
    private fun loadTextAppearance() {
        // Both lookups below only assign fields that are still null, so values from the view's own
        // attributes are never overwritten.
        context.obtainStyledAttributes(
            timerTextAppearance,
            R.styleable.TextAppearance
        ).apply {
            try {
                if (timerTextColor == null && hasValue(R.styleable.TextAppearance_android_textColor)) {
                    timerTextColor = getColor(R.styleable.TextAppearance_android_textColor, Color.BLACK)
                }
                if (timerTextSize == null && hasValue(R.styleable.TextAppearance_android_textSize)) {
                    timerTextSize =
                        getDimensionPixelSize(
                            R.styleable.TextAppearance_android_textSize,
                            context.convertDpToPixel(14f).toInt()
                        )
                }
                // Loads the font resource named by android:fontFamily; if this stays null, the
                // paint keeps its default typeface.
                if (timerTypeface == null && hasValue(R.styleable.TextAppearance_android_fontFamily)) {
                    timerTypeface = ResourcesCompat.getFont(
                        context,
                        getResourceId(
                            R.styleable.TextAppearance_android_fontFamily,
                            0
                        )
                    )
                }
            } finally {
                recycle()
            }
        }
        // Same fallback for the separator, read from separatorTextAppearance into the separator
        // fields.
        context.obtainStyledAttributes(
            separatorTextAppearance,
            R.styleable.TextAppearance
        ).apply {
            try {
                if (separatorTextColor == null && hasValue(R.styleable.TextAppearance_android_textColor)) {
                    separatorTextColor = getColor(R.styleable.TextAppearance_android_textColor, Color.BLACK)
                }
                if (separatorTextSize == null && hasValue(R.styleable.TextAppearance_android_textSize)) {
                    separatorTextSize =
                        getDimensionPixelSize(
                            R.styleable.TextAppearance_android_textSize,
                            context.convertDpToPixel(12f).toInt()
                        )
                }
                if (separatorTypeface == null && hasValue(R.styleable.TextAppearance_android_fontFamily)) {
                    separatorTypeface = ResourcesCompat.getFont(
                        context,
                        getResourceId(
                            R.styleable.TextAppearance_android_fontFamily,
                            0
                        )
                    )
                }
            } finally {
                recycle()
            }
        }
    }

    /**
     * This method can be invoked manually;
     * it is also called when the view is
     * detached from its window.
     */
    public fun cancel() {
        // The countdown is stopped first so that no tick or finish follows the cancel
        // notifications, and listeners are notified before the list is cleared.
        stop()
        onCancelCallback?.invoke()
        timerUpdateListeners.forEach { timerUpdateListener ->
            timerUpdateListener.onCancel()
        }
        timerUpdateListeners.clear()
    }

    /**
     * Each doOn setter replaces any earlier callback of its kind and returns this, so calls can be
     * chained.
     */
    public fun doOnCancel(onCancelCallback: () -> Unit): TallanoTimer {
        this.onCancelCallback = onCancelCallback
        return this
    }

    public fun doOnFinish(onFinishCallback: () -> Unit): TallanoTimer {
        this.onFinishCallback = onFinishCallback
        return this
    }

    public fun doOnTick(onTickCallback: (secondsUntilFinished: Int) -> Unit): TallanoTimer {
        this.onTickCallback = onTickCallback
        return this
    }

    /**
     * Any previous countdown is cancelled and a new one is built from remainingSeconds. The timer
     * therefore starts automatically on attach and resumes from the last ticked value after a
     * reattach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        stop()
        countDownTimer = TallanoTimerCountDown(this, remainingSeconds * 1000L)
        start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the countdown and clears timerUpdateListeners, so listeners must be added again
        // before a later attach.
        cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The background is a pill: two half-circle wedges whose diameter is measuredHeight, one
        // at each end, joined by a rectangle between their centers. The left wedge sweeps from 90
        // to 270 degrees and the right one from 270 to 450.
        backgroundPaint.run {
            style = Paint.Style.FILL
            color = backgroundColor
            canvas?.drawArc(
                0f,
                0f,
                measuredHeight.toFloat(),
                measuredHeight.toFloat(),
                90f,
                180f,
                true,
                backgroundPaint
            )
            canvas?.drawRect(
                RectF(
                    (measuredHeight / 2).toFloat(),
                    0f,
                    (measuredWidth - (measuredHeight / 2)).toFloat(),
                    measuredHeight.toFloat()
                ),
                backgroundPaint
            )
            canvas?.drawArc(
                (measuredWidth - measuredHeight).toFloat(),
                0f,
                measuredWidth.toFloat(),
                measuredHeight.toFloat(),
                270f,
                180f,
                true,
                backgroundPaint
            )
            // The icon circle, with a radius of half the height, is drawn over one end of the
            // pill: the left end in right-to-left locales and the right end otherwise.
            color = iconBackgroundColor
            if (context.isCurrentLocalRtl()) {
                canvas?.drawCircle(
                    (measuredHeight / 2).toFloat(),
                    (measuredHeight / 2).toFloat(),
                    (measuredHeight / 2).toFloat(),
                    backgroundPaint
                )
            } else {
                canvas?.drawCircle(
                    (measuredWidth - measuredHeight / 2).toFloat(),
                    (measuredHeight / 2).toFloat(),
                    (measuredHeight / 2).toFloat(),
                    backgroundPaint
                )
            }
        }
        // Without iconTint, the paint's existing color is used as the tint.
        iconPaint.color = iconTint ?: iconPaint.color
        if (canvas != null) {
            // Loaded lazily from iconResId; setIcon(resId) sets this to null so the next draw
            // reloads it.
            if (iconDrawable == null) {
                iconDrawable = AppCompatResources.getDrawable(context, iconResId)
            }
            iconDrawable?.run {
                // The height-to-width ratio decides which side gets iconSize. For example, a
                // drawable 24 wide and 48 tall gives a ratio of 2, so with iconSize 20 the height
                // is 20 and the width is 10.
                val ratio = (intrinsicHeight.toFloat() / intrinsicWidth.toFloat())
                val iconWidth: Int
                val iconHeight: Int
                if (ratio >= 1) {
                    iconHeight = iconSize
                    iconWidth = (iconHeight / ratio).toInt()
                } else {
                    iconWidth = iconSize
                    iconHeight = (iconWidth * (1 / ratio)).toInt()
                }
                // The bounds center the icon on the icon circle's center, on the same side chosen
                // above.
                if (context.isCurrentLocalRtl()) {
                    setBounds(
                        (measuredHeight / 2) - (iconWidth / 2),
                        (measuredHeight / 2) - (iconHeight / 2),
                        (measuredHeight / 2) + (iconWidth / 2),
                        (measuredHeight / 2) + (iconHeight / 2)
                    )
                } else {
                    setBounds(
                        (measuredWidth - measuredHeight / 2) - (iconWidth / 2),
                        (measuredHeight / 2) - (iconHeight / 2),
                        (measuredWidth - measuredHeight / 2) + (iconWidth / 2),
                        (measuredHeight / 2) + (iconHeight / 2)
                    )
                }
                // SRC_ATOP paints the tint only where the drawable is opaque, which recolors the
                // icon while keeping its shape.
                colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    iconPaint.color,
                    BlendModeCompat.SRC_ATOP
                )
                draw(canvas)
            }
        }
        // In left-to-right locales the text starts after timerMarginStart. In right-to-left ones
        // it starts past the icon circle, whose width is measuredHeight, plus timerMarginEnd.
        val x = if (context.isCurrentLocalRtl().not()) {
            timerMarginStart.toFloat()
        } else {
            (measuredHeight + timerMarginEnd).toFloat()
        }
        // Columns are timerWidth apart. With x at 8 and timerWidth at 24, hours are drawn at 8,
        // the colons at 32 and 80, minutes at 56 and seconds at 104. Values below 10 get a leading
        // zero.
        canvas?.drawText(if (hours < 10) "0$hours" else "$hours", x, getYCoordinationOfTimerText())
        canvas?.drawText(
            ":",
            0,
            1,
            x + timerWidth,
            getYCoordinationOfSeparatorText(),
            separatorTextPaint
        )
        canvas?.drawText(if (minutes < 10) "0$minutes" else "$minutes", x + (timerWidth * 2), getYCoordinationOfTimerText())
        canvas?.drawText(
            ":",
            0,
            1,
            x + (timerWidth * 3),
            getYCoordinationOfSeparatorText(),
            separatorTextPaint
        )
        canvas?.drawText(if (seconds < 10) "0$seconds" else "$seconds", x + (timerWidth * 4), getYCoordinationOfTimerText())
    }

    /**
     * EXACTLY uses the given size, AT_MOST takes the smaller of the limit and minWidth or
     * minHeight, and UNSPECIFIED takes minWidth or minHeight. For example, AT_MOST 300 with a
     * minWidth of 114 gives 114.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var finalWidth = MeasureSpec.getSize(widthMeasureSpec)
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        var finalHeight = MeasureSpec.getSize(heightMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)
        finalWidth = when (wMode) {
            MeasureSpec.AT_MOST -> min(finalWidth, minWidth)
            MeasureSpec.EXACTLY -> finalWidth
            else -> minWidth
        }
        finalHeight = when (hMode) {
            MeasureSpec.AT_MOST -> min(finalHeight, minHeight)
            MeasureSpec.EXACTLY -> finalHeight
            else -> minHeight
        }
        setMeasuredDimension(finalWidth, finalHeight)
    }

    /**
     * Overridden to store the color onDraw uses for the pill; no background drawable is set.
     */
    override fun setBackgroundColor(@ColorInt color: Int) {
        backgroundColor = color
        invalidate()
    }

    public fun setIcon(@DrawableRes resId: Int) {
        iconResId = resId
        iconDrawable = null
        invalidate()
    }

    /**
     * A null drawable is ignored. The given drawable stays in use until setIcon(resId) is called
     * again.
     */
    public fun setIcon(iconDrawable: Drawable?) {
        if (iconDrawable == null) return
        this.iconDrawable = iconDrawable
        invalidate()
    }

    public fun setIconBackgroundColor(@ColorInt color: Int) {
        iconBackgroundColor = color
        invalidate()
    }

    /**
     * Cancels the current countdown and builds a new one for the converted amount, but does not
     * start it; call start, or attach the view, to run it. Smaller units use integer division, so
     * 90500 MILLISECONDS becomes 90 seconds.
     */
    public fun setRemainedTime(timeAmount: Int, unit: TimeUnit): TallanoTimer {
        stop()
        when (unit) {
            TimeUnit.DAYS -> {
                remainingSeconds = timeAmount * 24 * 60 * 60
            }

            TimeUnit.HOURS -> {
                remainingSeconds = timeAmount * 60 * 60
            }

            TimeUnit.MINUTES -> {
                remainingSeconds = timeAmount * 60
            }

            TimeUnit.SECONDS -> {
                remainingSeconds = timeAmount
            }

            TimeUnit.MILLISECONDS -> {
                remainingSeconds = timeAmount / 1000
            }

            TimeUnit.MICROSECONDS -> {
                remainingSeconds = timeAmount / (1000 * 1000)
            }

            TimeUnit.NANOSECONDS -> {
                remainingSeconds = timeAmount / (1000 * 1000 * 1000)
            }

            else -> {
                // no operation
            }
        }
        countDownTimer = TallanoTimerCountDown(this, remainingSeconds * 1000L)
        return this
    }

    /**
     * CountDownTimer.start restarts from the full configured duration, so after stop, start begins
     * again from that duration rather than from the last tick.
     */
    public fun start() {
        countDownTimer?.start()
    }

    /**
     * Cancels the countdown without notifying callbacks or listeners, unlike cancel.
     */
    public fun stop() {
        countDownTimer?.cancel()
    }

    public interface TimerUpdateListener {
        public fun onFinish()
        /**
         * Has an empty default, so implementers need only provide onFinish and onTick.
         */
        public fun onCancel() {}
        public fun onTick(millisUntilFinished: Long)
    }
}
