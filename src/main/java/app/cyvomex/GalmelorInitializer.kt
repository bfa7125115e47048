/*
 * Ties GalmelorManager to the app's lifecycle and forwards settings to it. init registers the
 * activity callbacks and adds GalmelorLifecycleObserver to the process lifecycle. The initialized
 * flag makes sure this happens only once. abort removes both, destroys the manager and clears the
 * flag, so a later init registers again. The other methods pass straight through to the manager.
 */
package app.cyvomex

import android.app.Application

import androidx.lifecycle.ProcessLifecycleOwner

import app.galmelor.DeeplinkClientApi
import app.galmelor.GalmelorInitializer as GalmelorInitializerApi
import app.galmelor.GalmelorManager
import app.galmelor.GalmelorPassage

import javax.inject.Inject

class GalmelorInitializer @Inject constructor(
        private val galmelor: GalmelorManager,
        private val galmelorActivityLifecycleCallback: GalmelorActivityCallbacks,
        private val galmelorLifecycleObserver: GalmelorLifecycleObserver
) : GalmelorInitializerApi {

    private var passages: List<GalmelorPassage> = emptyList()
    private var initialized = false

    override fun init(application: Application) {
        // A second init without an abort in between is ignored, so callbacks and observer are
        // never registered twice.
        if (!initialized) {
            initialized = true
            application.registerActivityLifecycleCallbacks(galmelorActivityLifecycleCallback)
            ProcessLifecycleOwner.get().lifecycle.addObserver(galmelorLifecycleObserver)
        }
    }

    override fun declarePassage(vararg passage: GalmelorPassage) {
        // An empty call, or one whose list equals the last declared list element by element, is
        // dropped; for example, declaring A, B twice forwards to the manager once.
        if (passage.isNotEmpty() && passage.toList() != passages) {
            passages = passage.toList()
            galmelor.declarePassage(*passage)
            passage.map { it.value }.toString()
        }
    }

    override fun setDeeplinkClientApi(deeplinkClientApi: DeeplinkClientApi?) {
        galmelor.setClientDeeplinkApi(deeplinkClientApi)
    }

    override fun setInterval(interval: Long) {
        galmelor.changeInterval(interval)
    }

    /**
     * abort runs even if init never did, and it keeps passages, so re-declaring the same list
     * after abort is still dropped.
     */
    override fun abort(application: Application) {
        initialized = false
        application.unregisterActivityLifecycleCallbacks(galmelorActivityLifecycleCallback)
        ProcessLifecycleOwner.get().lifecycle.removeObserver(galmelorLifecycleObserver)
        galmelor.destroy()
    }

    override fun pause() {
        galmelor.pause()
    }

    override fun resume() {
        galmelor.resume()
    }

    companion object
}
