/*
 * Voucher list presenter that forwards almost every call straight to the interactor. Only copying
 * a code does extra work, writing to the clipboard and telling the view to show feedback and
 * animate.
 */
package app.voucher

import android.content.Context
import app.promotion.VoucherItem
import app.ui.extensions.DeviceUtils

class VoucherListPresenter(
  private val interactor: VoucherListInteractor,
  private val view: VoucherListView,
  private val context: Context
) : VoucherPresenter {

  override fun copyVoucher(position: Int, code: String?) {
    interactor.reportTapOnVoucherCopyToAppMetrica()
    // The copy tap is reported even when code is null. In that case nothing is copied and no
    // snackbar appears, but the redirect animation for the position still runs.
    code?.apply {
      DeviceUtils.copyToClipboard(context, this)
      view.showSuccessfulCopySnackBar()
    }
    view.animateVentureRedirectView(position)
  }

  override fun getActionButtonType(voucherItem: VoucherItem) =
    interactor.getActionButtonType(voucherItem)

  override fun onActionButtonClicked(position: Int, voucher: VoucherItem) {
    interactor.actionButtonClicked(position, voucher)
  }

  override fun onNewBadgeScrolled() = interactor.reportNewBadgeScrolled()

  override fun redirectToVenture(ventureDeepLink: String) =
    interactor.redirectToVenture(ventureDeepLink)

  override fun reportTapOnRedirectVoucher(voucher: VoucherItem) =
    interactor.reportTapOnRedirectVoucher(voucher)

  override fun ventureRedirectIsAvailable() = interactor.ventureRedirectIsAvailable()
}
