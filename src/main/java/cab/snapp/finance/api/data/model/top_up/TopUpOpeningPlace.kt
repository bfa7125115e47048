/*
 * Ties each top-up entry point to a CreditRequest.PLACE place string, held in a mutable field that
 * @Keep shields from shrinking.
 */
package cab.snapp.finance.api.data.model.top_up

import androidx.annotation.Keep
import cab.tallano.finance.api.data.model.credit.CreditRequest

/**
 * represents topup source
 */
@Keep
enum class TopUpOpeningPlace(
  @Keep var string: String,
) {
  /**
   * The super-app entry reuses the JEK_TOPUP place string.
   */
  SUPER_APP_TOPUP(CreditRequest.PLACE.JEK_TOPUP.string),
  CAB_SIDE_MENU_TOPUP(CreditRequest.PLACE.SIDE_MENU_TOPUP.string),
  DIRECT_DEBIT_TOPUP(CreditRequest.PLACE.DIRECT_DEBIT_TOPUP.string)
}
