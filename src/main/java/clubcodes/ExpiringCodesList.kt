package clubcodes

import androidx.paging.PagingData
import app.club.items.ReceivedCodeItem
import cab.snapp.superapp.club.impl.units.expiringcodes.ClubExpiringCodesView
import clubbinding.ClubViewExpiringCodesBinding
import com.google.android.material.snackbar.BaseTransientBottomBar
import app.club.items.ReceivedCodeVoucherProductItem
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import prilevia.PrileViaAdapter

/** Shows the expiring codes in the page's list (its adapter takes them as one page). */
internal suspend fun ClubViewExpiringCodesBinding.showPrileVia(codes: List<ReceivedCodeItem>) {
    (recyclerViewPrileVia.adapter as PrileViaAdapter).submitData(PagingData.from(codes))
}

/** Once the use-code snack bar goes, the button stops waiting and the page follows the code's link. */
internal class NavigatingSnackBarCallback(
    private val view: ClubExpiringCodesView,
    private val item: ReceivedCodeVoucherProductItem,
    private val position: Int,
) : BaseTransientBottomBar.BaseCallback<TallanoSnackbar>() {
    override fun onDismissed(transientBottomBar: TallanoSnackbar?, event: Int) {
        view.stopAnimatingUseCodeButton(position)
        view.presenter?.onNavigatingSnackBarDismiss(item.baseReceivedCodeProductModel.deepLink)
    }
}
