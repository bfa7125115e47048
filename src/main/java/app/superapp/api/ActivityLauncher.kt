/*
 * Defines how a venture activity is launched: a request gives the context, channel options and
 * venture slug, and the call returns a token result.
 */
package app.superapp.api

import android.content.Context
import app.superapp.navigation.TokenResult
import app.webbridge.ChannelOptions

interface ActivityLauncher {

    class LaunchRequest(
        val context: Context,
        val eventOptions: ChannelOptions,
        val ventureSlug: String,
    )

    class LaunchResult(
        val tokenResult: TokenResult,
    )

    /**
     * This suspends, so it must be called from a coroutine.
     */
    suspend fun launch(request: LaunchRequest): LaunchResult
}
