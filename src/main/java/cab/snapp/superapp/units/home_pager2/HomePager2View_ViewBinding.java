/*
 * Connects a home pager view to its inflated layout. The constructor stores a tab layout and a
 * scrollable view pager into the target's fields, then attaches debounced click listeners to three
 * required views that forward to the target's click handlers. unbind reverses this by clearing
 * those fields and detaching the listeners; calling it a second time throws IllegalStateException.
 */
package cab.snapp.superapp.units.home_pager2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;
import cab.tallano.snappuikit_old.ScrollableViewPager;

import com.google.android.material.tabs.TabLayout;

public final class HomePager2View_ViewBinding implements Unbinder {
    private HomePager2View target;
    private View tallanoLogoView;
    private View profileView;
    private View walletView;

    public HomePager2View_ViewBinding(HomePager2View view) {
        // Uses the target itself as the root to search, so its layout must already be inflated
        // when this runs.
        this(view, view);
    }

    public HomePager2View_ViewBinding(HomePager2View target, View view) {
        this.target = target;

        // Optional lookups leave the field null when the id is absent, whereas findRequiredView
        // below throws if its view is missing.
        target.homeTabLayout = Utils.findOptionalViewAsType(view, R.id.home_tab_layout,
                "field 'homeTabLayout'", TabLayout.class);
        target.homeViewPager = Utils.findOptionalViewAsType(view, R.id.home_view_pager,
                "field 'homeViewPager'", ScrollableViewPager.class);
        View view2 = Utils.findRequiredView(view, R.id.tallano_logo_iv,
                "method 'onClickTallanoLogo'");
        // Kept only so unbind can detach this listener later; the target has no field for this
        // view.
        tallanoLogoView = view2;
        // The debouncing listener collapses rapid repeated taps into a single doClick call.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View clickedView) {
                target.onClickTallanoLogo();
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.ic_profile, "method 'onClickProfile'");
        profileView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View clickedView) {
                target.onClickProfile();
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.ic_add_wallet, "method 'onClickWallet'");
        walletView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View clickedView) {
                target.onClickWallet();
            }
        });
    }

    public final void unbind() {
        HomePager2View target = this.target;
        // A null target means unbind already ran. Nulling it first makes any later call reach the
        // exception instead of touching cleared views.
        if (target != null) {
            this.target = null;
            target.homeTabLayout = null;
            target.homeViewPager = null;
            this.tallanoLogoView.setOnClickListener(null);
            this.tallanoLogoView = null;
            this.profileView.setOnClickListener(null);
            this.profileView = null;
            this.walletView.setOnClickListener(null);
            this.walletView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
