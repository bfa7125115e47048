/*
 * Gets the chat component from a Context that must implement FeatureComponentProvider; any other
 * Context makes the cast throw.
 */
package app.chat.di

import android.content.Context
import app.base.FeatureComponentProvider

val Context.chatComponents: ChatComponent
    get() {
        return (this as FeatureComponentProvider).chatComponent() as ChatComponent
    }
