package app.galmelor

import app.error.model.BaseResponse
import io.reactivex.Single

interface GalmelorManager {

    fun start()

    fun stop()

    fun resume()

    fun pause()

    fun destroy()

    /**
     * Declares the given passages as passed.
     *
     * @param passages passed galmelor values
     */
    fun declarePassage(vararg passages: GalmelorValue)

    /**
     * The new interval is given in milliseconds.
     */
    fun changeInterval(timeInMillis: Long)

    fun setOnGalmelorNetworkCallResultListener(networkCallResultListener: GalmelorNetworkCallResultListener)

    var galmelorUI: GalmelorUiCallback

    fun setClientDeeplinkApi(deeplinkApi: DeeplinkClientApi?)

    fun getPassages(): Single<Set<GalmelorValue>>

    /**
     * Reports the outcome of galmelor network calls: onSuccess with the response, onError with the
     * thrown failure.
     */
    interface GalmelorNetworkCallResultListener {
        fun onSuccess(response: BaseResponse)

        fun onError(error: Throwable)
    }
}
