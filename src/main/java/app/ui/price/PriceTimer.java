/*
 * A CountDownTimer that drives the price dialog's expiry countdown. Every second it writes the
 * formatted remaining time into the dialog's expires-in TextView. When it finishes, it hides the
 * timer, shows the refresh button, disables submit and sets the new price to a weak on-surface
 * colour.
 */
package app.ui.price;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.resources11.AttrResources;
import com.google.android.material.color.MaterialColors;

public final class PriceTimer extends CountDownTimer {
    public final ChangeDestinationPriceDialog dialog;

    public PriceTimer(ChangeDestinationPriceDialog dialog, long j) {
        // Ticks every 1000 ms, and j is the total length in milliseconds, so 30000 gives about 30
        // ticks before onFinish.
        super(j, 1000L);
        this.dialog = dialog;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        ChangeDestinationPriceDialog changeDestinationPriceDialog = this.dialog;
        changeDestinationPriceDialog.hideTimer();
        changeDestinationPriceDialog.showRefreshBtn();
        changeDestinationPriceDialog.disableSubmitButton();
        View priceGroup = changeDestinationPriceDialog.getPriceGroup();
        // The theme colour is resolved from a view, so this recolouring step is skipped when the
        // price group is null.
        if (priceGroup != null) {
            changeDestinationPriceDialog.setNewPriceColor(MaterialColors.getColor(priceGroup, AttrResources.colorOnSurfaceWeak));
        }
    }

    @Override // android.os.CountDownTimer
    public void onTick(long j) {
        ChangeDestinationPriceDialog changeDestinationPriceDialog = this.dialog;
        TextView textView = changeDestinationPriceDialog.getExpiresInTv();
        // When the TextView is null, the tick updates nothing.
        if (textView != null) {
            textView.setText(changeDestinationPriceDialog.formatRemainingTime(j));
        }
    }
}
