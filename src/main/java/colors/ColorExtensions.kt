package colors

import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.google.android.material.color.MaterialColors

/** The colour that the view's theme gives [attr]. */
@ColorInt
fun View.getColor(@AttrRes attr: Int): Int = MaterialColors.getColor(this, attr)
