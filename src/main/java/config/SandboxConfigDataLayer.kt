package config

import app.account.auth.AuthManager
import app.network2.ServiceInstances
import app.sandbox2.SandboxSupport
import javax.inject.Inject

/**
 * Builds config requests exactly as TallanoConfigDataLayer; it overrides nothing.
 */
class SandboxConfigDataLayer @Inject constructor(
    private val networkModules: ServiceInstances,
    val accountHelper: AuthManager,
    val sandBoxManager: SandboxSupport,
) : TallanoConfigDataLayer(networkModules, accountHelper)
