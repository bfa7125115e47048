package cab.tallano.snappuikit.countingTextView

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

/**
 * A text that counts from [startValue] to [endValue]: each frame shows the current whole number through
 * [format]. The animator's listener hears each count's start and end.
 */
class SnappCountingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : MaterialTextView(context, attrs, defStyleAttr) {

    var startValue: Int = 0
    var endValue: Int = 0
    var format: String = "%s"

    private var animatorListener: Animator.AnimatorListener? = null
    private var animator: ValueAnimator? = null

    fun setAnimatorListener(listener: Animator.AnimatorListener?) {
        animatorListener = listener
    }

    /** Counts from [startValue] to [endValue] in [duration] milliseconds; a running count is cancelled first. */
    fun animateText(duration: Long) {
        animator?.cancel()
        animator = ValueAnimator.ofInt(startValue, endValue).apply {
            this.duration = duration
            addUpdateListener { text = String.format(format, it.animatedValue as Int) }
            animatorListener?.let { addListener(it) }
            start()
        }
    }

    fun animateText(duration: Int) = animateText(duration.toLong())

    /** Counts up to [value] from zero. */
    fun animateFromZero(value: Int) {
        startValue = 0
        endValue = value
        animateText(DEFAULT_DURATION)
    }

    private companion object {
        const val DEFAULT_DURATION = 1000L
    }
}
