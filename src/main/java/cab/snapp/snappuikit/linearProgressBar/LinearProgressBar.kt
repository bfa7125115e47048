/*
 * Draws a single rounded bar whose width is the share of the padded width given by progress, a
 * percentage from 0 to 100. onLayout fixes the bar's vertical position and thickness, and
 * updateBounds recomputes its horizontal edges whenever progress changes or layout runs. In
 * indeterminate mode a repeating animator sweeps progress from 0 to 100 through onAnimationUpdate.
 * The animator is started on attach and cancelled on detach. Styled attributes are read in init in
 * two passes before the paint and animator are set up.
 */
package cab.snapp.snappuikit.linearProgressBar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import cab.tallano.snappuikit.utils.isRtlDirection
import kotlin.ranges.coerceAtMost
import kotlin.ranges.coerceIn
import uikit.R

class LinearProgressBar @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ValueAnimator.AnimatorUpdateListener {
	/**
	 * Rectangle drawn each frame: onLayout sets its top and bottom, and updateBounds sets its left
	 * and right.
	 */
	private val bounds: RectF = RectF()
	private val paint: Paint = Paint()

	var progress: Float = 0f
		set(value) {
			// Out-of-range input is clamped, so 150 becomes 100 and -5 becomes 0, before the bar's
			// edges are recomputed for the next draw.
			field = value.coerceIn(0f, 100f)
			updateBounds()
			invalidate()
		}
	/**
	 * The animator copies this value once, when it is built in init.
	 */
	var duration: Long = DEFAULT_DURATION
		set(value) {
			field = value
			invalidate()
		}
	var progressColor: Int = DEFAULT_PROGRESS_COLOR
		set(value) {
			field = value
			paint.color = value
			invalidate()
		}
	/**
	 * Java callers see this setter as setIsIndeterminate. The setter only redraws, and
	 * onAttachedToWindow checks the flag to decide whether to start the animator.
	 */
	@set:JvmName("setIsIndeterminate")
	var indeterminate: Boolean = DEFAULT_INDETERMINATE
		set(value) {
			field = value
			invalidate()
		}
	var progressHeight: Int = 0
		set(value) {
			field = value
			invalidate()
		}
	var cornerRadius: Float = 0f
		set(value) {
			field = value
			invalidate()
		}
	private val animator: ValueAnimator

	/**
	 * Fills progress percent of the width inside the padding, anchored to the start side. With
	 * width 200, 10 padding on each side and progress 25, the content width is 180 and the bar is
	 * 45 wide. In LTR that spans 10 to 55, and in RTL it spans 145 to 190.
	 */
	private fun updateBounds() {
		val width = width
		if (isRtlDirection()) {
			bounds.right = width.toFloat() - paddingRight
			bounds.left = bounds.right - (width - paddingLeft - paddingRight) * progress / 100
		} else {
			bounds.left = paddingLeft.toFloat()
			bounds.right = (width - paddingLeft - paddingRight) * progress / 100 + bounds.left
		}
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		if (indeterminate) startAnimation()
	}

