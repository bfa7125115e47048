/*
 * Draws a row of dots, one per page of the pager passed to setViewPager, centred across the view's
 * width. The current page's dot is opaque white and the others are translucent white. A
 * page-selected listener redraws the row. The view's height is fixed to one dot's diameter plus
 * its vertical padding.
 */
package com.fenmetor.ui.widgets.autoscroll.bubblepagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A row of dots under a pager, one a page, the current page's dot filled and the others pale; it
 * follows the pager it is set on.
 */
class BubblePageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var viewPager: ViewPager? = null
    private val radius = 4 * resources.displayMetrics.density
    private val gap = 6 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setViewPager(pager: ViewPager) {
        viewPager = pager
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = invalidate()
        })
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (2 * radius + paddingTop + paddingBottom).toInt()
        // resolveSize lets a tighter parent limit shrink the wanted height, and wrapping the
        // result as EXACTLY makes the view take that height even under wrap_content.
        super.onMeasure(widthMeasureSpec, resolveSize(height, heightMeasureSpec).let { MeasureSpec.makeMeasureSpec(it, MeasureSpec.EXACTLY) })
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val pager = viewPager ?: return
        val count = pager.adapter?.count ?: return
        if (count == 0) return
        // Worked: 3 pages at density 2 give radius 8 and gap 12. The row is then 3*16 + 2*12 = 72
        // px, and the first centre sits one radius in from the row's left edge.
        val rowWidth = count * 2 * radius + (count - 1) * gap
        var x = (width - rowWidth) / 2 + radius
        val y = height / 2f
        for (page in 0 until count) {
            paint.color = if (page == pager.currentItem) Color.WHITE else Color.argb(110, 255, 255, 255)
            canvas.drawCircle(x, y, radius, paint)
            x += 2 * radius + gap
        }
    }
}
