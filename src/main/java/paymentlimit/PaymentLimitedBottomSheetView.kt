package paymentlimit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import cab.tallano.passenger.R
import currency.CurrencyFormatter

/**
 * The sheet shown instead of the amount selector while the wallet's top-up is limited: the amount
 * that may still be charged and the server's message about the limit.
 */
class PaymentLimitedBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.payment_payment_limited_bottomsheet, this, true)
    }

    fun setCurrentBalance(balance: Long) {
        findViewById<TextView>(R.id.title_tv)!!.text = CurrencyFormatter.formatWithCurrency(context, balance)
    }

    fun setMessage(message: String?) {
        findViewById<TextView>(R.id.label_tv)!!.text = message
    }
}
