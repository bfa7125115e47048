package app.compose.platform

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.R
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.ViewLayer
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

/**
 * Draws ViewLayer children but never measures or lays them out, and reports itself as 0x0.
 */
internal open class LayerContainerView(context: Context) : ViewGroup(context) {

    init {
        // With a zero size, clipping would hide every layer.
        clipChildren = false
        setTag(R.id.hide_in_inspector_tag, true)
    }

    private var isDrawingChildren = false

    override fun dispatchDraw(canvas: Canvas) {
        var isInvalidated = false
        val cnt = super.getChildCount()
        for (i in 0 until cnt) {
            // Every child must be a ViewLayer, or this cast throws.
            val ch = getChildAt(i) as ViewLayer
            if (ch.isInvalidated) {
                isInvalidated = true
                break
            }
        }

        // When nothing is invalidated let's avoid drawing the whole subtree.
        // This method will still be called and iterate through its children, but
        // none of them will get their draw method invoked resulting in their subtrees
        // not being iterated.
        if (!isInvalidated) return

        // getChildCount reports real children only inside this window. The finally block restores
        // 0 even if drawing throws.
        isDrawingChildren = true
        try {
            super.dispatchDraw(canvas)
        } finally {
            isDrawingChildren = false
        }
    }

    /**
     * Exposes the protected ViewGroup.drawChild to layers drawing through a Compose canvas.
     */
    internal fun drawChild(
        canvas: ComposeCanvas,
        child: View,
        drawingTime: Long
    ) {
        super.drawChild(canvas.nativeCanvas, child, drawingTime)
    }

    override fun getChildCount(): Int {
        // Children are hidden from subtree iteration except while drawing
        return if (isDrawingChildren) super.getChildCount() else 0
    }

    /**
     * Layout requests from layers are never passed up to parents.
     */
    override fun requestLayout() {
        // Suppress layout
    }

    final override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Do nothing
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }
}
