/*
 * Hosts the home screen's tab pager and its bottom navigation bar. Selecting a bar item moves the
 * pager, recolors the status bar, clears that tab's badge and reports the tap through the
 * presenter. The presenter calls back to build the pager, trim the menu, set badges and switch
 * tabs. Tabs are named by the interactor's constants and translated to and from menu item ids by
 * two private lookups. The pager adapter is positioned by menu id as well.
 */
package cab.snapp.passenger.units.super_app.home_pager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cab.tallano.arch.protocol.BaseView;
import cab.tallano.passenger.R;
import cab.tallano.superapp.app.SuperAppActivity;
import cab.tallano.passenger.data.models.super_app.ServiceItem;
import cab.snapp.passenger.helpers.BadgeHelper;
import cab.tallano.passenger.helpers.UIHelper;
import cab.snapp.passenger.units.super_app.home_pager.adaper.HomePagerAdapter;
import cab.tallano.snappuikit_old.ScrollableViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class HomePagerView extends ConstraintLayout implements BaseView<HomePagerPresenter> {

    /**
     * Bound by ButterKnife in onFinishInflate. These fields are null before then and after
     * unbinding, which is why most methods check for null.
     */
    @BindView(R.id.super_app_view_pager) ScrollableViewPager superAppViewPager;
    @BindView(R.id.super_app_nav_view) BottomNavigationView navigationView;

    protected HomePagerPresenter presenter;
    protected Unbinder binder;

    /**
     * Created on the first setupSuperAppViewPager call and reused after that.
     */
    private HomePagerAdapter homePagerAdapter;

    public HomePagerView(Context context) {
        super(context);
    }

    public HomePagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomePagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must happen before the listener setup below, which dereferences navigationView.
        binder = ButterKnife.bind(this, this);
        UIHelper.forceChangeChildrenTypeface(getContext(), navigationView);
        UIHelper.disableBottomNavigationTooltip(navigationView);
        navigationView.setOnNavigationItemSelectedListener(item -> {
            // Reselecting the current tab is consumed without touching the pager, the badge or
            // analytics.
            if (item.getItemId() == navigationView.getSelectedItemId()) {
                return true;
            }

            if (homePagerAdapter != null) {
                homePagerAdapter.setCurrentItem(item.getItemId());
            }

            updateStatusBarColor(item.getItemId());
            // Opening a tab clears its badge, so the voucher count badge goes away once that tab
            // is viewed.
            removeBadge(getNavigationTabName(item.getItemId()));

            if (presenter != null) {
                presenter.reportTapOnTabToAppMetrica(item.getItemId());
            }

            // Returning true lets the bar mark the item as selected. setCurrentTab also comes
            // through this listener, because setSelectedItemId invokes it.
            return true;
        });
    }

    /**
     * setup view pager adapter.
     */
    public void setupSuperAppViewPager(FragmentManager childFragmentManager) {
        // Reusing the adapter keeps the first fragment manager, even if a later call passes a
        // different one.
        if (homePagerAdapter == null) {
            // 1: only the current fragment is resumed
            homePagerAdapter = new HomePagerAdapter(childFragmentManager, 1, superAppViewPager);
        }

        if (superAppViewPager != null) {
            // An offscreen limit of 5 on each side covers more than the three tab ids used here,
            // so switching tabs keeps the other pages alive. Scrolling is disabled so that only
            // the bottom bar changes pages.
            superAppViewPager.setOffscreenPageLimit(5);
            superAppViewPager.setCanScroll(false);
            superAppViewPager.setAdapter(homePagerAdapter);
            // The adapter is positioned by menu id, starting on the home tab.
            homePagerAdapter.setCurrentItem(R.id.navigation_home);
        }
    }

    public void setupBottomBar(boolean isVoucherCenterVisible, boolean isLoyaltyEnabled) {
        if (navigationView != null) {
            // With neither optional tab enabled, the bar is hidden and only home remains.
            // Otherwise the disabled items are removed from the menu. Removal is not undone here,
            // so a later call with a flag turned back on does not restore the item.
            if (isVoucherCenterVisible || isLoyaltyEnabled) {
                navigationView.setVisibility(VISIBLE);
                if (!isVoucherCenterVisible) {
                    navigationView.getMenu().removeItem(R.id.navigation_vouchers);
                }
                if (!isLoyaltyEnabled) {
                    navigationView.getMenu().removeItem(R.id.navigation_loyalty);
                }
            } else {
                navigationView.setVisibility(GONE);
            }
        }
    }

    public void prepareLoyaltyUnit(ServiceItem loyaltyData) {
        if (homePagerAdapter != null) {
            homePagerAdapter.prepareLoyaltyUnit(loyaltyData);
        }
    }

    public String getCurrentTabName() {
        // Returns null when the bar is not bound or the selected id is not one of the three tab
        // ids.
        return navigationView != null ? getNavigationTabName(navigationView.getSelectedItemId()) : null;
    }

    public void setCurrentTab(String superAppTabName) {
        if (navigationView != null) {
            // An unknown tab name maps to id 0.
            navigationView.setSelectedItemId(getNavigationTabId(superAppTabName));
        }
    }

    public void setBadge(String tabName, String title) {
        if (navigationView != null) {
            int tabId = getNavigationTabId(tabName);
            BadgeHelper.showBadge(getContext(), navigationView, tabId, title);
        }
    }

    /**
     * Badge with no text, used by the presenter for negative counts.
     */
    public void setBadge(String tabName) {
        if (navigationView != null) {
            int tabId = getNavigationTabId(tabName);
            BadgeHelper.showBadge(getContext(), navigationView, tabId);
        }
    }

    public void removeBadge(String tabName) {
        if (navigationView != null) {
            BadgeHelper.removeBadge(navigationView, getNavigationTabId(tabName));
        }
    }

    /**
     * update top status bar color, based on selected items
     *
     * @param itemId item id
     */
    public void updateStatusBarColor(int itemId) {
        // Home uses a transparent status bar and every other tab uses white. The color is only
        // applied when the host context is a SuperAppActivity.
        int colorResId = itemId == R.id.navigation_home ? android.R.color.transparent : android.R.color.white;
        if (getContext() instanceof SuperAppActivity) {
            ((SuperAppActivity) getContext()).updateStatusBarColor(colorResId);
        }
    }

    private int getNavigationTabId(String superAppTabName) {
        int tabId = 0;
        // Unknown names fall through and return 0. A null name throws, because a switch on a
        // String calls hashCode.
        switch (superAppTabName) {
            case HomePagerInteractor.TAB_HOME:
                tabId = R.id.navigation_home;
                break;
            case HomePagerInteractor.TAB_VOUCHER_CENTER:
                tabId = R.id.navigation_vouchers;
                break;
            case HomePagerInteractor.TAB_TALLANO_CLUB:
                tabId = R.id.navigation_loyalty;
                break;
        }
        return tabId;
    }

    @Override
    public void setPresenter(HomePagerPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Inverse of getNavigationTabId; returns null for ids that are not tabs.
     */
    private String getNavigationTabName(int tabId) {
        switch (tabId) {
            case R.id.navigation_home:
                return HomePagerInteractor.TAB_HOME;
            case R.id.navigation_vouchers:
                return HomePagerInteractor.TAB_VOUCHER_CENTER;
            case R.id.navigation_loyalty:
                return HomePagerInteractor.TAB_TALLANO_CLUB;
        }
        return null;
    }
}
