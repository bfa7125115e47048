package footer.mainfooter

import android.graphics.drawable.Drawable
import android.view.View
import app.snackbar.TallanoSnackbar
import cab.snapp.cab.units.footer.mainfooter.MainFooterView

/**
 * Callbacks of [MainFooterView], the one to run is selected by [caseIndex].
 */
internal class MainFooterViewAction(val footerView: MainFooterView, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        footerView.run {
            // Case 0 expects a View and case 1 a TallanoSnackbar. Any other index expects a
            // Drawable, and a mismatched value throws ClassCastException.
            return when (caseIndex) {
                0 -> {
                    presenter?.onReorderFavoritesShown(value as View)
                    Unit
                }

                1 -> {
                    val snackbar = value as TallanoSnackbar
                    // The voucher is undone before the snackbar is dismissed.
                    presenter?.undoAppliedVoucher()
                    snackbar.dismiss()
                    Unit
                }

                else -> MainFooterView.applyCampaignBannerIcon(this, value as Drawable)
            }
        }
    }
}
