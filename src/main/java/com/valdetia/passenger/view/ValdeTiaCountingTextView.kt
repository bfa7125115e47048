/*
 * Shows a price that counts: while pricing loads, the number bounces up and down between two
 * bounds, and when a result arrives it animates from whatever is on screen to the final fare. The
 * observer returned by getPricingResponseObserver drives it, mapping loading to startAnimation,
 * success to setValueAnimated and error to a fixed placeholder. Both animations share one animator
 * field, and each new one cancels the previous, so only one runs at a time. currentValue links
 * them: the bounce writes it every frame and the final animation starts from it.
 */
package com.valdetia.passenger.view

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.res.ResourcesCompat
import cab.tallano.formatter.NumberFormatter
import com.google.android.material.textview.MaterialTextView
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.data.model.Resource
import com.valdetia.passenger.data.model.Status
import com.valdetia.passenger.data.response.PricingResponse
import kotlin.math.roundToInt

class ValdeTiaCountingTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : MaterialTextView(context, attributeSet, defStyle) {

    /**
     * Animation length in milliseconds; the style attribute can override the 1200 default, and it
     * also sets the bounce speed.
     */
    var duration = 1200
    /**
     * Pattern the formatted number is placed into; the default %s shows the number alone.
     */
    var format = "%s"
    var interpolator: TimeInterpolator? = null

    private var animator: ValueAnimator? = null
    private var lastFrameTime: Long = 0
    private var currentValue = 50000f
    private var minValue = 50000
    /**
     * Bounds of the loading bounce; currentValue starts at the lower one.
     */
    private var maxValue = 250000
    /**
     * Plus one counts up, minus one counts down; onCountingFrame flips it at either bound.
     */
    private var direction = 1

    init {
        initAttributes(attributeSet, defStyle)
    }

    private fun initAttributes(attributeSet: AttributeSet?, defStyle: Int) {
        if (isInEditMode)
            text = text.toString()

        val a = context.obtainStyledAttributes(
            attributeSet, AppResources.styleable.ValdeTiaCountingTextView,
            defStyle, 0
        )

        duration = a.getInt(AppResources.styleable.ValdeTiaCountingTextView_duration, 1200)

        interpolator = AccelerateDecelerateInterpolator()
        setTypeface(ResourcesCompat.getFont(context, AppResources.font.iran_sans_x_medium), Typeface.BOLD)

        a.recycle()
    }

    private val pricingResponseObserver: (Resource<PricingResponse>) -> Unit =
        {
            when (it.status) {
                Status.SUCCESS -> {
                    val pricingValue =
                        if (it.data != null && it.data!!.finalCustomerFare != null) it.data!!.finalCustomerFare else 0L
                    // A missing response or a missing fare animates to zero.
                    setValueAnimated(pricingValue!!)
                }
                Status.ERROR -> {
                    stopAnimation()
                    setText("----")
                }
                Status.LOADING -> {
                    startAnimation()
                }
                else -> Unit
            }
        }


    fun getPricingResponseObserver(): (Resource<PricingResponse>) -> Unit {
        return pricingResponseObserver
    }


    // Moves the shown value in proportion to the elapsed frame time and bounces between minValue and maxValue.
    private fun onCountingFrame(animator: ValueAnimator?) {

        var currentFrameTime = 0L
        if (lastFrameTime == 0L) {
            lastFrameTime = System.currentTimeMillis()
        }
        currentFrameTime = System.currentTimeMillis() - lastFrameTime
        lastFrameTime = System.currentTimeMillis()
        // A gap longer than duration counts as zero, so the value does not jump. This happens
        // after a stop and restart, because lastFrameTime still holds an old time.
        if (currentFrameTime > duration) currentFrameTime = 0

        val deltaTimeToDeltaAmount =
            currentFrameTime * 1f / duration
        // The step is the elapsed share of duration times the range: a 16 ms frame at 1200 ms
        // moves 200000 × 0.0133 ≈ 2666.
        var updatedValue = currentValue + ((maxValue - minValue) * deltaTimeToDeltaAmount).toInt() * direction

        // The overshooting value is still shown; flipping the direction brings the next frames
        // back inside the range.
        if (updatedValue > maxValue && direction > 0 || updatedValue < minValue && direction < 0) {
            direction = -direction
        }

        currentValue = updatedValue.toFloat()
        text = String.format(format, NumberFormatter.formatInteger(updatedValue.roundToInt()))

    }

    internal fun startAnimation() {
        animator?.cancel()
        animator = ValueAnimator.ofInt(minValue, maxValue).apply {
            interpolator = this@ValdeTiaCountingTextView.interpolator
            // The listener ignores the animated int and steps by frame time, so the animator only
            // serves as a frame clock.
            addUpdateListener(::onCountingFrame)
            setDuration(this@ValdeTiaCountingTextView.duration.toLong())
            // 1001 cycles of 1200 ms keep it running about 20 minutes unless a result or error
            // cancels it.
            repeatCount = 1000
            start()
        }
        invalidate()
    }

    private fun onFloatAnimationUpdate(animator: ValueAnimator?) {
        currentValue = animator?.animatedValue as Float
        text = String.format(format, NumberFormatter.formatInteger(currentValue.roundToInt()))
    }

    internal fun setValueAnimated(number: Number) {
        // Starting from the shown value makes the result continue from mid-bounce instead of
        // jumping.
        val startFloatValue = currentValue
        animator?.cancel()
        animator = ValueAnimator.ofFloat(startFloatValue, number.toFloat()).apply {
            interpolator = this@ValdeTiaCountingTextView.interpolator
            addUpdateListener(::onFloatAnimationUpdate)
            // Linear blend of the interpolated fraction: going from 120000 to 80000 at 0.5 gives
            // 100000.
            setEvaluator { fraction, startValue, endValue ->
                startFloatValue + (number.toFloat() - startFloatValue) * fraction
            }
            setDuration(this@ValdeTiaCountingTextView.duration.toLong())
            start()
        }
        invalidate()
    }

    internal fun stopAnimation() {
        animator?.cancel()
    }

    fun setPrice(price : Int){
        // Recording the price makes a later setValueAnimated start from it.
        currentValue = price.toFloat()
        text = String.format(format, NumberFormatter.formatInteger(price))
    }

    fun setPrice(price : Long){
        currentValue = price.toFloat()
        text = String.format(format, NumberFormatter.formatLong(price))
    }
}
