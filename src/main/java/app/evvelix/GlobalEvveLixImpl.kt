package app.evvelix

import android.content.Context
import app.di5.localDataSource
import cab.tallano.evvelix.domain.GlobalEvveLix
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * GlobalEvveLixImpl is the implementation of [GlobalEvveLix].
 *
 * @param context The context that will used to retrieve [localDataSource].
 */
class GlobalEvveLixImpl(context: Context) : GlobalEvveLix {

    private val localDataSource = app.di5.localDataSource(context)
    /**
     * Returns before the messages are cleared. The deletion runs in GlobalScope, so no caller's
     * lifecycle cancels it.
     */
    override fun forceClearGallaRoChats() {
        GlobalScope.launch {
            localDataSource.clearAllMessages()
        }
    }
}
