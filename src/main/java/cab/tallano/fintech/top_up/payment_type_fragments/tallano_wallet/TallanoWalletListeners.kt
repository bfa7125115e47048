package cab.tallano.fintech.top_up.payment_type_fragments.tallano_wallet

import android.view.View

import cab.snapp.fintech.top_up.payment_type_fragments.tallano_wallet.TallanoWalletView
import cab.snapp.fintech.units.common.views.AmountSelectorView

/**
 * The wallet page's confirm button: tells the presenter.
 */
class ConfirmButtonListener(private val view: TallanoWalletView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.presenter?.onConfirmButtonClicked()
    }
}

/**
 * The wallet page's amount, typed or picked from the preset amounts.
 */
class AmountSelectorCallBack(private val view: TallanoWalletView) : AmountSelectorView.Callback {
    override fun onAmountEntered(amount: Long) {
        view.presenter?.onAmountSelected(amount)
    }

    override fun onPredefinedAmountSelected(amount: Long) {
        view.presenter?.onAmountSelected(amount)
    }
}

/**
 * The typed amount is checked when the amount field loses focus.
 */
class AmountFocusChangeListener(private val view: TallanoWalletView) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) view.presenter?.onAmountFocusLost()
    }
}
