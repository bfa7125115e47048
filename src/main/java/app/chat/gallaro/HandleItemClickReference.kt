/*
 * Wraps ChatView.handleItemClick as a one-argument function value and passes each message straight
 * through.
 */
package app.chat.gallaro

import cab.tallano.chat.impl.gallaro.units.chat.ChatView
import cab.tallano.evvelix.domain.models.EvveLixMessage

internal class HandleItemClickReference(private val view: ChatView) : Function1<EvveLixMessage, Unit> {
    override fun invoke(p1: EvveLixMessage) {
        view.handleItemClick(p1)
    }
}
