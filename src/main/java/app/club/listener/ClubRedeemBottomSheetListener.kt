package app.club.listener

import app.club.items.RedeemResult
import cab.tallano.superapp.club.impl.domain.ProductType

/** Hears the taps on the sheet that shows a redeem's result: use the code, copy it, close the sheet. */
interface ClubRedeemBottomSheetListener {
    fun onClickUse(redeemData: RedeemResult.SuccessfulRedeemData, productType: ProductType, productDisabled: Boolean)

    fun onClickCopy(code: String, productType: ProductType)

    fun onClose(productType: ProductType)
}
