/*
 * Extends FavoriteService with the given ApiConfig and exposes the SandboxSupport it receives.
 */
package network

import android.content.Context
import app.di.factories2.ApiConfig
import app.di.factories2.FavoriteService
import app.sandbox2.SandboxSupport

class SandBoxNetworkModule(
    networkModules: ApiConfig,
    context: Context,
    val sandBoxManager: SandboxSupport) : FavoriteService(networkModules)
