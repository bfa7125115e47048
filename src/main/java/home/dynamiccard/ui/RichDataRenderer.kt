package home.dynamiccard.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import app.dynamic.DynamicCardRichText
import cab.tallano.common.helper.glide.glideLoad
import superapp.R

/**
 * Puts one of a dynamic card's rich text rows on the card: its text, the info chip behind it
 * tinted with the row's colour when the row has one, and its icon once it is loaded.
 */
object RichDataRenderer {

    /** What all rows of a card share: the icon's stand-in until it is loaded, and its size. */
    class RichDataOptions(val placeholder: Drawable?, val iconSize: Int)

    /** [apply] takes the row's text, icon and background; a null row clears its view. */
    fun applyRichData(
        context: Context,
        placeholder: Drawable?,
        iconSize: Int,
        richText: DynamicCardRichText?,
        apply: (CharSequence?, Drawable?, Drawable?) -> Unit?,
    ) {
        val background = richText?.backgroundTint?.let { tint ->
            AppCompatResources.getDrawable(context, R.drawable.superapp_bg_dynamic_card_info_text)?.mutate()?.apply { setTint(tint) }
        }
        val icon = richText?.icon
        apply(richText?.text, icon?.let { placeholder }, background)
        if (icon != null) {
            context.glideLoad(icon, iconSize) { drawable -> drawable?.let { apply(richText.text, it, background) } }
        }
    }
}
