package cab.tallano.snappuikit.rating.star_rating_bar

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * One star of StarRatingBar: the filled drawable over the empty one, only one of them shown. Its
 * tag is the star's number (1..numStars), which the bar reads as the rating it stands for. A width
 * or height of 0 keeps the drawable's own size.
 */
internal class StarPartialView(context: Context, id: Int, starWidth: Int, starHeight: Int) : FrameLayout(context) {

    private val emptyView = ImageView(context)
    private val filledView = ImageView(context)

    init {
        tag = id
        val width = if (starWidth > 0) starWidth else LayoutParams.WRAP_CONTENT
        val height = if (starHeight > 0) starHeight else LayoutParams.WRAP_CONTENT
        addView(emptyView, LayoutParams(width, height, Gravity.CENTER))
        addView(filledView, LayoutParams(width, height, Gravity.CENTER))
        setEmpty()
    }

    fun setFilledDrawable(drawable: Drawable) {
        filledView.setImageDrawable(drawable.constantState?.newDrawable()?.mutate() ?: drawable)
    }

    fun setEmptyDrawable(drawable: Drawable) {
        emptyView.setImageDrawable(drawable.constantState?.newDrawable()?.mutate() ?: drawable)
    }

    fun setFilled() {
        filledView.visibility = View.VISIBLE
        emptyView.visibility = View.INVISIBLE
    }

    fun setEmpty() {
        filledView.visibility = View.INVISIBLE
        emptyView.visibility = View.VISIBLE
    }

    val isFilled: Boolean
        get() = filledView.visibility == View.VISIBLE
}
