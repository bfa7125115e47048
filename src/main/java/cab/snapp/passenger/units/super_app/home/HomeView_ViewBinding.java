/*
 * Binds HomeView's views for ButterKnife. It finds the recycler and More button in the source
 * view, stores them in the target's fields, and routes More clicks to onClickMoreButton. unbind
 * clears all of it.
 */
package cab.snapp.passenger.units.super_app.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

public final class HomeView_ViewBinding implements Unbinder {
  private HomeView target;

  private View homeMoreBtnView;

  @UiThread
  public HomeView_ViewBinding(HomeView target) {
    // HomeView is itself the root view that is searched.
    this(target, target);
  }

  @UiThread
  public HomeView_ViewBinding(HomeView target, View source) {
    this.target = target;

    // The recycler is optional and stays null if the layout lacks it; the More button is required
    // and throws if it is missing.
    target.homeRecyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view_home, "field 'homeRecyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.home_more_btn, "method 'onClickMoreButton'");
    target.homeMoreButton = Utils.castView(view, R.id.home_more_btn, "field 'homeMoreButton'", AppCompatTextView.class);
    homeMoreBtnView = view;
    // The debouncing listener filters rapid repeated taps so onClickMoreButton isn't fired several
    // times at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMoreButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeView target = this.target;
    // A second unbind throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRecyclerView = null;
    target.homeMoreButton = null;

    homeMoreBtnView.setOnClickListener(null);
    homeMoreBtnView = null;
  }
}
