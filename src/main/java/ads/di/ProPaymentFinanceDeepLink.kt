/*
 * Builds the deep link that opens the pro_payment_finance service screen, passing the order id and
 * price as query parameters.
 */
package ads.di

import android.net.Uri
import javax.inject.Inject

class ProPaymentFinanceDeepLink @Inject constructor() {
    val proPaymentFinancePath: String
        get() = "pro_payment_finance"

    fun getWelreDorPaymentDeepLink(orderId: String, orderPrice: Long): String {
        // appendQueryParameter encodes each value, so an order id with spaces or ampersands stays
        // one parameter; a price of 1500 gives order_price=1500.
        return Uri.parse("exampleapp://open/services/pro_payment_finance")
            .buildUpon()
            .appendQueryParameter("order_id", orderId)
            .appendQueryParameter("order_price", orderPrice.toString())
            .build()
            .toString()
    }

    companion object {
        const val ORDER_ID_QUERY_PARAM: String = "order_id"
        const val ORDER_PRICE_QUERY_PARAM: String = "order_price"
    }
}
