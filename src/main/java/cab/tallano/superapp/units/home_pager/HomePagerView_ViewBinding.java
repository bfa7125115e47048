/*
 * Connects a pager view to its layout by filling its view pager and bottom navigation fields. Both
 * are required, so a layout lacking either id makes construction throw. unbind clears both fields
 * and throws if it is called a second time.
 */
package cab.tallano.superapp.units.home_pager;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;
import cab.tallano.snappuikit_old.ScrollableViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class HomePagerView_ViewBinding implements Unbinder {
    private HomePagerView target;

    public HomePagerView_ViewBinding(HomePagerView homePagerView) {
        // Uses the view itself as the search root.
        this(homePagerView, homePagerView);
    }

    public HomePagerView_ViewBinding(HomePagerView target, View source) {
        this.target = target;

        target.superAppViewPager = Utils.findRequiredViewAsType(source, R.id.super_app_view_pager, "field 'superAppViewPager'", ScrollableViewPager.class);
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.super_app_nav_view, "field 'navigationView'", BottomNavigationView.class);
    }

    public void unbind() {
        HomePagerView target = this.target;
        // The target is nulled before the fields are cleared, so only the first call succeeds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.superAppViewPager = null;
        target.navigationView = null;
    }
}
