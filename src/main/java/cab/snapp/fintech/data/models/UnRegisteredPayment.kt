/*
 * Models a gateway listed as unregistered, with a drawable icon, description text and a flag,
 * false by default, for showing activation progress.
 */
package cab.snapp.fintech.data.models

import androidx.annotation.DrawableRes

import cab.tallano.core.helper.TextResource
import cab.tallano.fintech.payment_manager.models.Gateway

data class UnRegisteredPayment(
    val type: Gateway,
    @DrawableRes
    val icon: Int,
    val title: String,
    val description: TextResource,
    val showActivationLoading: Boolean = false,
)
