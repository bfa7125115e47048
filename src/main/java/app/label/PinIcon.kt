/*
 * Optional pin icon given as a drawable resource; doOnWithIcon loads it through DrawableProvider
 * and calls back only for a WithIcon whose drawable is not null.
 */
package app.label

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import resources.DrawableProvider

sealed class PinIcon {
    data class WithIcon(@DrawableRes val iconResource: Int) : PinIcon() {
        fun getDrawable(context: Context): Drawable? =
            DrawableProvider.getDrawable(context, iconResource)
    }

    data object WithoutIcon : PinIcon()

    fun doOnWithIcon(context: Context, callback: (icon: Drawable) -> Unit) {
        if (this is WithIcon) getDrawable(context)?.let {
            callback(it)
        }

    }
}
