package cab.tallano.snappuikit.shimmer

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable

/**
 * A loading placeholder: its children (the shapes of the content to come) under a shimmer that
 * runs while it is shown.
 */
class ShimmerConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val shimmerDrawable = ShimmerDrawable().apply {
        setShimmer(Shimmer.AlphaHighlightBuilder().build())
        callback = this@ShimmerConstraintLayout
    }

    init {
        setWillNotDraw(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        shimmerDrawable.startShimmer()
    }

    override fun onDetachedFromWindow() {
        shimmerDrawable.stopShimmer()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        shimmerDrawable.setBounds(0, 0, w, h)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        shimmerDrawable.draw(canvas)
    }

    override fun verifyDrawable(who: Drawable): Boolean = super.verifyDrawable(who) || who == shimmerDrawable
}
