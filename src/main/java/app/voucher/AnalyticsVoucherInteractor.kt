/*
 * Wraps a VoucherListInteractor by delegation and overrides only action-button clicks. It asks the
 * wrapped interactor for the button type, adds a side effect for that type, then forwards the
 * click.
 */
package app.voucher

import android.app.Activity
import analytics.AnalyticsReporter
import app.promotion.VoucherItem
import illustration.sendEventToMetricaAndWebEngage
import javax.inject.Inject
import cydaNor.voucher.list.ActionButtonType

class AnalyticsVoucherInteractor @Inject constructor(
  private val analytics: AnalyticsReporter,
  private val activity: Activity,
  val voucherListInteractor: VoucherListInteractor
) : VoucherListInteractor by voucherListInteractor {

  override fun actionButtonClicked(position: Int, voucher: VoucherItem) {
    when (voucherListInteractor.getActionButtonType(voucher)) {
      ActionButtonType.Primary -> {
        voucherListInteractor.actionButtonClicked(position, voucher)
        // Back is pressed only after the click is forwarded, so the wrapped interactor handles it
        // before the screen is left.
        activity.onBackPressed()
      }
      ActionButtonType.Secondary -> {
        // The analytics event is sent only when both the category and the promotion code are
        // non-null; the click is forwarded either way.
        voucher.category?.toInt()?.let {
          voucher.promotionCode?.let { promotionCode -> 
            analytics.sendEventToMetricaAndWebEngage("AutoExpNotifPage_CopyTap",
                mapOf("Ventures_ID" to it, "Voucher_Code" to promotionCode))
          }
        }
        voucherListInteractor.actionButtonClicked(position, voucher)
      }
    }
  }
}
