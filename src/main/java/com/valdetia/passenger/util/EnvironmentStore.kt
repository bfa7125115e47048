package com.valdetia.passenger.util

import com.valdetia.passenger.data.response.Config

/**
 * What the module keeps about its host and server: the values the host hands over at start, the
 * server address and proxy, and the last config.
 */
interface EnvironmentStore {
    var tallanoToken: String?
    var tallanoServiceId: String?
    var tallanoVersion: String?
    var environmentUrl: String?
    var proxy: String?
    var defaultDeliveryCategory: String?
    var config: Config?
    var changePaymentMethodTooltipShowed: Boolean
}
