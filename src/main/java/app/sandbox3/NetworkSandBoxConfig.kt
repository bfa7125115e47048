package app.sandbox3

import app.network2.ServiceInstances
import app.sandbox2.SandboxSupport
import ride.network.RideServiceImpl

/**
 * `NetworkSandBoxConfig` is a class responsible for managing network configuration within
 * a sandbox environment. It extends the [RideServiceImpl] class to integrate network modules
 * and sandbox management functionalities.
 *
 * @property networkModules The [ServiceInstances] instance used for network configurations and services.
 * @property sandBoxManager The [SandboxSupport] instance that provides sandbox-related functionalities.
 */
class NetworkSandBoxConfig(val networkModules: ServiceInstances, val sandBoxManager: SandboxSupport) : RideServiceImpl(networkModules)
