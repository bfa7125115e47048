/*
 * Click handler for the card view that either hands the click to the view's own static handler or
 * runs back navigation, depending on a fixed mode.
 */
package ixrozo;

import android.view.View;
import cab.snapp.fintech.units.top_up.tallano_card.SnappCardView;
import keyboard.KeyboardUtils;

public final class IxroZoClickListener implements View.OnClickListener {

    // 0 delegates to the view's click handler, any other value acts as back navigation.
    public final int mode;

    public final SnappCardView ixroZoView;

    public IxroZoClickListener(SnappCardView ixroZoView, int mode) {
        this.mode = mode;
        this.ixroZoView = ixroZoView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SnappCardView.handleClick(this.ixroZoView);
                break;
            default:
                SnappCardView ixroZoView = this.ixroZoView;
                IxroZoPresenter ixroZoPresenter = ixroZoView.presenter;
                // If no presenter is attached, the back call is skipped, but the keyboard is still
                // hidden on the next line.
                if (ixroZoPresenter != null) {
                    ixroZoPresenter.onBackPressed();
                }
                KeyboardUtils.hideKeyboard(ixroZoView.getContext(), ixroZoView);
                break;
        }
    }
}
