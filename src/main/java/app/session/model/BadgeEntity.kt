/*
 * Holds a badge's optional text, its colours and its numeric type.
 */
package app.session.model

import content.ContentModel

data class BadgeEntity(
    val text: String? = null,
    val backgroundColor: String?,
    val textColor: String?,
    val type: Int,
) : ContentModel
