/*
 * Stand-in for the chat library's (evvelix) entry to its local message store, in the form the
 * app's global chat client calls it: the store is the library's database file ("evvelix.db", as
 * EvveLixDataBase names it), and clearing all messages removes it from the device.
 */
package app.di5

import android.content.Context
import local.message.LocalDataSource

fun Context.localDataSource(): LocalDataSource {
    val context = applicationContext
    return object : LocalDataSource {
        override suspend fun clearAllMessages() {
            context.deleteDatabase("evvelix.db")
        }
    }
}
