package app.superapp.ui

import android.content.Context
import android.text.Spanned
import pro.ui.TextLinkHelper

/** The club's texts as they are shown: HTML from the server turned into styled text. */
object ExpirationDescriptionFormatter {
    fun fromHtml(htmlString: String): Spanned = TextLinkHelper.fromHtml(htmlString)

    /** The description with the more-info text after it, in the link colour. */
    fun appendExtraTextToDescription(context: Context, description: String, extraText: String): CharSequence =
        TextLinkHelper.appendExtraTextToDescription(context, description, extraText)
}
