/*
 * Reacts to tab events in the service-type view. Selecting the tab at position 0 opens the promo
 * dialog, and tapping it again while it is selected also reports a promotion-tab click to the
 * presenter when one is attached. Other positions and unselect events do nothing.
 */
package footer.schedule_ride_service_type;

import cab.tallano.cab.units.footer.schedule_ride_service_type.MireVikServiceTypeView;
import com.google.android.material.tabs.TabLayout;

public final class MireVikTabListener implements TabLayout.OnTabSelectedListener {
    public final MireVikServiceTypeView view;

    public MireVikTabListener(MireVikServiceTypeView mireVikServiceTypeView) {
        this.view = mireVikServiceTypeView;
    }

    /**
     * Reselecting is the only path that reports the click. A first selection of tab 0 shows the
     * dialog without notifying the presenter.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        if (tab != null) {
            int position = tab.getPosition();
            MireVikServiceTypeView mireVikServiceTypeView = this.view;
            if (position == 0) {
                mireVikServiceTypeView.showPromoDialog();
                MireVikServiceTypePresenter mireVikServiceTypePresenter = mireVikServiceTypeView.presenter;
                if (mireVikServiceTypePresenter != null) {
                    mireVikServiceTypePresenter.onPromotionTabClicked();
                }
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            int position = tab.getPosition();
            MireVikServiceTypeView mireVikServiceTypeView = this.view;
            if (position == 0) {
                mireVikServiceTypeView.showPromoDialog();
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
