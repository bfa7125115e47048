package com.valdetia.passenger.repository

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import android.os.Build

/** Drawing helpers of the module's progress and waiting views. */
object ParallelogramDrawer {
    private val path = Path()

    @JvmStatic
    fun drawParallelogram(canvas: Canvas, shape: ZebraShape, paint: Paint) {
        path.reset()
        path.moveTo(shape.topLeftX, shape.top)
        path.lineTo(shape.topLeftX + shape.width, shape.top)
        path.lineTo(shape.topLeftX + shape.width - shape.slant, shape.top + shape.height)
        path.lineTo(shape.topLeftX - shape.slant, shape.top + shape.height)
        path.close()
        canvas.drawPath(path, paint)
    }

    /** Runs [block] with the canvas' matrix and clip saved, and restores them after. */
    inline fun independent(canvas: Canvas, block: () -> Unit) {
        val count = canvas.save()
        try {
            block()
        } finally {
            canvas.restoreToCount(count)
        }
    }

    /** Leaves out the inside of [path] from what is drawn next. */
    @Suppress("DEPRECATION")
    fun clipOut(canvas: Canvas, path: Path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) canvas.clipOutPath(path)
        else canvas.clipPath(path, Region.Op.DIFFERENCE)
    }
}
