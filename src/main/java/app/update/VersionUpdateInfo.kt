/*
 * Holds the display content shown for a new version: title, optional images and hints, and a
 * change list.
 */
package app.update

class VersionUpdateInfo(
    val title: String,
    val titleIconUrl: String?,
    val illustrationUrl: String? = null,
    val hint: String? = null,
    val hintDescription: String? = null,
    val changelist: List<String>
)
