/*
 * Wires a PwaView to its child views: the constructor looks up each required view by id, stores it
 * in the matching PwaView field and attaches debouncing click listeners that call onHomeButton and
 * onBackButton. unbind reverses this by nulling the fields and removing both listeners. One
 * instance may be unbound only once.
 */
package cab.tallano.passenger.units.super_app.pwa;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;
import cab.snapp.snappuikit.loading.TallanoLoading;

public class PwaView_ViewBinding implements Unbinder {
  private PwaView target;

  private View homeButtonView;

  private View backButtonView;

  public PwaView_ViewBinding(PwaView target) {
    // The view itself is the root searched for child ids.
    this(target, target);
  }

  public PwaView_ViewBinding(final PwaView target, View source) {
    this.target = target;

    // A required lookup fails at once if the id is absent from the layout or the view has another
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.view_pwa_toolbar, "field 'toolbar'", Toolbar.class);
    target.tallanoLoading = Utils.findRequiredViewAsType(source, R.id.view_pwa_progressbar, "field 'tallanoLoading'", TallanoLoading.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.view_pwa_webview, "field 'webView'", WebView.class);
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.view_pwa_toolbar_title_textview, "field 'toolbarTitleTextView'", AppCompatTextView.class);
    View view;
    // The home view serves both as a field and as a click target, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.ic_pwa_home, "field 'homeImageButton' and method 'onHomeButton'");
    target.homeImageButton = Utils.castView(view, R.id.ic_pwa_home, "field 'homeImageButton'", AppCompatImageView.class);
    homeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeButton();
      }
    });
    // The back button has no field, only a handler; its view is still kept so unbind can detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.ic_pwa_back, "method 'onBackButton'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButton();
      }
    });
  }

  @Override
  public void unbind() {
    PwaView target = this.target;
    // Clearing target first makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tallanoLoading = null;
    target.webView = null;
    target.toolbarTitleTextView = null;
    target.homeImageButton = null;

    // Removing the listeners drops their reference to the target view.
    homeButtonView.setOnClickListener(null);
    homeButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
