/*
 * Sends the current advertising id from RemoteConfig to the web page. It puts the id in a JSON
 * payload for the GET_AD_ID_FUNC JS function, wraps that in a collection command intent and
 * broadcasts it locally. NavigateToPwaHelper starts it when the page calls that function.
 */
package app.superapp.usecase

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.app.Activity
import config.RemoteConfig
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.stateIn
import app.webbridge.JsFunctionData
import app.webview.CommandIntents

class AdIdBroadcastCoroutine(
    private val configDataManager: RemoteConfig,
    private val scope: CoroutineScope,
    private val activity: Activity,
) {

    suspend operator fun invoke() {
        // stateIn suspends until adId emits its first value, so value below is always set; the
        // resulting StateFlow keeps collecting in scope afterwards.
        val adIdState = configDataManager.adId.stateIn(scope)
        val jsFunctionData = JsFunctionData(
            name = NavigateToPwaHelper.GET_AD_ID_FUNC,
            data = JSONObject()
                .put("adId", adIdState.value)
                .toString(),
        )
        val runFuncIntent = CommandIntents.createRunJsFunc(jsFunctionData)
        val collectionData = listOf(runFuncIntent)
        val globalBackCommandIntent = CommandIntents.createCollectionCommand(collectionData)
        LocalBroadcastManager.getInstance(activity)
            .sendBroadcast(globalBackCommandIntent)
    }
}
