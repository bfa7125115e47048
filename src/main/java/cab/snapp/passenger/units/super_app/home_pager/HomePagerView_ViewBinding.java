/*
 * ButterKnife binding for HomePagerView. The constructor looks up the pager and the bottom bar by
 * id in the source view and assigns them to the view's fields, and unbind clears them again.
 * findRequiredViewAsType throws, naming the field, when a view is missing or has the wrong type.
 */
package cab.snapp.passenger.units.super_app.home_pager;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;
import cab.tallano.snappuikit_old.ScrollableViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class HomePagerView_ViewBinding implements Unbinder {
  private HomePagerView target;

  public HomePagerView_ViewBinding(HomePagerView target) {
    // Uses the view itself as the root to search for child views.
    this(target, target);
  }

  public HomePagerView_ViewBinding(HomePagerView target, View source) {
    this.target = target;

    target.superAppViewPager = Utils.findRequiredViewAsType(source, R.id.super_app_view_pager, "field 'superAppViewPager'", ScrollableViewPager.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.super_app_nav_view, "field 'navigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    HomePagerView target = this.target;
    // Unbinding twice is an error. The target is cleared before the fields so that a second call
    // is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superAppViewPager = null;
    target.navigationView = null;
  }
}
