package app.payment.model

/**
 * Both fields may be null. Equality and hashing still use them, despite the custom text form.
 */
data class PaymentOrderResultModel(val title: String?, val description: String?) {
    // Text form carries the domain model's name instead of this class name.
    override fun toString(): String {
        return "PaymentOrderResultDomainModel(title=$title, description=$description)"
    }
}
