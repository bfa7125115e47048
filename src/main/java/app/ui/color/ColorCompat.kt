package app.ui.color

import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.google.android.material.color.MaterialColors

/**
 * Colours given as theme attributes, resolved against a view's theme.
 */
object ColorCompat {
    @ColorInt
    fun getColor(context: View, @AttrRes colorAttribute: Int): Int = MaterialColors.getColor(context, colorAttribute)
}

/** [ColorCompat.getColor] on this view. */
@ColorInt
fun View.getColor(@AttrRes colorAttribute: Int): Int = ColorCompat.getColor(this, colorAttribute)
