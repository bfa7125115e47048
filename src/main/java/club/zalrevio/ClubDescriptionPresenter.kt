/*
 * Forwards the club description screen's view events to the interactor and passes UI state back to
 * the view. Each forwarding method uses a safe call, so with no interactor attached the call does
 * nothing and returns null, and supportsMultiRedeem falls back to false. State moves the other way
 * through onUiState, which the interactor's observer calls for each emitted ClubUiState.
 */
package club.zalrevio

import android.view.View
import app.club.items.CodeDescriptionItem
import app.club.items.RedeemResult
import app.club.state.ClubUiState
import app.connection.error.BasePresenter2
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.superapp.club.impl.domain.ProductType
import cab.tallano.superapp.club.impl.units.description.view.ClubDescriptionView

class ClubDescriptionPresenter :
  BasePresenter<ClubDescriptionView, ClubDescriptionInteractor>(),
  BasePresenter2 {
  /**
   * Gives BasePresenter2 the same interactor instance, so it is null whenever interactor is null.
   */
  override val baseInteractor: ClubDescriptionInteractor?
    get() = interactor

  /**
   * Dismissing the snackbar and tapping the success CTA both end in the same routing call with the
   * same target product.
   */
  fun onSuccessfulCopySnackBarDismiss(targetProduct: String?): Unit? = interactor?.handleRouteToTargetProduct(targetProduct)

  fun onSuccessfulRedeemTapOnCta(targetProduct: String?): Unit? = interactor?.handleRouteToTargetProduct(
    targetProduct,
  )

  fun onClickCopy(
    code: String,
    productType: ProductType,
  ): Unit? = interactor?.onClickCopy(code, productType)

  fun onClickUseCode(
    redeemData: RedeemResult.SuccessfulRedeemData,
    fromVoucherList: Boolean,
  ): Unit? = interactor?.onUseCodeClicked(redeemData, fromVoucherList)

  fun onRedeemClicked(
    codeDescriptionItem: CodeDescriptionItem,
    redeemCount: Int,
  ): Unit? = interactor?.redeemPointsClicked(codeDescriptionItem, redeemCount)

  fun onClickBackButton(): Unit? = interactor?.backButtonClicked()

  fun reportTapOnCloseRedeemBottomSheet(productType: ProductType): Unit? = interactor?.reportTapOnCloseRedeemBottomSheet(productType)

  /**
   * Returns false rather than null when no interactor is attached, so callers always get a plain
   * Boolean.
   */
  fun supportsMultiRedeem(descriptionItem: CodeDescriptionItem): Boolean = interactor?.supportsMultiRedeem(descriptionItem) ?: false

  fun showLimitHint(view: View, hint: String) {
    interactor?.showLimitHint(view, hint)
  }

  fun onUiState(uiState: ClubUiState) {
    view?.onUiState(uiState)
  }
}
