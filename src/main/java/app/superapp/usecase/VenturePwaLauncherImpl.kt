package app.superapp.usecase

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.superapp.api.ActivityLauncher
import app.superapp.api.ActivityLauncher.LaunchRequest
import app.superapp.api.ActivityLauncher.LaunchResult
import app.superapp.navigation.TokenResult
import app.webview.EventReceiver
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import pn.SuperAppAnalyticsReporter

/**
 * Hands a venture's web app, opened with its first page held back, the super-app's token: it waits
 * on the request's channel until the page hears broadcasts, then gives the token that came with the
 * super-app's content. A page closed first, or content without a token, gives none, and that is
 * reported for the venture.
 */
class VenturePwaLauncherImpl @Inject constructor(
    private val superappContentUseCase: SuperappContentUseCase,
    private val analytics: SuperAppAnalyticsReporter,
) : ActivityLauncher {

    override suspend fun launch(request: LaunchRequest): LaunchResult {
        val token = superappContentUseCase.superappConfigEntity?.token
        if (!awaitPageReady(request) || token.isNullOrEmpty()) {
            analytics.reportFetchingVentureTokenFailed(request.ventureSlug)
            return LaunchResult(TokenResult.Failed)
        }
        return LaunchResult(TokenResult.TokenSuccess(token))
    }

    /** True once the page says it hears broadcasts, false if it is closed before that. */
    private suspend fun awaitPageReady(request: LaunchRequest): Boolean = callbackFlow {
        val broadcastManager = LocalBroadcastManager.getInstance(request.context)
        val receiver = EventReceiver { receiver, event ->
            when (event) {
                is EventReceiver.Event.BroadcastEnabledEvent -> trySend(true)
                is EventReceiver.Event.ActivityFinishEvent -> trySend(false)
                else -> return@EventReceiver
            }
            broadcastManager.unregisterReceiver(receiver)
        }
        broadcastManager.registerReceiver(receiver, EventReceiver.createIntentFilter(request.eventOptions))
        awaitClose { broadcastManager.unregisterReceiver(receiver) }
    }.first()
}
