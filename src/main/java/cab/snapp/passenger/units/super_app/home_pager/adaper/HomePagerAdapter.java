/*
 * Keeps the fragments for the bottom-navigation tabs of a ViewPager and adds each tab only when it
 * is first selected. The adapter holds three controllers that it builds once. setCurrentItem maps
 * a navigation menu id to one of them and appends that controller to the page list if it is
 * missing, then notifies the adapter. It then posts a page switch to the controller's position.
 * prepareLoyaltyUnit only changes the loyalty controller's arguments.
 */
package cab.snapp.passenger.units.super_app.home_pager.adaper;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.passenger.R;
import cab.tallano.passenger.data.models.super_app.ServiceItem;
import cab.tallano.superapp.home.impl.presentation.HomeController;
import cab.snapp.passenger.units.super_app.pwa.PwaController;
import cab.snapp.passenger.units.super_app.voucher_center.VoucherCenterController;

import java.util.ArrayList;
import java.util.List;

public class HomePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The controllers are created with the adapter and reused, so reselecting a tab returns the
     * same fragment instance.
     */
    private HomeController homeController = new HomeController();
    private VoucherCenterController vouchersController = new VoucherCenterController();
    private PwaController loyaltyController = new PwaController();
    /**
     * Holds only the tabs selected so far, in the order they were first chosen; a page position is
     * an index into this list.
     */
    private List<Fragment> tabs = new ArrayList<>();
    private ViewPager viewPager;

    public HomePagerAdapter(FragmentManager fm, int behavior, ViewPager viewPager) {
        super(fm, behavior);
        this.viewPager = viewPager;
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
     * An id that matches none of the three cases does nothing. Example: selecting vouchers, then
     * home, then vouchers gives vouchers position 0 and home position 1, and the third call adds
     * nothing.
     */
    public void setCurrentItem(int itemId) {

        BaseController controller = null;
        switch (itemId) {
            case R.id.navigation_home:
                controller = homeController;
                break;
            case R.id.navigation_vouchers:
                controller = vouchersController;
                break;
            case R.id.navigation_loyalty:
                controller = loyaltyController;
                break;
            default:
                break;
        }

        if (controller != null) {

            // tabs are added lazily, the first time they are selected
            if (!tabs.contains(controller)) {
                tabs.add(controller);
                notifyDataSetChanged();
            }

            // The lookup comes after the add, so a tab seen for the first time gets the last
            // index.
            int itemPosition = tabs.indexOf(controller);
            if (itemPosition != viewPager.getCurrentItem())
                new Handler().post(() -> {
                    if (viewPager != null)
                        viewPager.setCurrentItem(itemPosition, false);
                });
        }

    }

    /**
     * Replaces the loyalty controller's arguments with the service item and two true flags; this
     * method does not select or redisplay the tab.
     */
    public void prepareLoyaltyUnit(ServiceItem serviceItem) {
        if (loyaltyController != null) {
            Bundle arguments = new Bundle();
            arguments.putParcelable("SERVICE_ITEM_KEY", serviceItem);
            arguments.putBoolean("IS_IN_SUPER_APP_TAB", true);
            arguments.putBoolean("IS_LOYALTY", true);
            loyaltyController.setArguments(arguments);
        }
    }
}
