package cab.tallano.core.data.model.responses

import cab.tallano.core.data.DirectDebitInfo
import cab.tallano.core.data.model.CreditWalletInfo

/**
 * The passenger config that the server sends.
 */
class ConfigResponse {
    var creditWalletInfo: CreditWalletInfo? = null
    var directDebitInfo: DirectDebitInfo? = null
    var updateConfig: UpdateConfig? = null
    var superappConfig: SuperappConfigResponse? = null
    var illusBaseUrl: String? = null
}
