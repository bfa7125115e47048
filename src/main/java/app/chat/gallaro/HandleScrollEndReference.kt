/*
 * Wraps ChatView.handleScrollEnd as a no-argument function value for callers that need one.
 */
package app.chat.gallaro

import cab.tallano.chat.impl.gallaro.units.chat.ChatView

internal class HandleScrollEndReference(private val view: ChatView) : Function0<Unit> {
    override fun invoke() {
        view.handleScrollEnd()
    }
}
