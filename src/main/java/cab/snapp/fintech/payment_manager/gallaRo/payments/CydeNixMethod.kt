/*
 * A payment option's title, preferred and error flags, and its Gateway.
 */
package cab.snapp.fintech.payment_manager.gallaRo.payments

import cab.tallano.fintech.payment_manager.models.Gateway

interface CydeNixMethod {
    val title: String

    val isPreferredMethod: Boolean

    val hasError: Boolean

    val gateway: Gateway
}
