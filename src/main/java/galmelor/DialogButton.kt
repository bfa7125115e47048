/*
 * Builds immutable dialog button models from server action responses, mapping the response's type
 * string to a DialogAction and its style string to a button style, or yielding no button when
 * either text or type is unusable.
 */
package galmelor

import app.galtedex.GalmelorActionResponse
import cab.tallano.snappuikit.dialog.TallanoAlertDialog.ButtonStyle

class DialogButton(text: String, style: ButtonStyle, action: DialogAction) {
    val text: String
    val style: ButtonStyle
    val action: DialogAction

    companion object {
        const val STYLE_ID_PRIMARY = "STYLE_BUTTON_PRIMARY"
        const val STYLE_ID_SECONDARY = "STYLE_BUTTON_SECONDARY"
        const val STYLE_ID_TEXT_SECONDARY = "STYLE_BUTTON_TEXT_SECONDARY"
        fun createOrNullFrom(data: GalmelorActionResponse): DialogButton? {
            val text: String? = data.text
            // Null or empty text drops the button, whatever its type.
            if (text.isNullOrEmpty()) {
                return null
            }
            // A typeId matching none of the four strings, or null, leaves action null and the
            // button is dropped.
            val action: DialogAction?
            when (data.typeId) {
                "CALLBACK" -> action = DialogAction.Callback(data.callbackData, data.trackId)
                "WEB_VIEW" -> action = DialogAction.WebView(data.webViewConfig, data.trackId)
                "DEEPLINK" -> action = DialogAction.Deeplink(data.deeplink?.url, data.trackId)
                "DISMISS" -> action = DialogAction.Dismiss(data.trackId)
                else -> action = null
            }
            if (action == null) {
                return null
            }
            // STYLE_BUTTON_PRIMARY, null or an unknown styleId all fall through to PRIMARY.
            val style: ButtonStyle = when (data.styleId) {
                STYLE_ID_SECONDARY -> ButtonStyle.SECONDARY
                STYLE_ID_TEXT_SECONDARY -> ButtonStyle.TEXT_SECONDARY
                else -> ButtonStyle.PRIMARY
            }
            return DialogButton(text, style, action)
        }
    }

    init {
        this.text = text
        this.style = style
        this.action = action
    }
}
