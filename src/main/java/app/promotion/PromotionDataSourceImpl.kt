package app.promotion

import app.network2.ServiceInstances
import app.sandbox2.SandboxSupport

/**
 * The voucher centre's data source as the module builds it: the requests of [CydaNorDataLayer], with the
 * sandbox manager beside them, as the config's sandbox data layer holds it.
 */
class PromotionDataSourceImpl(
    networkModules: ServiceInstances,
    val sandBoxManager: SandboxSupport,
) : CydaNorDataLayer(networkModules)
