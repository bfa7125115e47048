/*
 * RingImageView draws its image drawable cropped into a circle inside a ring, and the ring shows
 * either a progress arc or a fixed-length arc that spins. refreshRingBitmap turns the drawable
 * into a bitmap. updateRingGeometry then sets the bounds, paints, shaders and centre-crop matrix,
 * and onDraw uses them to composite the fill ring, the arc, a background shader and the image
 * circle on every frame. Two ValueAnimators drive the redraws: valueAnimator moves progressValue,
 * and rotationAnimator loops baseAngle round the circle. animateLoading switches between the two
 * modes through one-shot listeners, and isLoadingStarting rejects a second switch while one is in
 * flight.
 */
package cab.tallano.snappuikit.ringImageView

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import androidx.core.content.ContextCompat
import app.ixbefen.StyleableRes

import kotlin.math.min

public class RingImageView : AppCompatImageView {

    /**
     * Set when updateRingGeometry is called before initialized is assigned; the constructor
     * replays that update once initialization is done.
     */
    private var pendingUpdate: Boolean = false
    private var colorFilter: ColorFilter? = null
    private var disableCircularTransformation: Boolean = false
    /**
     * Assigned only at the end of the constructor, so any code that runs earlier reads it as
     * false.
     */
    private val initialized: Boolean
    private var ringSrc: Drawable? = null
    private var progressStartAngle = 0f
    /**
     * Progress as a percentage. onDraw sweeps progressValue / 100 * 360 degrees, so 25 gives 90
     * degrees.
     */
    private var progressValue = 0f
    private var ringBitmap: Bitmap? = null
    private var bitmapShader: BitmapShader? = null
    private var bitmapWidth = 0
    private var bitmapHeight = 0
    private val innerBounds: RectF = RectF()
    private val outerBounds: RectF = RectF()
    private var radius = 0f
    private val shaderMatrix: Matrix = Matrix()
    private val imagePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var borderWidth = 0
    private var borderColor = BORDER_COLOR_DEFAULT
    private var borderProgressColor = BORDER_PROGRESS_COLOR_DEFAULT
    private var borderOverlay = false
    private var backgroundColor = 0

    /**
     * Its endpoints are replaced on every setValue call, so the 0f..0f it is built with is only a
     * placeholder range.
     */
    private val valueAnimator: ValueAnimator
    private val rotationAnimator: ValueAnimator
    private var indeterminate = false
    private var indeterminateAngle = 0f
    private var isLoadingStarting = false
    private var reachedStartPoint = false
    private var centerCircleScale = 0f
    /**
     * Canvas rotation used for the arc. -90 puts the start of the arc at the top, because angle 0
     * on a canvas points right and angles grow clockwise.
     */
    private var baseAngle = -90f
    /**
     * Used with gradientColorEnd for the top-to-bottom fallback background when ringSrc gives no
     * bitmap.
     */
    private val gradientColorStart = Color.rgb(59, 242, 174)
    private val gradientColorEnd = Color.rgb(101, 172, 242)
    /**
     * Writes every animated progress frame into progressValue and redraws. The listener is kept as
     * a field so that detach and attach can remove it and add it back.
     */
    private val progressUpdateListener = ValueAnimator.AnimatorUpdateListener { setValueWithNoAnimation(it.animatedValue as Float) }
    private val rotationUpdateListener = ValueAnimator.AnimatorUpdateListener { setBaseAngle(it.animatedValue as Float) }

