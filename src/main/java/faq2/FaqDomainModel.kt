/*
 * Wraps one FAQ entry and converts its HTML title and description into Spanned text once, when the
 * object is built.
 */
package faq2

import android.text.Spanned
import app.superapp.ui.ExpirationDescriptionFormatter

data class FaqDomainModel(
    val id: Int,
    val title: String,
    val description: String,
    val isExpandable: Boolean,
) {
    /**
     * This is declared in the body, so it is left out of equals, hashCode and the copy parameters,
     * and copy recomputes it from the new title.
     */
    val spannedTitle: Spanned = ExpirationDescriptionFormatter.fromHtml(title)

    val spannedDescription: Spanned = ExpirationDescriptionFormatter.fromHtml(description)
}
