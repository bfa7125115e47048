/*
 * Message-center data layer built from the given service instances that also keeps a sandbox
 * support reference.
 */
package app.sandbox4

import app.network2.ServiceInstances
import app.sandbox2.SandboxSupport
import messagecenter.MessageCenterDataLayer

internal class SandboxNetworkModule(
    networkModules: ServiceInstances,
    private val sandBoxManager: SandboxSupport,
) : MessageCenterDataLayer(networkModules)
