/*
 * Describes one dynamic service entry, usable wherever a ServiceItem is expected, with a subtitle,
 * an image, up to five rich-text lines and styled rates.
 */
package app.dynamic

import android.text.Spannable
import app.coachmark.ServiceItem

/**
 * Each textInfo slot is nullable on its own, so any subset of the five lines may be filled.
 */
data class DynamicService(
    var subtitle: String? = null,
    var image: String? = null,
    var textInfo1: DynamicCardRichText? = null,
    var textInfo2: DynamicCardRichText? = null,
    var textInfo3: DynamicCardRichText? = null,
    var textInfo4: DynamicCardRichText? = null,
    var textInfo5: DynamicCardRichText? = null,
    var rates: Spannable? = null
) : ServiceItem() {
    override fun toString(): String {
        return "DynamicService(subtitle=$subtitle, image=$image, textInfo1=$textInfo1, textInfo2=$textInfo2, textInfo3=$textInfo3, textInfo4=$textInfo4, textInfo5=$textInfo5, rates=$rates)"
    }
}
