/*
 * View extension helpers for scaling in and out, fading, changing height, sliding off screen,
 * swipe-to-dismiss and a general integer tween. Most of them build a ViewPropertyAnimator,
 * ObjectAnimator or ValueAnimator, set its duration and interpolator, and start it at once.
 * Listeners or direct calls change the view's visibility at the start or end, so visibility
 * matches what the animation shows. The scale and swipe helpers pass their start or end work to
 * DelayedViewAction with a numeric kind and the view. setSwipeToGoneBehavior links a
 * GestureDetector to the swipe helpers.
 */
package app.ui.extensions

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView
import kotlin.math.abs

const val SCALE_INVISIBLE = 0f
const val SCALE_VISIBLE = 1f

@JvmOverloads
internal fun View.animateAndHide(duration: Long = 200) {
    // Scales to zero on both axes. DelayedViewAction kind 1 is an end action, so it runs only
    // after the shrink has finished.
    animate().scaleX(0f).scaleY(0f)
        .withEndAction(DelayedViewAction(1, this))
        .setInterpolator(AccelerateDecelerateInterpolator())
        .setDuration(duration).start()
}

@JvmOverloads
internal fun View.animateAndShow(duration: Long = 200) {
    // Kind 0 is a start action, so it runs before the grow begins. If the scale is already 1,
    // nothing visibly animates.
    animate().scaleX(1f).scaleY(1f)
        .withStartAction(DelayedViewAction(0, this))
        .setInterpolator(AccelerateDecelerateInterpolator())
        .setDuration(duration).start()
}

internal fun ViewGroup.animateAndHideHeaderItems() {
    val animatorSet = ArrayList<Animator?>()
    // Only direct children are animated: TextViews fade their alpha and every other child shrinks
    // on both axes. Nested views move with their parent.
    for (i in 0 until childCount) {
        if (getChildAt(i) is TextView) {
            animatorSet.add(ObjectAnimator.ofFloat(getChildAt(i), "alpha", 0f))
        } else {
            animatorSet.add(ObjectAnimator.ofFloat(getChildAt(i), "scaleY", 0f))
            animatorSet.add(ObjectAnimator.ofFloat(getChildAt(i), "scaleX", 0f))
        }
    }
    // The set's duration and interpolator replace those of each child animator, so all children
    // animate together over 100 ms.
    with(AnimatorSet()) {
        playTogether(animatorSet.toList())
        interpolator = AccelerateDecelerateInterpolator()
        duration = 100
        start()
    }
}

internal fun ViewGroup.animateAndShowHeaderItems() {
    val animatorSet = ArrayList<Animator?>()
    for (i in 0 until childCount) {
        if (getChildAt(i) is TextView) {
            // Text fades in 200 ms later than the other children start growing. AnimatorSet's
            // duration does not override a child's start delay, so the delay still applies.
            animatorSet.add(ObjectAnimator.ofFloat(getChildAt(i), "alpha", 1f).apply {
                startDelay = 200
            })
        } else {
            animatorSet.add(ObjectAnimator.ofFloat(getChildAt(i), "scaleY", 1f))
            animatorSet.add(ObjectAnimator.ofFloat(getChildAt(i), "scaleX", 1f))
        }
    }
    with(AnimatorSet()) {
        playTogether(animatorSet.toList())
        interpolator = AccelerateDecelerateInterpolator()
        duration = 400
        start()
    }
}

@JvmOverloads
internal fun View.animateHeight(startHeight: Int, endHeight: Int, duration: Long = 300) {
    // Skip when the view is already shown at the requested height
    if (!(startHeight == 0 && visibility == View.VISIBLE && endHeight == height)) {
        val valueAnimator = ValueAnimator.ofInt(startHeight, endHeight)
        valueAnimator.duration = duration
        val updateListener = ValueAnimator.AnimatorUpdateListener { animation ->
            // Assigning layoutParams back, rather than only changing height, triggers a new layout pass.
            layoutParams = layoutParams.apply { height = animation.animatedValue as Int }
        }
        // Despite its name, this listener also handles the start. When growing from 0, a hidden
        // view is shown at alpha 0. When collapsing to 0, a visible view becomes INVISIBLE for the
        // whole collapse but still takes up space.
        val animEndListener = object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                if ((startHeight == 0 && visibility != View.VISIBLE)) {
                    alpha = 0f
                    visibility = View.VISIBLE
                } else if ((endHeight == 0 && visibility == View.VISIBLE)) {
                    visibility = View.INVISIBLE
                }
            }

            // A collapsed view ends GONE. An expanded view fades its alpha up to 1, revealing
            // content hidden at the start. Both listeners are then removed from this one-shot
            // animator.
            override fun onAnimationEnd(animation: Animator) {
                if (endHeight == 0) {
                    visibility = View.GONE
                } else {
                    animate().alpha(1f)
                }
                valueAnimator.removeListener(this)
                valueAnimator.removeUpdateListener(updateListener)
            }
        }
        valueAnimator.addUpdateListener(updateListener)
        valueAnimator.addListener(animEndListener)
        valueAnimator.start()
    }
}

/**
 * Calls onValueUpdate with the current Int on every frame. With the default linear interpolator,
 * going from 0 to 100 over 200 ms gives about 50 at 100 ms. The lifecycle listener is added only
 * when onStart or onEnd is given. onEnd also runs after a cancel, because Android calls
 * onAnimationEnd after onAnimationCancel.
 */
