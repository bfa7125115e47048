/*
 * Shows a view pager under a bottom navigation bar whose tabs switch between the Jek page and a
 * loyalty page. Views are bound after inflation, and the presenter then has it build the pager and
 * configure the bar. Each tab selection, from a tap or from setCurrentTab, moves the pager through
 * the adapter, sets the status bar color and is reported through the presenter. Hiding and showing
 * the bar are alpha fades, and tab badges are drawn by a helper.
 */
package cab.snapp.passenger.units.jek.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cab.tallano.arch.protocol.BaseView;
import cab.tallano.passenger.data.models.super_app.ServiceItem;
import cab.snapp.passenger.helpers.BadgeHelper;
import cab.tallano.passenger.helpers.UIHelper;
import cab.tallano.passenger.play.R;
import cab.tallano.snappuikit_old.ScrollableViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class JekBaseView extends ConstraintLayout implements BaseView<JekBasePresenter> {
    /**
     * Holds the ButterKnife binding made in onFinishInflate. Unbinding nulls both bound views,
     * which is why each method checks them for null.
     */
    protected Unbinder binder;
    @BindView(R.id.jek_view_pager)
    ScrollableViewPager jekViewPager;
    @BindView(R.id.nav_view)
    BottomNavigationView navigationView;
    /**
     * Created by the first setUpJekViewPager call and null before it, so earlier tab selections
     * and prepare calls leave the pages untouched.
     */
    private JekViewPagerAdapter jekViewPagerAdapter;
    protected JekBasePresenter presenter;

    public JekBaseView(Context context) {
        super(context);
    }

    public JekBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JekBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binder = ButterKnife.bind(this, this);
        UIHelper.forceChangeChildrenTypeface(getContext(), navigationView);
        UIHelper.disableBottomNavigationTooltip(navigationView);
        // setSelectedItemId also runs this listener, so a programmatic tab switch moves the pager
        // and reports a tap just like a user tap.
        navigationView.setOnNavigationItemSelectedListener(item -> {
            if (item.getItemId() == navigationView.getSelectedItemId()) {
                //ignore taps on the already selected tab
                return false;
            }
            // The order is page switch, status bar color, then tap report. Returning true lets the
            // bar mark the item as selected.
            if (jekViewPagerAdapter != null) {
                jekViewPagerAdapter.setCurrentItem(item.getItemId());
            }
            updateStatusBarColor(item.getItemId());
            if (presenter != null) {
                presenter.reportTapOnTabToAppMetrica(item.getItemId());
            }
            return true;
        });
    }

    /**
     * Creates the adapter only once, so repeated calls keep its pages. The pager is reconfigured
     * on every call and starts on the home tab, which adds the Jek controller as the first page.
     */
    public void setUpJekViewPager(@NonNull FragmentManager fragmentManager) {
        if (jekViewPagerAdapter == null) {
            jekViewPagerAdapter = new JekViewPagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, jekViewPager);
        }
        if (jekViewPager != null) {
            // The adapter can hold at most two pages, so a limit of 5 keeps every page attached.
            jekViewPager.setOffscreenPageLimit(5);
            jekViewPager.setCanScroll(false);
            jekViewPager.setAdapter(jekViewPagerAdapter);
            jekViewPagerAdapter.setCurrentItem(R.id.navigation_home);
        }
    }

    /**
     * The bar shows only when loyalty is enabled and a content item is given; then both units
     * receive their arguments. Otherwise the bar is GONE and neither unit gets arguments.
     */
    public void setUpBottomBar(boolean isLoyaltyEnabled, ServiceItem content) {
        if (navigationView != null) {
            if (isLoyaltyEnabled && content != null) {
                navigationView.setVisibility(VISIBLE);
                prepareJekUnit();
                prepareLoyaltyUnit(content);
            } else {
                navigationView.setVisibility(GONE);
            }
        }
    }

    public void prepareJekUnit() {
        if (jekViewPagerAdapter != null) {
            jekViewPagerAdapter.prepareJekUnit();
        }
    }

    public void prepareLoyaltyUnit(ServiceItem content) {
        if (jekViewPagerAdapter != null) {
            jekViewPagerAdapter.prepareLoyaltyUnit(content);
        }
    }

    /**
     * Fades the bar to transparent and sets it GONE when the fade ends. The inner null check
     * covers a binding cleared during the fade.
     */
    public void hideBottomBar() {
        if (navigationView != null) {
            navigationView.animate()
                    .alpha(0f)
                    .setInterpolator(new LinearOutSlowInInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if (navigationView != null) {
                                navigationView.setVisibility(GONE);
                            }
                        }
                    })
                    .start();
        }
    }

    /**
     * Makes the bar visible first so the fade back to full alpha can be seen.
     */
    public void showBottomBar() {
        if (navigationView != null) {
            navigationView.setVisibility(VISIBLE);
            // The listener is cleared so that the GONE-setting listener from hideBottomBar is not
            // attached to this fade.
            navigationView.animate()
                    .alpha(1f)
                    .setInterpolator(new LinearOutSlowInInterpolator())
                    .setListener(null)
                    .start();
        }
    }

    /**
     * Returns 0 when the navigation view is unbound, matching the presenter and interactor
     * fallbacks.
     */
    public int getCurrentTabId() {
        if (navigationView != null) {
            return navigationView.getSelectedItemId();
        }
        return 0;
    }

    public void setCurrentTab(int tabId) {
        if (navigationView != null) {
            navigationView.setSelectedItemId(tabId);
        }
    }

    @Override
    public void setPresenter(JekBasePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Shows a badge with the given text; the presenter passes a count or the capped string.
     */
    public void setBadge(int itemId, @NonNull String badgeValue) {
        if (navigationView != null) {
            BadgeHelper.showBadge(getContext(), navigationView, itemId, badgeValue);
        }
    }

    /**
     * Shows a badge with no text; the presenter uses this for negative counts.
     */
    public void setBadge(int itemId) {
        if (navigationView != null) {
            BadgeHelper.showBadge(getContext(), navigationView, itemId);
        }
    }

    public void removeBadge(int itemId) {
        if (navigationView != null) {
            BadgeHelper.removeBadge(navigationView, itemId);
        }
    }


    /**
     * The home tab gets a transparent status bar and every other tab gets white; for example, the
     * loyalty tab yields Color.WHITE. The color reaches the activity through the presenter, so
     * nothing changes before setPresenter.
     */
    public void updateStatusBarColor(int itemId) {
        @ColorInt int color = Color.WHITE;
        switch (itemId) {
            case R.id.navigation_home:
                color = Color.TRANSPARENT;
                break;
            default:
                break;
        }

        if (presenter != null) {
            presenter.updateStatusBarColor(color);
        }
    }
}
