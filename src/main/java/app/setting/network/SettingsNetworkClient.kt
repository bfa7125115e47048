/*
 * Subclass that adds nothing to BaseSettingsNetworkClient's requests.
 */
package app.setting.network

import app.network2.ServiceInstances

class SettingsNetworkClient(private val networkModuleContract: ServiceInstances) : BaseSettingsNetworkClient(networkModuleContract)
