/*
 * Builds AuthService2 from the given service instances and keeps a SandboxSupport as
 * sandBoxManager.
 */
package app.sandbox

import app.auth.AuthService2
import app.network2.ServiceInstances
import app.sandbox2.SandboxSupport

class SandBoxNetworkModule constructor(networkModules: ServiceInstances, val sandBoxManager: SandboxSupport) :
    AuthService2(networkModules)
