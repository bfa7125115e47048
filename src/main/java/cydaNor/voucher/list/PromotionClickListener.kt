/*
 * Turns a click into one presenter call chosen by clickType: 0 shows all promotions, 1 opens
 * Tallano club, 2 opens the in-app message, and any other value goes to PritaTix.
 */
package cydaNor.voucher.list

import android.view.View
import cab.tallano.retention.cydaNor.impl.units.home.CydaNorView

internal class PromotionClickListener(private val promotionView: CydaNorView, private val clickType: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> promotionView.presenter.onSeeAllPromotionsClicked()
            1 -> promotionView.presenter.onGoToTallanoClubClicked()
            2 -> promotionView.presenter.onInAppMessageClicked()
            else -> promotionView.presenter.onPritaTixClicked()
        }
    }
}
