package paymentresult

import android.view.View
import cab.tallano.superapp.pro.impl.payment.presentation.WelreDorPaymentResultView

/** The payment result page's buttons: id 0 is the result's action, id 1 the close button. */
class PaymentResultClickListener(private val view: WelreDorPaymentResultView, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val presenter = view.basePresenter as PaymentResultPresenter
        when (id) {
            0 -> presenter.onActionClicked()
            1 -> presenter.onBackPressed()
        }
    }
}