	/**
	 * Cancelling here stops update callbacks from changing progress on a view that is no longer
	 * shown.
	 */
	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		stopAnimation()
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		// Only the bar is drawn; no track is painted behind it.
		canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint)
	}

	override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
		super.onLayout(changed, left, top, right, bottom)
		// With bottom - top = 40 and 4 padding at the top and bottom, availableHeightSpace is 36
		// and the centre is (4 + 36) / 2 = 20. A progressHeight of 8 then gives a top of 16 and a
		// bottom of 24.
		val availableHeightSpace = bottom - paddingBottom - top
		val centeredVerticalPosition = (paddingTop + availableHeightSpace) / 2f
		bounds.top = centeredVerticalPosition - progressHeight / 2f
		bounds.bottom = centeredVerticalPosition + progressHeight / 2f
		// Width is known only after layout, so the horizontal edges are recomputed here.
		updateBounds()
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		// The preferred size is the minimum width plus padding, and the bar height plus padding.
		// EXACTLY takes the parent's size, AT_MOST caps the preferred size at it, and UNSPECIFIED
		// keeps the preferred size.
		var desiredWidth: Int = suggestedMinimumWidth + paddingLeft + paddingRight
		var desiredHeight: Int = progressHeight + paddingTop + paddingBottom

		val widthMode: Int = MeasureSpec.getMode(widthMeasureSpec)
		val widthSize: Int = MeasureSpec.getSize(widthMeasureSpec)
		val heightMode: Int = MeasureSpec.getMode(heightMeasureSpec)
		val heightSize: Int = MeasureSpec.getSize(heightMeasureSpec)

		when (widthMode) {
			MeasureSpec.EXACTLY -> desiredWidth = widthSize
			MeasureSpec.AT_MOST -> desiredWidth = desiredWidth.coerceAtMost(widthSize)
			else -> {
			}
		}

		when (heightMode) {
			MeasureSpec.EXACTLY -> desiredHeight = heightSize
			MeasureSpec.AT_MOST -> desiredHeight = desiredHeight.coerceAtMost(heightSize)
			else -> {
			}
		}

		setMeasuredDimension(desiredWidth, desiredHeight)
	}

	override fun onAnimationUpdate(animation: ValueAnimator) {
		// The animator is built with ofFloat, so the value is a Float. Assigning it goes through
		// the progress setter, which clamps it and redraws.
		val animProgress = animation.animatedValue as Float
		progress = animProgress
	}

	fun startAnimation() {
		animator.start()
	}

	fun stopAnimation() {
		animator.cancel()
	}

	companion object {
		private const val DEFAULT_DURATION: Long = 2000
		private const val DEFAULT_PROGRESS_COLOR: Int = Color.GREEN
		private const val DEFAULT_INDETERMINATE: Boolean = true
	}

	init {
		// Values from the theme style first, then values set directly on the view override them
		context.theme.obtainStyledAttributes(attrs, R.styleable.LinearProgressBar, R.attr.linearProgressBarStyle, 0).apply {
			progress = getFloat(R.styleable.LinearProgressBar_progress, 0f).coerceIn(0f, 100f)
			duration = getInt(R.styleable.LinearProgressBar_progressDuration, DEFAULT_DURATION.toInt()).toLong()
			progressHeight = getDimensionPixelSize(R.styleable.LinearProgressBar_progressHeight, -1)
			cornerRadius = getDimensionPixelSize(R.styleable.LinearProgressBar_progressCornerRadius, -1).toFloat()
			progressColor = getColor(R.styleable.LinearProgressBar_progressColor, DEFAULT_PROGRESS_COLOR)
			indeterminate = getBoolean(R.styleable.LinearProgressBar_indeterminate, true)
			recycle()
		}

		// Each value is compared with a sentinel: 0f for progress and -1 for the others. A value
		// equal to its sentinel is treated as absent and keeps the first pass's result.
		context.obtainStyledAttributes(attrs, R.styleable.LinearProgressBar, 0, 0).apply {
			getFloat(R.styleable.LinearProgressBar_progress, 0f).let {
				if (it != 0f) progress = it.coerceIn(0f, 100f)
			}
			getInt(R.styleable.LinearProgressBar_progressDuration, -1).let {
				if (it != -1) duration = it.toLong()
			}
			getDimensionPixelSize(R.styleable.LinearProgressBar_progressHeight, -1).let {
				if (it != -1) progressHeight = it
			}
			getDimensionPixelSize(R.styleable.LinearProgressBar_progressCornerRadius, -1).let {
				if (it != -1) cornerRadius = it.toFloat()
			}
			getColor(R.styleable.LinearProgressBar_progressColor, -1).let {
				if (it != -1) progressColor = it
			}
			// Unlike the other attributes, this one is always assigned, and it is true when
			// absent.
			getBoolean(R.styleable.LinearProgressBar_indeterminate, true).let {
				indeterminate = it
			}
			recycle()
		}

		paint.apply {
			isAntiAlias = true
			color = progressColor
		}

		// Sweeps 0 to 100 over the duration and restarts indefinitely. Each frame is delivered to
		// this view's onAnimationUpdate.
		animator = ValueAnimator.ofFloat(0f, 100f).apply {
			duration = this@LinearProgressBar.duration
			repeatMode = ValueAnimator.RESTART
			repeatCount = ValueAnimator.INFINITE
			addUpdateListener(this@LinearProgressBar)
		}
	}
}
