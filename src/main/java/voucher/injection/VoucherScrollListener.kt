package voucher.injection

import androidx.recyclerview.widget.RecyclerView
import cab.tallano.retention.voucherplatform.impl.units.voucherplatform.VoucherPlatformView

/** The passenger scrolls the voucher list: the view's presenter is told once a drag starts. */
class VoucherScrollListener(private val view: VoucherPlatformView) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) view.voucherPlatformPresenter.onVoucherPlatformScrolled()
    }
}
