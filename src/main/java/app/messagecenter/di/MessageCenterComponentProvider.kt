package app.messagecenter.di

import android.content.Context

/**
 * The application as the message centre finds its component.
 */
interface MessageCenterComponentProvider {
    fun messageCenterComponent(): MessageCenterInjector

    companion object {
        /** Null when the application holds no message centre component. */
        fun getMessageCenterComponent(context: Context): MessageCenterInjector? =
            (context.applicationContext as? MessageCenterComponentProvider)?.messageCenterComponent()
    }
}
