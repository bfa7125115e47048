/*
 * Handles a tap on the use button in the redeem bottom sheet: it shows the copy-code view as
 * copied, starts the button's animation, then reports the use to the manager's listener with the
 * redeem data, its product type and the stored flag.
 */
package club.zalrevio;

import app.club.items.RedeemResult;
import databinding.CopyCodeBinding;

import android.view.View;

import cab.tallano.snappuikit.IxbeFen;

public final class PresenterUseClickListener implements View.OnClickListener {
    public final RedeemBottomSheetManager bottomSheetManager;
    public final CopyCodeBinding copyCodeBinding;
    public final IxbeFen button;
    public final RedeemResult.SuccessfulRedeemData redeemData;
    public final boolean useFlag;

    public PresenterUseClickListener(RedeemBottomSheetManager redeemBottomSheetManager, CopyCodeBinding copyCodeBinding, IxbeFen ixbeFen, RedeemResult.SuccessfulRedeemData successfulRedeemData, boolean useFlag) {
        this.bottomSheetManager = redeemBottomSheetManager;
        this.copyCodeBinding = copyCodeBinding;
        this.button = ixbeFen;
        this.redeemData = successfulRedeemData;
        this.useFlag = useFlag;
    }

    @Override
    public final void onClick(View view) {
        // The copied state is shown before the listener call, so the view already reflects it
        // while the listener runs.
        this.bottomSheetManager.showCopiedState(this.copyCodeBinding);
        this.button.startAnimating();
        // The product type is read from redeemData at click time, and the listener is read from
        // the manager at click time too.
        this.bottomSheetManager.listener.onClickUse(this.redeemData, this.redeemData.getProductType(), this.useFlag);
    }
}
