/*
 * ButterKnife binding that looks up the pager and the bottom navigation view in the source view by
 * id, failing when either is missing or has another type, and clears both fields on unbind.
 */
package cab.snapp.passenger.units.jek.base;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cab.tallano.passenger.play.R;
import cab.tallano.snappuikit_old.ScrollableViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class JekBaseView_ViewBinding implements Unbinder {
  private JekBaseView target;

  @UiThread
  public JekBaseView_ViewBinding(JekBaseView target) {
    // The view binds its own hierarchy, so it serves as both target and source.
    this(target, target);
  }

  @UiThread
  public JekBaseView_ViewBinding(JekBaseView target, View source) {
    this.target = target;

    target.jekViewPager = Utils.findRequiredViewAsType(source, R.id.jek_view_pager, "field 'jekViewPager'", ScrollableViewPager.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    JekBaseView target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jekViewPager = null;
    target.navigationView = null;
  }
}