@JvmOverloads
fun animateIntValue(
    from: Int,
    to: Int,
    onValueUpdate: (Int) -> Unit,
    onStart: (() -> Unit)? = null,
    onEnd: (() -> Unit)? = null,
    duration: Long = 200,
    interpolator: Interpolator = LinearInterpolator()
) {
    val valueAnimator = ValueAnimator.ofInt(from, to)
    valueAnimator.duration = duration
    valueAnimator.interpolator = interpolator
    valueAnimator.addUpdateListener { animation -> onValueUpdate(animation.animatedValue as Int) }
    if (onEnd != null || onStart != null) {
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                onStart?.invoke()
            }

            override fun onAnimationEnd(animation: Animator) {
                onEnd?.invoke()
            }
        })
    }
    valueAnimator.start()
}

fun View.fadeIn() {
    // Acts only on GONE or INVISIBLE views. A VISIBLE view at partial alpha is left as it is.
    // visible() is called right after start(), on the same thread.
    if (visibility == View.GONE || visibility == View.INVISIBLE) {
        val fadeAnimator: ObjectAnimator =
            AnimatorInflater.loadAnimator(context, android.R.animator.fade_in) as ObjectAnimator
        fadeAnimator.interpolator = AccelerateInterpolator()
        fadeAnimator.setTarget(this)
        fadeAnimator.start()
        visible()
    }
}

fun View.fadeOut() {
    if (visibility == View.VISIBLE) {
        val fadeAnimator: ObjectAnimator =
            AnimatorInflater.loadAnimator(context, android.R.animator.fade_out) as ObjectAnimator
        fadeAnimator.interpolator = AccelerateDecelerateInterpolator()
        fadeAnimator.setTarget(this)
        fadeAnimator.start()
        // The listener is added after start(), which still works because the end callback fires
        // later. Since onAnimationEnd also follows a cancel, a cancelled fade still ends with
        // gone(). The click listener is cleared at once, so taps during the fade do nothing.
        fadeAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                this@fadeOut.gone()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        if (hasOnClickListeners()) {
            setOnClickListener(null)
        }
    }
}

/**
 * Returns an exit animator and a return animator without starting them. With endAtTop, y 40 and a
 * measured height of 60 give translationY -100, which lifts the view's bottom edge to its parent's
 * top. Otherwise the view moves down by getScreenHeight() minus y. Both offsets are computed now,
 * so a later layout change leaves them stale. Exit calls gone() at its end, and return calls
 * visible() at its start.
 */
@JvmOverloads
internal fun View.getAnimationObject(endAtTop: Boolean = false): Pair<Animator, Animator> {
    val targetAnimation: Animator
    val targetAnimation2: Animator
    if (endAtTop) {
        targetAnimation = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f, -1 * (y + this.measuredHeight))
        targetAnimation2 = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, -1 * (y + this.measuredHeight), 0f)
    } else {
        targetAnimation = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f, (getScreenHeight() - y))
        targetAnimation2 = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, (getScreenHeight() - y), 0f)
    }
    targetAnimation.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            this@getAnimationObject.gone()
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    })
    targetAnimation2.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            this@getAnimationObject.visible()
        }

        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    })
    return Pair(targetAnimation, targetAnimation2)
}

/**
 * Slides right by the view's own width while fading to alpha 0, then runs DelayedViewAction kind
 * 2.
 */
fun View.swipeRightToGone(duration: Long = 300) {
    animate()
        .translationX(this.width.toFloat())
        .alpha(0f).setDuration(duration)
        .withEndAction(DelayedViewAction(2, this))
        .start()
}

/**
 * Mirror of swipeRightToGone using negative width and DelayedViewAction kind 3.
 */
fun View.swipeLeftToGone(duration: Long =300) {
    animate()
        .translationX(-this.width.toFloat())
        .alpha(0f).setDuration(duration)
        .withEndAction(DelayedViewAction(3, this))
        .start()
}

@SuppressLint("ClickableViewAccessibility")
fun View.setSwipeToGoneBehavior(
    minDistance: Int =100,
    minVelocity: Int =100,
    osSwipeRightDetected: () -> Unit = { swipeRightToGone() },
    onSwipeLeftDetected: () -> Unit = { swipeLeftToGone() }
) {
    // A fling counts only when the horizontal distance is larger than the vertical one and both
    // the distance (pixels) and the horizontal velocity (pixels per second) exceed their limits.
    // With the defaults, dx 150, dy 20 and velocity 300 trigger a right swipe, while dx 80 does
    // not.
    val detector = GestureDetector(this.context,object :GestureDetector.SimpleOnGestureListener() {
        // A view that does not handle touches itself must claim the down event to receive the rest.
        override fun onDown(e: MotionEvent): Boolean =
            !this@setSwipeToGoneBehavior.isClickable && !this@setSwipeToGoneBehavior.isLongClickable

        override fun onFling(
            downEvent: MotionEvent?,
            upEvent: MotionEvent,
            averageXVelocity: Float,
            averageYVelocity: Float
        ): Boolean {
            // The framework can deliver a null down event when it did not see the gesture's start.
            // In that case no swipe is reported.
            if (downEvent == null) return false
            val distanceX = upEvent.x - downEvent.x
            val distanceY = upEvent.y - downEvent.y
            if (abs(distanceX) > abs(distanceY) && abs(distanceX) > minDistance && abs(
                    averageXVelocity
                ) > minVelocity
            ) {
                if (distanceX > 0) osSwipeRightDetected() else onSwipeLeftDetected()
                return true;
            }
            return false
        }
    })
    // Replaces any existing touch listener. Events the detector does not consume return false and
    // fall through to the view's own onTouchEvent, so clickable views keep handling clicks.
    setOnTouchListener { _, event -> detector.onTouchEvent(event) }
}
