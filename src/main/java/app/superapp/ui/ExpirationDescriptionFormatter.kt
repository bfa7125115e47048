package app.superapp.ui

import android.text.Spanned
import pro.ui.TextLinkHelper

/** The club's texts as they are shown: HTML from the server turned into styled text. */
object ExpirationDescriptionFormatter {
    fun fromHtml(htmlString: String): Spanned = TextLinkHelper.fromHtml(htmlString)
}
