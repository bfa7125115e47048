package app.ui.extensions

import android.content.Context
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes

/**
 * The view helpers for callers that hand the view as an argument.
 */
object ViewUtils {

    /** The string resource in the view's context; [default] when the view has no context. */
    @JvmStatic
    @JvmOverloads
    fun getString(view: View, @StringRes resId: Int, default: String = ""): String =
        view.context?.getString(resId) ?: default

    /** The colour of theme attribute [attr] in the view's context. */
    @JvmStatic
    fun getColorAttribute(view: View, @AttrRes attr: Int): Int = view.getColorAttribute(attr)

    /** The dimension [resId] in whole pixels for [context]. */
    @JvmStatic
    fun getDimensionPixelSize(context: Context, @DimenRes resId: Int): Int = context.resources.getDimensionPixelSize(resId)
}
