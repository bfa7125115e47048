package callbacks

import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import cab.tallano.superapp.club.impl.domain.ProductType
import cab.tallano.superapp.club.impl.units.description.view.ClubDescriptionView
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * The code-copied message on the club's product page: once it goes, the page follows the redeemed
 * product's link, as a tap on the successful redeem's button does.
 */
class CopySnackBarCallback(
    private val context: ClubDescriptionView,
    private val productType: ProductType,
    private val copyCta: String?,
) : BaseTransientBottomBar.BaseCallback<TallanoSnackbar>() {
    override fun onDismissed(transientBottomBar: TallanoSnackbar?, event: Int) {
        super.onDismissed(transientBottomBar, event)
        context.presenter?.onSuccessfulCopySnackBarDismiss(copyCta)
    }
}
