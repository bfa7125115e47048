/*
 * A pager adapter whose page list grows on demand. setCurrentItem maps a bottom navigation id to
 * one of three controllers created with the adapter. A controller is appended to the page list the
 * first time it is chosen, and the pager is then moved to its page. Pages therefore appear in the
 * order they were first selected, and each controller appears at most once.
 */
package cab.tallano.superapp.units.home_pager.adaper;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.passenger.R;
import cab.tallano.superapp.data.models.ServiceItem;
import cab.snapp.superapp.units.home.HomeController;
import cab.tallano.superapp.units.pwa.PwaController;
import cab.tallano.superapp.units.voucher_center.VoucherCenterController;

import java.util.ArrayList;
import java.util.List;

public final class HomePagerAdapter extends FragmentStatePagerAdapter {
    private ViewPager viewPager;
    /**
     * The three page controllers are created once per adapter and reused, so contains and indexOf
     * in setCurrentItem find the same instance each time.
     */
    private HomeController homeController = new HomeController();
    private VoucherCenterController vouchersController = new VoucherCenterController();
    private PwaController loyaltyController;
    /**
     * Starts empty, so getCount is zero until setCurrentItem adds a page.
     */
    private List<Fragment> tabs = new ArrayList<>();

    public HomePagerAdapter(FragmentManager fm, int behavior, ViewPager pager) {
        super(fm, behavior);
        viewPager = pager;
        loyaltyController = new PwaController();
    }

    @Override
    public Fragment getItem(int position) {
        return tabs.get(position);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    /**
     * Example: choosing loyalty and then home gives tabs [loyalty, home], so home lands at index
     * 1. Choosing loyalty again finds index 0 without adding anything.
     */
    public final void setCurrentItem(int which) {
        BaseController newFragment = null;
        switch (which) {
            case R.id.navigation_home:
                newFragment = homeController;
                break;
            case R.id.navigation_vouchers:
                newFragment = vouchersController;
                break;
            case R.id.navigation_loyalty:
                newFragment = loyaltyController;
                break;
        }
        // An id other than the three handled ones leaves both the pages and the pager unchanged.
        if (newFragment != null) {
            if (!tabs.contains(newFragment)) {
                tabs.add(newFragment);
                // The adapter is notified before the index is looked up, so the pager knows about
                // the new page before it is asked to show it.
                notifyDataSetChanged();
            }
            final int indexOfFragment = tabs.indexOf(newFragment);
            if (indexOfFragment != viewPager.getCurrentItem()) {
                // The page change is posted so it runs after the pending data change. Passing
                // false switches pages without a scroll animation.
                new Handler().post(() -> {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(indexOfFragment, false);
                    }
                });
            }
        }
    }

    /**
     * Supplies the loyalty controller's arguments: the service item, plus flags marking it as
     * loyalty content shown inside a super app tab.
     */
    public final void prepareLoyaltyUnit(ServiceItem loyaltyServiceItem) {
        if (loyaltyController != null) {
            Bundle arguments = new Bundle();
            arguments.putParcelable("SERVICE_ITEM_KEY", loyaltyServiceItem);
            arguments.putBoolean("IS_IN_SUPER_APP_TAB", true);
            arguments.putBoolean("IS_LOYALTY", true);
            loyaltyController.setArguments(arguments);
        }
    }
}
