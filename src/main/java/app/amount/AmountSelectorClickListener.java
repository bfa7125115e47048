/*
 * Handles clicks on an amount selector, so one listener class serves all its buttons. kind decides
 * whether a click picks one of the view's three preset amounts or steps the current amount up or
 * down by 100000. Each branch first writes the new amount into the view through setAmount. Only
 * then does it notify the view's optional callback, so a callback that reads the view sees the
 * updated amount.
 */
package app.amount;

import android.view.View;

import cab.snapp.fintech.units.common.views.AmountSelectorView;

public final class AmountSelectorClickListener implements View.OnClickListener {
    // 0-2: predefined high/mid/low amounts, 3: increase, otherwise: decrease.
    public final int kind;
    public final AmountSelectorView view;

    public AmountSelectorClickListener(AmountSelectorView amountSelectorView, int kind) {
        this.kind = kind;
        this.view = amountSelectorView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked View argument is ignored. All state is read from and written to the
        // AmountSelectorView given at construction.
        int i = this.kind;
        AmountSelectorView amountSelectorView = this.view;
        switch (i) {
            // Presets map in reverse order: kind 0 uses thirdAmount, and kind 2 uses firstAmount.
            case 0:
                amountSelectorView.setAmount(amountSelectorView.thirdAmount);
                amountSelectorView.selectedChipMetricValue = "high";
                AmountSelectorView.Callback callback = amountSelectorView.callback;
                if (callback != null) {
                    callback.onPredefinedAmountSelected(amountSelectorView.thirdAmount);
                    return;
                }
                return;
            case 1:
                amountSelectorView.setAmount(amountSelectorView.secondAmount);
                amountSelectorView.selectedChipMetricValue = "mid";
                AmountSelectorView.Callback callback2 = amountSelectorView.callback;
                if (callback2 != null) {
                    callback2.onPredefinedAmountSelected(amountSelectorView.secondAmount);
                    return;
                }
                return;
            case 2:
                amountSelectorView.setAmount(amountSelectorView.firstAmount);
                amountSelectorView.selectedChipMetricValue = "low";
                AmountSelectorView.Callback callback3 = amountSelectorView.callback;
                if (callback3 != null) {
                    callback3.onPredefinedAmountSelected(amountSelectorView.firstAmount);
                    return;
                }
                return;
            // Increase has no upper limit here and leaves selectedChipMetricValue unchanged, so
            // the last preset label stays as it was.
            case 3:
                amountSelectorView.setAmount(amountSelectorView.getSelectedAmount() + 100000);
                AmountSelectorView.Callback callback4 = amountSelectorView.callback;
                if (callback4 != null) {
                    callback4.onIncreaseByFixedAmountButtonClicked();
                    return;
                }
                return;
            default:
                long selectedAmount = amountSelectorView.getSelectedAmount() - 100000;
                Long valueOf = Long.valueOf(selectedAmount);
                long j = amountSelectorView.minimumAmount;
                // Decrease stops at minimumAmount. With 150000 selected and a minimum of 100000,
                // the result 50000 is below the floor, so the amount becomes 100000. With 300000
                // selected it becomes 200000.
                if (selectedAmount < j) {
                    valueOf = null;
                }
                amountSelectorView.setAmount(valueOf != null ? valueOf.longValue() : j);
                AmountSelectorView.Callback callback5 = amountSelectorView.callback;
                if (callback5 != null) {
                    callback5.onDecreaseByFixedAmountButtonClicked();
                    return;
                }
                return;
        }
    }
}
