/*
 * Fills SideMenuView's fields with the views found by id under a source view and gives the close
 * button a debounced click listener that calls onCloseClicked. unbind clears those fields and
 * removes the listener. Every lookup is required, so it must run on an inflated layout that
 * contains each id.
 */
package cab.tallano.passenger.units.sideMenu;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

import com.google.android.material.appbar.AppBarLayout;

public class SideMenuView_ViewBinding implements Unbinder {
  private SideMenuView target;

  /**
   * Keeps the close button so unbind can still remove its listener after the target's closeIb
   * field has been cleared.
   */
  private View view7f0a0a07;

  public SideMenuView_ViewBinding(SideMenuView target) {
    // Uses the view itself as the source, so ids are searched among its own children.
    this(target, target);
  }

  public SideMenuView_ViewBinding(final SideMenuView target, View source) {
    this.target = target;

    View view;
    target.sideMenuAppBar = Utils.findRequiredViewAsType(source, R.id.side_menu_appbar, "field 'sideMenuAppBar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.side_menu_toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.side_menu_recycler, "field 'recycler'", RecyclerView.class);
    target.footerIv = Utils.findRequiredViewAsType(source, R.id.side_menu_footer_iv, "field 'footerIv'", AppCompatImageView.class);
    // The close button is looked up once and then cast, because the same view serves as both the
    // closeIb field and the click source.
    view = Utils.findRequiredView(source, R.id.side_menu_cancel_ib, "field 'closeIb' and method 'onCloseClicked'");
    target.closeIb = Utils.castView(view, R.id.side_menu_cancel_ib, "field 'closeIb'", AppCompatImageButton.class);
    view7f0a0a07 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.view_side_menu_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    SideMenuView target = this.target;
    // The target is cleared first, so a second unbind throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sideMenuAppBar = null;
    target.toolbar = null;
    target.recycler = null;
    target.footerIv = null;
    target.closeIb = null;
    target.nestedScrollView = null;

    view7f0a0a07.setOnClickListener(null);
    view7f0a0a07 = null;
  }
}
