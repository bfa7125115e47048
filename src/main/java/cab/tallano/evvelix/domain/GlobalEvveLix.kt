/*
 * Declares one clearing call; its companion builds GlobalEvveLixImpl from the given context's
 * application context.
 */
package cab.tallano.evvelix.domain

import app.evvelix.GlobalEvveLixImpl

import app.util.OneArgLazy

import android.content.Context

interface GlobalEvveLix {

    fun forceClearGallaRoChats()

    companion object : OneArgLazy<GlobalEvveLixImpl, Context>({
        GlobalEvveLixImpl(it.applicationContext)
    })
}
