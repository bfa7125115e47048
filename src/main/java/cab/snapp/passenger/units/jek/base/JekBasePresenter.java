/*
 * Relays calls between the interactor and the view. Each view call is dropped when no view is
 * attached, and the current tab reads 0 in that case. Tab taps go back to the interactor for
 * reporting.
 */
package cab.snapp.passenger.units.jek.base;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.cab.activities.RootActivity;
import cab.tallano.passenger.data.models.super_app.ServiceItem;
import cab.tallano.passenger.play.R;
import cab.tallano.snappuikit_old.utils.AndroidUIUtils;

public class JekBasePresenter extends BasePresenter<JekBaseView, JekBaseInteractor> {

    /**
     * Casts the view's context to RootActivity, so the view must be inflated with that activity as
     * its context, or the cast throws ClassCastException.
     */
    public void updateStatusBarColor(@ColorInt int color) {
        if (getView() != null) {
            AndroidUIUtils.setStatusBarColor((RootActivity) getView().getContext(), color);
        }
    }

    public void setUpJekViewPager(@NonNull FragmentManager fragmentManager) {
        if (getView() != null) {
            getView().setUpJekViewPager(fragmentManager);
        }
    }

    /**
     * Maps a count to a badge. A negative count shows a badge with no text, 0 removes the badge, 1
     * to 99 show the number, and 100 or more show the jek_max_badge_value string. For example, 7
     * shows "7" and 150 shows the capped string.
     */
    public void setBadge(int tab, int value) {
        if (getView() == null) {
            return;
        }
        if (value < 0) {
            getView().setBadge(tab);
        } else if (value == 0) {
            getView().removeBadge(tab);
        } else if (value >= 100) {
            getView().setBadge(tab, getView().getContext().getString(R.string.jek_max_badge_value));
        } else {
            getView().setBadge(tab, String.valueOf(value));
        }
    }

    public void setUpBottomBar(boolean isLoyaltyEnabled, ServiceItem content) {
        if (getView() != null) {
            getView().setUpBottomBar(isLoyaltyEnabled, content);
        }
    }

    public void hideBottomBar() {
        if (getView() != null) {
            getView().hideBottomBar();
        }
    }

    public void showBottomBar() {
        if (getView() != null) {
            getView().showBottomBar();
        }
    }

    public int getCurrentTabId() {
        if (getView() != null) {
            return getView().getCurrentTabId();
        }
        return 0;
    }

    public void setCurrentTab(int tabId) {
        if (getView() != null) {
            getView().setCurrentTab(tabId);
        }
    }

    /**
     * The view calls this on each accepted tab selection, and the interactor decides which event
     * to send.
     */
    public void reportTapOnTabToAppMetrica(int tabId) {
        if (getInteractor() != null) {
            getInteractor().reportTapOnTabToAppMetrica(tabId);
        }
    }
}
