/*
 * Bundles several one-argument functions over one captured string, with caseIndex choosing which
 * one runs. The cases pair the string with a tipping status, join or append text, build a message
 * state, set Compose semantics, or load an image URL into an image view. Each case casts param to
 * the type it expects, so a wrong argument type throws ClassCastException.
 */
package app.finance.datamanagers

import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import app.resources11.R
import app.ui.extensions.loadImageUrl
import app.util.text.StringFormatter
import cab.tallano.core.data.model.tipping.TipsStatusInfo
import cab.snapp.finance.api.data.model.tipping.toTippingStatus
import messaging.state.MessageStateManager

/**
 * Several small functions over one captured [text]; [caseIndex] picks which one runs.
 */
class DataBindingFunction(val text: String, val caseIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(param: Any?): Any? {
        val text = text
        return when (caseIndex) {
            0 -> Pair(text, (param as TipsStatusInfo).toTippingStatus())
            1 -> {
                val line = param as String
                if (line.isBlank()) {
                    // For a blank line the longer of line and text is returned, and a tie goes to
                    // line; for example, line "  " against text "a" returns line.
                    if (line.length >= text.length) line else text
                } else {
                    StringFormatter.join(text, line)
                }
            }
            2 -> text + (param as String)
            3 -> MessageStateManager.createOrNull(text, param as Int)
            4 -> {
                val receiver = param as SemanticsPropertyReceiver
                receiver.contentDescription = text
                receiver.role = Role.Image
                Unit
            }
            5 -> {
                (param as AppCompatImageView).loadImageUrl(text, R.drawable.common_illus_avatar_neutral)
                Unit
            }
            else -> {
                (param as AppCompatImageView?)?.loadImageUrl(text, R.drawable.common_illus_avatar_neutral, true)
                Unit
            }
        }
    }
}
