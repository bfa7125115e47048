/*
 * A payment option's gateway type, enabled flag, optional credit and title.
 */
package cab.snapp.fintech.payment_manager.models

import cab.tallano.fintech.payment_manager.models.Gateway

interface PaymentMethod {

    val type: Gateway

    val isEnabled: Boolean

    val credit: Long?

    val title: String
}