    public constructor(context: Context) : this(context, null)

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        invalidate()
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, StyleableRes.RingImageView, 0, 0)
            borderWidth = typedArray.getDimensionPixelSize(StyleableRes.RingImageView_riv_border_width, 0)
            borderColor = typedArray.getColor(StyleableRes.RingImageView_riv_border_color, BORDER_COLOR_DEFAULT)
            borderOverlay = typedArray.getBoolean(StyleableRes.RingImageView_riv_border_overlay, false)
            backgroundColor = typedArray.getColor(StyleableRes.RingImageView_riv_fill_color, 0)
            centerCircleScale = typedArray.getFloat(StyleableRes.RingImageView_riv_centercircle_diammterer, 0.805f)
            // The spinning default applies only when attributes are given; with a null attrs,
            // indeterminate stays false and nothing spins at start.
            indeterminate = typedArray.getBoolean(StyleableRes.RingImageView_riv_indeterminate, true)
            indeterminateAngle = typedArray.getFloat(StyleableRes.RingImageView_riv_indeterminate_angle, 30f)
            ringSrc = typedArray.getDrawable(StyleableRes.RingImageView_riv_ringSrc)
            progressStartAngle = typedArray.getFloat(StyleableRes.RingImageView_riv_progress_startAngle, 0f)
            // The determinate arc starts at the configured angle. animateLoading moves it to -90
            // while it runs and restores it afterwards.
            baseAngle = progressStartAngle
            typedArray.recycle()
        }

        progressValue = 0f

        valueAnimator = ValueAnimator.ofFloat(0f, 0f)
        valueAnimator.duration = 1200
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener(progressUpdateListener)

        // One full turn from the top (-90) back to the top (270) every 1200 ms, which is 0.3
        // degrees per ms, repeated until cancelled.
        rotationAnimator = ValueAnimator.ofFloat(-90f, 270f)
        rotationAnimator.duration = 1200
        rotationAnimator.interpolator = LinearInterpolator()
        rotationAnimator.addUpdateListener(rotationUpdateListener)
        rotationAnimator.repeatCount = ValueAnimator.INFINITE

        if (indeterminate) rotationAnimator.start()
        // Sets the scale type through super, which goes around the override, so the ImageView
        // state matches what getScaleType reports.
        super.setScaleType(FIXED_SCALE_TYPE)

        initialized = true
        // DST_OVER paints the background shader underneath what is already drawn, so it shows only
        // where the canvas is still transparent.
        backgroundPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
        // CLEAR makes the arc erase pixels instead of painting them. The swept part of the fill
        // ring becomes transparent, and the DST_OVER background later shows through there.
        borderPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        if (pendingUpdate) {
            updateRingGeometry()
            pendingUpdate = false
        }
    }

    private fun setBaseAngle(angle: Float) {
        baseAngle = angle
        invalidate()
    }

    private fun setBorderColor(borderColor: Int) {
        if (borderColor == this.borderColor) {
            return
        }

        this.borderColor = borderColor
        borderPaint.color = this.borderColor
        invalidate()
    }

    private fun setBorderColorResource(borderColorRes: Int) {
        setBorderColor(ContextCompat.getColor(context, borderColorRes))
    }

    private fun setBorderProgressColor(value: Int) {
        if (value == this.borderProgressColor) return
        this.borderProgressColor = value
        invalidate()
    }

    private fun setBorderWidth(borderWidth: Int) {
        if (borderWidth == this.borderWidth) {
            return
        }

        this.borderWidth = borderWidth
        updateRingGeometry()
    }

    private fun getBorderWidth(): Int = borderWidth

    private fun setBorderOverlay(borderOverlay: Boolean) {
        if (borderOverlay == this.borderOverlay) {
            return
        }

        this.borderOverlay = borderOverlay
        updateRingGeometry()
    }

    private fun setDisableCircularTransformation(disable: Boolean) {
        if (disableCircularTransformation == disable) {
            return
        }

        disableCircularTransformation = disable
        refreshRingBitmap()
    }

    /**
     * In indeterminate mode only the number is stored: no animation and no redraw, because onDraw
     * uses indeterminateAngle in that mode. Otherwise it animates from the current progressValue
     * to value, so a call made mid-animation continues from the value on screen.
     */
    private fun setValue(value: Float) {
        if (indeterminate) {
            progressValue = value
            return
        }

        if (valueAnimator.isRunning) {
            valueAnimator.cancel()
        }
        valueAnimator.setFloatValues(progressValue, value)
        valueAnimator.start()
    }

    internal fun setValueWithNoAnimation(value: Float) {
        progressValue = value
        invalidate()
    }

    public fun isLoading(): Boolean = indeterminate

    /**
     * The first two guards make the call a no-op when the view is already in the requested mode,
     * and the third drops the call while a switch is still running. Starting ramps the arc from 0
     * to 25 percent from the top over 400 ms and then spins. Stopping waits until the spin passes
     * the top and then grows the arc from 25 to 100 percent over 1200 ms.
     */
    public fun animateLoading(isLoading: Boolean, onAnimationEnd: () -> Unit) {
        if (isLoading && indeterminate) return
        if (!isLoading && !indeterminate) return
        if (isLoadingStarting) return

        if (isLoading) {
            isLoadingStarting = true
            valueAnimator.duration = 400
            if (valueAnimator.isRunning) {
                valueAnimator.cancel()
            }
            // A one-shot listener. At start it forces determinate drawing from the top so that the
            // ramp is visible; at end it switches to spinning, removes itself and calls back.
            valueAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    baseAngle = -90f
                    indeterminate = false
                }

                override fun onAnimationEnd(animation: Animator) {
                    isLoadingStarting = false
                    indeterminate = true
                    rotationAnimator.start()
                    valueAnimator.removeListener(this)
                    onAnimationEnd.invoke()
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            // Resets progress to 0 without animation, so the 400 ms ramp always starts from an
            // empty arc. This leaves valueAnimator's duration at 400 until the stop path sets it
            // back to 1200.
            setValueWithNoAnimation(0f)
            setValue(25f)
        } else {
            isLoadingStarting = true
            // Each rotation frame marks reachedStartPoint. The hand-off happens only in the first
            // 10 degrees after the top, which is about 33 ms of each 1200 ms turn, so the growing
            // arc continues from where the spinning arc was.
            rotationAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    reachedStartPoint = true
                    val value = animation.animatedValue as Float
                    if (value > -90f && value < -80f) {
                        rotationAnimator.removeUpdateListener(this)
                        indeterminate = false
                        // Cancelling the rotation also delivers onAnimationEnd to the listener
                        // added below. Because reachedStartPoint is already true at this point,
                        // that listener only removes itself.
                        if (rotationAnimator.isRunning) rotationAnimator.cancel()
                        valueAnimator.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                                baseAngle = -90f
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                isLoadingStarting = false
                                indeterminate = false
                                reachedStartPoint = false
                                // Puts back the configured start angle, which moves the full 100
                                // percent arc off the -90 the ramp used.
                                baseAngle = progressStartAngle
                                setValueWithNoAnimation(progressValue)
                                valueAnimator.removeListener(this)
                                onAnimationEnd.invoke()
                            }

                            override fun onAnimationCancel(animation: Animator) = Unit
                            override fun onAnimationRepeat(animation: Animator) = Unit
                        })
                        valueAnimator.duration = 1200
                        setValueWithNoAnimation(25f)
                        setValue(100f)
                    }
                }
            })
        }


        // This listener is added on both the start path and the stop path. It waits for the
        // rotation to end, whether by cancel or by detach.
        rotationAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit

            // When the rotation ends before any stop-tracking update has run (reachedStartPoint
            // still false), this completes the stop directly at full progress. The listener
            // removes itself either way.
            override fun onAnimationEnd(animation: Animator) {
                if (!reachedStartPoint) {
                    reachedStartPoint = false
                    isLoadingStarting = false
                    baseAngle = progressStartAngle
                    indeterminate = false
                    setValueWithNoAnimation(100f)
                    onAnimationEnd.invoke()
                }
                rotationAnimator.removeListener(this)
            }

            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
        })

    }


    /**
     * Only false is accepted, and even that is not passed to super. A true value throws.
     */
    public override fun setAdjustViewBounds(adjustViewBounds: Boolean) {
        if (adjustViewBounds) {
            throw IllegalArgumentException("AdjustViewBounds not supported.")
        }
    }

    public override fun onDraw(canvas: Canvas) {
        // With the circular transformation off, the plain ImageView drawing is used. When no ring
        // bitmap exists, nothing is drawn at all.
        if (disableCircularTransformation) {
            super.onDraw(canvas)
            return
        }

        ringBitmap ?: return

        // Draws the full ring in backgroundColor, with the stroke width set by updateRingGeometry,
        // as the track that the arc then cuts into.
        canvas.drawArc(outerBounds, 0f, 360f, false, fillPaint)
        canvas.save()
        // Rotating around the centre makes arc angle 0 land at baseAngle. In indeterminate mode
        // the rotation animator changes this every frame.
        canvas.rotate(baseAngle, innerBounds.centerX(), innerBounds.centerY())
        // Example: progressValue 25, not indeterminate and baseAngle -90 clears a quarter of the
        // ring from the top to the right-hand side. Round caps extend the cleared part by half the
        // stroke width at each end.
        canvas.drawArc(outerBounds, 0f, if (indeterminate) indeterminateAngle else progressValue / 100 * 360f, false, borderPaint)
        canvas.restore()
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
        // Drawn last, in normal mode, so the image sits on top of the background shader inside the
        // centre circle.
        canvas.drawCircle(innerBounds.centerX(), innerBounds.centerY(), radius, imagePaint)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateRingGeometry()
    }

    /**
     * Recomputes every paint, bound and matrix from the current size, padding, border settings and
     * ringBitmap. It returns early while uninitialized (deferring the work), while the view has no
     * size, or while there is no bitmap.
     */
    public fun updateRingGeometry() {
        if (!initialized) {
            pendingUpdate = true
            return
        }

        if (width == 0 && height == 0) {
            return
        }

        if (ringBitmap == null) {
            invalidate()
            return
        }

        // Background shader: the ring source drawable if it converts to a bitmap, otherwise a gradient
        post {
            getBitmapFromDrawable(ringSrc, width, height)?.let {
                backgroundPaint.shader = BitmapShader(it, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            } ?: run {
                backgroundPaint.shader = LinearGradient(0f, 0f, 0f, height.toFloat(), gradientColorStart, gradientColorEnd, Shader.TileMode.CLAMP)
            }
        }

        bitmapShader = BitmapShader(ringBitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        imagePaint.isAntiAlias = true
        imagePaint.shader = bitmapShader

        borderPaint.style = Paint.Style.STROKE
        borderPaint.isAntiAlias = true
        borderPaint.color = borderColor
        borderPaint.strokeWidth = borderWidth.toFloat()
        borderPaint.strokeCap = Paint.Cap.ROUND

        fillPaint.style = Paint.Style.STROKE
        fillPaint.strokeWidth = borderWidth.toFloat()
        fillPaint.isAntiAlias = true
        fillPaint.color = backgroundColor

        bitmapHeight = ringBitmap!!.height
        bitmapWidth = ringBitmap!!.width

        val availableWidth = width - paddingLeft - paddingRight
        val availableHeight = height - paddingTop - paddingBottom

        // The ring always lives in the largest square that fits the padded area, centred along the
        // longer side.
        val sideLength = min(availableWidth, availableHeight)

        val left = paddingLeft + (availableWidth - sideLength) / 2f
        val top = paddingTop + (availableHeight - sideLength) / 2f
        // Example: a 600 x 400 view with no padding and borderWidth 20 gives side 400 and left
        // 100, so the rect is (120, 20, 480, 380). The stroke is centred on this path, so it
        // reaches 10 px from the square's edge.
        val outerCircleRect = RectF(
            left + borderWidth,
            top + borderWidth,
            left + sideLength - borderWidth,
            top + sideLength - borderWidth
        )

        outerBounds.set(outerCircleRect)
        val outerRadius = min((outerBounds.height() - borderWidth) / 2f, (outerBounds.width() - borderWidth) / 2f)

        innerBounds.set(outerBounds)

        // Without overlay the image area shrinks by one more border width on each side. In the
        // example above that gives (140, 40, 460, 360), a radius of 160, and 128.8 after a scale
        // of 0.805.
        if (!borderOverlay && borderWidth > 0) {
            innerBounds.inset(borderWidth.toFloat(), borderWidth.toFloat())
        }
        radius = min(innerBounds.height() / 2f, innerBounds.width() / 2f)
        // Scales above 1 are clamped, so the image circle never exceeds innerBounds. No lower
        // bound is applied.
        if (centerCircleScale > 1) centerCircleScale = 1f
        radius *= centerCircleScale
        imagePaint.colorFilter = colorFilter
        shaderMatrix.set(null)
        val dx: Float
        val dy: Float
        val scale: Float
        // Centre-crop: fit the side that fills the box and centre the overflow. Example: an 800 x
        // 600 bitmap in 320 x 320 takes the first branch, with scale 0.5333 and dx -53.33.
        if (bitmapWidth * innerBounds.height() > innerBounds.width() * bitmapHeight) {
            scale = innerBounds.height() / bitmapHeight.toFloat()
            dx = (innerBounds.width() - bitmapWidth * scale) * 0.5f
            dy = 0f
        } else {
            scale = innerBounds.width() / bitmapWidth.toFloat()
            dx = 0f
            dy = (innerBounds.height() - bitmapHeight * scale) * 0.5f
        }
        shaderMatrix.setScale(scale, scale)
        // The offsets are rounded by adding 0.5 and truncating toward zero. In the example, -53.33
        // + 0.5 truncates to -52, and the result is then shifted to the corner of innerBounds.
        shaderMatrix.postTranslate(
            (dx + 0.5f).toInt() + innerBounds.left,
            (dy + 0.5f).toInt() + innerBounds.top
        )

        bitmapShader!!.setLocalMatrix(shaderMatrix)
        invalidate()
    }

    public override fun getScaleType(): ScaleType = FIXED_SCALE_TYPE

    /**
     * Only CENTER_CROP is accepted, matching getScaleType. Any other value throws.
     */
    public override fun setScaleType(scaleType: ScaleType) {
        if (scaleType != FIXED_SCALE_TYPE) {
            throw IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType))
        }
    }

    /**
     * Padding changes the square the ring fits in, so the geometry is rebuilt.
     */
    public override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        updateRingGeometry()
    }

    public override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        super.setPaddingRelative(start, top, end, bottom)
        updateRingGeometry()
    }

    public override fun getColorFilter(): ColorFilter? = colorFilter

    /**
     * Same-instance calls are ignored. The filter is stored so that updateRingGeometry can apply
     * it again to imagePaint after each rebuild.
     */
    public override fun setColorFilter(cf: ColorFilter) {
        if (cf === colorFilter) {
            return
        }

        colorFilter = cf
        imagePaint.colorFilter = colorFilter
        invalidate()
    }

    /**
     * Each image setter first lets ImageView store the drawable, then rebuilds the ring bitmap
     * from it.
     */
    public override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        refreshRingBitmap()
    }

    public override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        refreshRingBitmap()
    }

    public override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        refreshRingBitmap()
    }

    public override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        refreshRingBitmap()
    }

    public fun refreshRingBitmap() {
        // The 600 x 600 size is used only when the drawable is a GradientDrawable. A null bitmap
        // makes onDraw draw nothing unless the circular transformation is disabled.
        ringBitmap = if (disableCircularTransformation) null else getBitmapFromDrawable(drawable, 600, 600)
        updateRingGeometry()
    }

    /**
     * Full progress clears the whole ring, so the background shows all the way round. In
     * indeterminate mode only the value is stored, and the spinning arc is still drawn.
     */
    public fun showRing() {
        setValueWithNoAnimation(100f)
        fillPaint.color = backgroundColor
        invalidate()
    }

    /**
     * Stops spinning first. A running spin stops at its next pass through the top, and progress
     * is set back to 0 when that stop ends, so the ring ends hidden.
     */
    public fun hideRing() {
        stopLoading { setValueWithNoAnimation(0f) }
        setValueWithNoAnimation(0f)
        // A transparent fill leaves no track ring to cut into.
        fillPaint.color = Color.TRANSPARENT
        invalidate()
    }

    public fun showStartAnimation(onAnimationEnd: () -> Unit = {}) {
        // The empty callback means this start call reports nothing by itself.
        animateLoading(true) {}
        // 500 ms is longer than the 400 ms start ramp, so by then showLoading normally hits the
        // guard in animateLoading. onAnimationEnd is invoked only here, once.
        postDelayed({
            showLoading()
            onAnimationEnd()
        }, 500L)
    }

    public fun showLoading(onLoadingStarted: () -> Unit = {}) {
        animateLoading(true, onLoadingStarted)
    }

    public fun stopLoading(onLoadingStopped: () -> Unit = {}) {
        animateLoading(false, onLoadingStopped)
    }

    /**
     * The update listeners added in the constructor are removed here and are added back in
     * onAttachedToWindow.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling also delivers onAnimationEnd to any pending one-shot listener. A start ramp
        // cancelled here switches to spinning and starts the rotation, which the next lines then
        // stop; onAttachedToWindow restarts it later.
        valueAnimator.cancel()
        valueAnimator.removeUpdateListener(progressUpdateListener)
        rotationAnimator.removeUpdateListener(rotationUpdateListener)
        rotationAnimator.cancel()
    }

    /**
     * Removing before adding prevents a duplicate when the view is first attached, because the
     * constructor already added both listeners. Spinning resumes if the view was detached while
     * indeterminate.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        valueAnimator.removeUpdateListener(progressUpdateListener)
        valueAnimator.addUpdateListener(progressUpdateListener)
        rotationAnimator.removeUpdateListener(rotationUpdateListener)
        rotationAnimator.addUpdateListener(rotationUpdateListener)
        if (indeterminate && !rotationAnimator.isRunning) rotationAnimator.start()
    }

    /**
     * Each side is handled independently, with 600 px as the default. EXACTLY uses the given size,
     * AT_MOST caps it at 600 (wrap_content in a 1080 px parent gives 600), and UNSPECIFIED gives
     * 600. The result need not be square.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var sizeWidth = 600
        sizeWidth = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> min(600, widthSize)
            else -> 600
        }

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        var sizeHeight = 600
        sizeHeight = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> min(600, heightSize)
            else -> 600
        }
        setMeasuredDimension(sizeWidth, sizeHeight)
    }

    /**
     * Returns null for a null drawable or when creating the bitmap fails. Any other drawable is
     * drawn once into a new ARGB_8888 bitmap, and its bounds are set to fill that bitmap.
     */
    private fun getBitmapFromDrawable(drawable: Drawable?, width: Int, height: Int): Bitmap? {
        drawable ?: return null

        // A BitmapDrawable's own bitmap is used directly, without drawing into a new one.
        if (drawable is BitmapDrawable) {
            return drawable.bitmap ?: null
        }

        return try {
            val bitmap: Bitmap = when {
                drawable is ColorDrawable -> {
                    // A single colour needs no resolution, so a 2 x 2 bitmap is enough for the
                    // shaders to stretch.
                    Bitmap.createBitmap(2, 2, BITMAP_CONFIG)
                }
                drawable is GradientDrawable -> {
                    Bitmap.createBitmap(width, height, BITMAP_CONFIG)
                }
                else -> {
                    // Drawables without an intrinsic size report -1 here. Bitmap.createBitmap
                    // throws on that, and the catch below turns it into null.
                    Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, BITMAP_CONFIG)
                }
            }

            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        private val FIXED_SCALE_TYPE = ImageView.ScaleType.CENTER_CROP
        private val BITMAP_CONFIG = Bitmap.Config.ARGB_8888
        private const val BORDER_COLOR_DEFAULT = Color.BLACK
        private const val BORDER_PROGRESS_COLOR_DEFAULT = Color.BLUE
    }
}
