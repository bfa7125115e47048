/*
 * Contract for feeding content to the chat notification card and listening to its controls, plus a
 * nested listener type that uses methods instead of lambdas.
 */
package cab.tallano.cheetah_module.presentation.view.notifiaction

import cab.snapp.cheetah_module.model.User

interface IChatInAppNotificationView {
    var rideId : String
    fun setOnCLoseClickListener(onCloseListener: (() -> Unit)?)
    fun setOnMessageClickListener(onMessageClickListener: ((message: String?, rating: Int?) -> Unit)?)

    /**
     * When the first label is omitted it takes a fixed default, so only an explicit null hides
     * that button.
     */
    fun setData(
        user: User?,
        message: String?,
        firstMessageButtonLabel: String? = "\uD83D\uDC4D",
        secondMessageButtonLabel: String?,
        onNotificationShown: (() -> Unit)? = null
    )

    fun setSecondary(boolean: Boolean)
    interface IChatInAppNotificationListener {
        fun onCLoseClickListener()
        fun onMessageClickListener(message: String?, rating: Int?)
    }
}
