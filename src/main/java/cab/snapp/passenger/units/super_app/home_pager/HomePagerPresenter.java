/*
 * Forwards interactor requests to the view and view tap events to the interactor, and drops each
 * call when the other side is not attached. Its only logic of its own turns a raw voucher count
 * into badge text.
 */
package cab.snapp.passenger.units.super_app.home_pager;

import androidx.fragment.app.FragmentManager;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.passenger.data.models.super_app.ServiceItem;
import cab.tallano.passenger.play.R;

public class HomePagerPresenter extends BasePresenter<HomePagerView, HomePagerInteractor> {

    /**
     * setup view pager adapter.
     */
    public void setupSuperAppViewPager(FragmentManager childFragmentManager) {
        if (getView() != null) {
            getView().setupSuperAppViewPager(childFragmentManager);
        }
    }

    public void setBadge(String tabName, int value) {
        if (getView() == null) {
            return;
        }

        // A negative value shows a plain badge with no text, and zero removes the badge. Values
        // from 1 to 99 show the number, and 100 or more show the capped string resource. Example:
        // 7 shows "7", 150 shows the max value string.
        if (value < 0) {
            getView().setBadge(tabName);
        } else if (value == 0) {
            getView().removeBadge(tabName);
        } else {
            if (value >= 100) {
                getView().setBadge(tabName, getView().getContext().getString(R.string.super_app_max_badge_value));
            } else {
                getView().setBadge(tabName, String.valueOf(value));
            }
        }
    }

    public void setupBottomBar(boolean isVoucherCenterVisible, boolean isLoyaltyEnabled) {
        if (getView() != null) {
            getView().setupBottomBar(isVoucherCenterVisible, isLoyaltyEnabled);
        }
    }

    /**
     * Returns null when the view is detached, so callers must handle a null tab name.
     */
    public String getCurrentTabName() {
        if (getView() != null) {
            return getView().getCurrentTabName();
        }
        return null;
    }

    public void setCurrentTab(String superAppTabName) {
        if (getView() != null) {
            getView().setCurrentTab(superAppTabName);
        }
    }

    public void prepareLoyaltyUnit(ServiceItem loyaltyData) {
        if (getView() != null) {
            getView().prepareLoyaltyUnit(loyaltyData);
        }
    }

    public void reportTapOnTabToAppMetrica(int navigationId) {
        // Tap reports go back to the interactor, which makes the analytics calls.
        if (getInteractor() != null) {
            getInteractor().reportTapOnTabToAppMetrica(navigationId);
        }
    }

}
