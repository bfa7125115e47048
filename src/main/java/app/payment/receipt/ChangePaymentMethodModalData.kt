/*
 * Describes the content of a change-payment-method modal. Both callbacks default to null, so the
 * modal can be built without handlers.
 */
package app.payment.receipt

import illustration.IllustrationResource
import text.TextResource

data class ChangePaymentMethodModalData(
    val header: TextResource,
    val title: TextResource,
    val subtitle: TextResource,
    val buttonText: TextResource,
    val icon: IllustrationResource,
    val onAction: (() -> Unit)? = null,
    val onCancel: (() -> Unit)? = null
)
