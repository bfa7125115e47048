package cab.tallano.fintech.top_up

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import cab.snapp.finance.api.data.model.top_up.TopUpOpeningPlace
import cab.snapp.fintech.payment_manager.models.PaymentMethod
import cab.tallano.arch.protocol.BaseViewWithBinding

/**
 * The older top-up sheet's view: what its presenter shows (loading, retry, the wallet's credit and
 * a pager of the payment methods). TopUpBottomSheetView is the one that the sheet inflates.
 */
abstract class TopUpView : ConstraintLayout, BaseViewWithBinding<TopUpPresenter, ViewBinding> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    abstract fun showLoading()

    abstract fun hideLoading()

    abstract fun showRetry()

    abstract fun hideRetry()

    abstract fun setCredit(credit: Long)

    abstract fun hideCredit()

    abstract fun initViewPager(paymentTypes: List<PaymentMethod>, fragment: Fragment, topUpOpeningPlace: TopUpOpeningPlace)
}
