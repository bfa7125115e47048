/*
 * Feeds the base pager with up to two fragment pages: the Jek controller and a loyalty web host
 * controller, both created with the adapter. Pages are appended in the order their tabs are first
 * selected, so a page index is looked up for each selection rather than taken from the tab id. The
 * prepare methods set each controller's arguments bundle.
 */
package cab.snapp.passenger.units.jek.base;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.passenger.data.models.super_app.ServiceItem;
import cab.tallano.passenger.play.R;
import cab.snapp.passenger.units.jek.JekController;
import cab.snapp.passenger.units.webhost.WebHostController;

import java.util.ArrayList;
import java.util.List;

public class JekViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Pages in the order they were first selected; the contains check in setCurrentItem keeps out
     * duplicates.
     */
    private List<Fragment> tabs;
    private JekController jekController;
    private WebHostController loyaltyController;
    private ViewPager viewPager;

    public JekViewPagerAdapter(@NonNull FragmentManager fm, int behavior, @NonNull ViewPager viewPager) {
        super(fm, behavior);
        tabs = new ArrayList<>();
        jekController = new JekController();
        loyaltyController = new WebHostController();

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
     * Maps a tab id to its controller, appends it as a page on first use, and then moves the pager
     * to that page's index. For example, selecting home first puts Jek at 0; a later loyalty tap
     * appends loyalty at 1 and switches to 1. Unknown ids do nothing.
     */
    public void setCurrentItem(int itemId) {
        BaseController baseController = null;
        switch (itemId) {
            case R.id.navigation_home:
                baseController = jekController;
                break;
            case R.id.navigation_loyalty:
                baseController = loyaltyController;
                break;
            default:
                break;
        }

        if (baseController != null) {
            if (!tabs.contains(baseController)) {
                tabs.add(baseController);
                notifyDataSetChanged();
            }
            int index = tabs.indexOf(baseController);
            // The comparison uses the pager's position at call time, while the switch itself runs
            // later.
            if (index != viewPager.getCurrentItem()) {
                // The switch is posted, so it runs after this call and its notifyDataSetChanged
                // have returned, without smooth scrolling; index is captured now.
                new Handler().post(() -> {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(index, false);
                    }
                });
            }
        }
    }

    public void prepareLoyaltyUnit(ServiceItem serviceItem) {
        if (loyaltyController != null) {
            Bundle arg = new Bundle();
            arg.putParcelable("SERVICE_ITEM_KEY", serviceItem);
            // serviceItem must not be null; the token type is its pwa's, 0 without one. Each call replaces
            // any earlier arguments bundle.
            arg.putInt("TOKEN_TYPE", serviceItem.getPwa() != null ? serviceItem.getPwa().getTokenType() : 0);
            arg.putBoolean("IS_IN_JEK_TAB", true);
            loyaltyController.setArguments(arg);
        }
    }

    /**
     * Replaces the Jek controller's arguments with a bundle holding only the bottom-bar overlap
     * flag.
     */
    public void prepareJekUnit() {
        Bundle arg = new Bundle();
        arg.putBoolean("PREVENT_BOTTOM_BAR_OVERLAP", true);
        jekController.setArguments(arg);
    }
}
