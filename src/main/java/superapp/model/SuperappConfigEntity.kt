/*
 * Link and host settings; only token has a default, null.
 */
package superapp.model

import content.ContentModel

data class SuperappConfigEntity(
    val deepLinkWhitelist: ArrayList<String>?,
    val webHostBackUrl: String?,
    val openInBrowserUrl: String?,
    val token: String? = null,
) : ContentModel
