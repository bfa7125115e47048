/*
 * Describes one filter entry, with an optional drawable or icon URL and a special flag.
 */
package app.club.items

import android.graphics.drawable.Drawable
import app.superapp.model.Identifiable

data class FilterItem(
    override var id: Long,
    var iconDrawable: Drawable? = null,
    var text: String,
    var iconUrl: String?,
    val special: Boolean,
) : Identifiable
