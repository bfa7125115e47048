/*
 * An Android layout holding the side menu's app bar, toolbar, item list, footer image and scroll
 * container. The presenter pushes its adapter in through loadSideMenuItems and calls scrollToTop
 * and hideSoftKeyboard as the menu closes and opens, while the close button reports back to the
 * presenter. Child views are bound by ButterKnife in onFinishInflate, so the bound fields are null
 * until inflation has finished.
 */
package cab.tallano.passenger.units.sideMenu;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cab.tallano.arch.protocol.BaseView;
import cab.tallano.extensions.DeviceExtensionsKt;
import cab.tallano.extensions.MathematicsExtensionsKt;
import cab.tallano.passenger.R;
import cab.tallano.passenger.adapters.SideMenuAdapter;

import com.google.android.material.appbar.AppBarLayout;

public class SideMenuView extends RelativeLayout implements BaseView<SideMenuPresenter> {

  @BindView(R.id.side_menu_appbar) AppBarLayout sideMenuAppBar;
  @BindView(R.id.side_menu_toolbar) Toolbar toolbar;
  @BindView(R.id.side_menu_recycler) RecyclerView recycler;
  @BindView(R.id.side_menu_footer_iv) AppCompatImageView footerIv;
  @BindView(R.id.side_menu_cancel_ib) AppCompatImageButton closeIb;
  @BindView(R.id.view_side_menu_scroll_view) NestedScrollView nestedScrollView;

  private SideMenuPresenter presenter;

  public SideMenuView(Context context) {
    super(context);
  }

  public SideMenuView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SideMenuView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Binding has to wait until the children are inflated; calling any method below earlier would
    // hit null fields.
    ButterKnife.bind(this, this);
  }

  @Override public void setPresenter(SideMenuPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Each call installs a new layout manager and scroll listener, replacing the previous ones, so
   * calling it again with the same adapter is harmless.
   */
  public void loadSideMenuItems(SideMenuAdapter sideMenuAdapter) {
    // The list itself refuses vertical scrolling, leaving scrolling to nestedScrollView, which
    // scrollToTop and the elevation listener act on.
    final LinearLayoutManager linearLayoutManager =
        new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
          @Override public boolean canScrollVertically() {
            return false;
          }
        };
    recycler.setLayoutManager(linearLayoutManager);
    recycler.setAdapter(sideMenuAdapter);

    // Lift the app bar while the content is scrolled away from the top.
    nestedScrollView.setOnScrollChangeListener(
        (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
          // Elevation is only changed from Lollipop on. Scrolled to y 150, the bar gets 2 dp
          // converted to pixels; back at y 0, or with no context, it drops to 0.
          if (DeviceExtensionsKt.hasLollipop()) {
            if (getContext() != null && scrollY != 0) {
              sideMenuAppBar.setElevation(MathematicsExtensionsKt.convertDpToPixel(2f));
            } else {
              sideMenuAppBar.setElevation(0f);
            }
          }
        });
  }

  public void scrollToTop() {
    nestedScrollView.smoothScrollTo(0, 0);
  }

  /**
   * Each guard returns quietly: no input method service, a context that is not an Activity, no
   * focused view, or a focused view with no window token.
   */
  public void hideSoftKeyboard() {
    final InputMethodManager mgr =
        (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (mgr == null) {
      return;
    }
    final Context context = getContext();
    if (!(context instanceof Activity)) {
      return;
    }
    final Activity activity = (Activity) context;
    if (activity.getCurrentFocus() == null) {
      return;
    }
    if (activity.getCurrentFocus().getWindowToken() == null) {
      return;
    }
    mgr.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
  }

  /**
   * A tap before setPresenter has been called is ignored.
   */
  @OnClick(R.id.side_menu_cancel_ib) public void onCloseClicked() {
    if (presenter != null) {
      presenter.onCloseClicked();
    }
  }
}
