/*
 * Implements GalmelorManager by passing each call on to one of three injected collaborators.
 * Lifecycle, interval and network-listener calls go to GalmelorEventMessaging. Passage calls go to
 * PassageManager, and the deeplink client API is stored on DeeplinkHandler. The class keeps only
 * one piece of state of its own, a paused flag, so PassageManager sees one blockPassage or
 * unBlockPassage per real state change.
 */
package app.common.callbacks

import app.deeplink.DeeplinkHandler
import app.galmelor.DeeplinkClientApi
import app.galmelor.GalmelorManager
import app.galmelor.GalmelorManager.GalmelorNetworkCallResultListener
import app.galmelor.GalmelorUiCallback
import app.galmelor.GalmelorValue
import app.galmelor.di.GalmelorHolder
import io.reactivex.Single
import javax.inject.Inject

class GalmelorClient : GalmelorManager {

    @Inject
    internal lateinit var deeplinkActionHandler: DeeplinkHandler

    @Inject
    internal lateinit var galmelorEventMessaging: GalmelorEventMessaging

    @Inject
    internal lateinit var passageOperator: PassageManager

    private var paused: Boolean = false

    @Inject
    override lateinit var galmelorUI: GalmelorUiCallback

    /**
     * Injection runs during construction, so the component must already be registered in
     * GalmelorHolder before a client is created. If it is not, getComponentOrThrow throws and the
     * lateinit fields are never set.
     */
    init {
        GalmelorHolder.getComponentOrThrow().inject(this)
    }

    override fun changeInterval(newInterval: Long) {
        galmelorEventMessaging.changeInterval(newInterval)
    }

    override fun declarePassage(vararg passage: GalmelorValue) {
        // An empty vararg is logged and ignored, so the previously declared passages remain in
        // force.
        if (passage.isEmpty()) {
            GalmelorLogger.log(TAG, "Passages not changed: New Passages list are empty!")
            return
        }
        passageOperator.declarePassages(
            passage.asList()
        )
    }

    override fun destroy() {
        passageOperator.release()
    }

    override fun getPassages(): Single<Set<GalmelorValue>> {
        return passageOperator.passages
    }


    override fun pause() {
        // The flag makes pause idempotent: a second pause without a resume returns here, so
        // blockPassage runs once per transition. resume mirrors this for unBlockPassage.
        if (paused) {
            return
        }
        GalmelorLogger.log(TAG, "paused")
        paused = true
        passageOperator.blockPassage()
    }

    override fun resume() {
        if (!paused) {
            return
        }
        GalmelorLogger.log(TAG, "resumed")
        paused = false
        passageOperator.unBlockPassage()
    }

    override fun setClientDeeplinkApi(clientApi: DeeplinkClientApi?) {
        deeplinkActionHandler.clientApi = clientApi
    }

    override fun setOnGalmelorNetworkCallResultListener(onGalmelorNetworkCallResultListener: GalmelorNetworkCallResultListener) {
        galmelorEventMessaging.setOnGalmelorNetworkCallResultListener(onGalmelorNetworkCallResultListener)
    }

    override fun start() {
        galmelorEventMessaging.start()
    }

    override fun stop() {
        galmelorEventMessaging.stop()
    }

    companion object {
        private const val TAG = "Galmelor"
    }

}
