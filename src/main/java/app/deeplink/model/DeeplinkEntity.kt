/*
 * Wraps a link string so it can be handled as a ContentModel.
 */
package app.deeplink.model

import content.ContentModel

data class DeeplinkEntity(val link: String) : ContentModel
