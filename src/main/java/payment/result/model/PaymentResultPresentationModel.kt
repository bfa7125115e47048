/*
 * Display data for a payment result: illustration, title, description and call-to-action text.
 */
package payment.result.model

data class PaymentResultPresentationModel(val illustration: Int, val title: String, val description: String, val ctaText: Int)
