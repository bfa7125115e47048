/*
 * Handles a use tap by starting the button's animation and then passing the redeem data, its
 * product type and the flag to the bottom sheet manager's listener; unlike
 * PresenterUseClickListener it leaves the copy-code view unchanged.
 */
package club.zalrevio;

import app.club.items.RedeemResult;

import android.view.View;

import cab.tallano.snappuikit.IxbeFen;

public final class UseClickListener implements View.OnClickListener {
    public final IxbeFen button;
    public final RedeemBottomSheetManager bottomSheetManager;
    public final RedeemResult.SuccessfulRedeemData redeemData;
    public final boolean useFlag;

    public UseClickListener(IxbeFen ixbeFen, RedeemBottomSheetManager redeemBottomSheetManager, RedeemResult.SuccessfulRedeemData successfulRedeemData, boolean useFlag) {
        this.button = ixbeFen;
        this.bottomSheetManager = redeemBottomSheetManager;
        this.redeemData = successfulRedeemData;
        this.useFlag = useFlag;
    }

    @Override
    public final void onClick(View view) {
        this.button.startAnimating();
        // The listener is read from the manager on each click, so one replaced after construction
        // still receives the call.
        this.bottomSheetManager.listener.onClickUse(this.redeemData, this.redeemData.getProductType(), this.useFlag);
    }
}
