/*
 * Looks up the toolbar, loading indicator, web view, title text and home icon in a PwaView's
 * layout and stores them in its fields. It also routes taps on the home and back icons to
 * onHomeButton and onBackButton. All lookups run in the constructor, so a missing id or wrong view
 * type fails at bind time, and unbind reverses each step once.
 */
package cab.tallano.superapp.units.pwa;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;
import cab.tallano.snappuikit_old.TallanoLoading;

public class PwaView_ViewBinding implements Unbinder {
  private PwaView target;

  /**
   * Holds the home icon so unbind can detach its click listener; the next field holds the back
   * icon for the same reason.
   */
  private View view7f0a0a01;

  private View view7f0a0a00;

  public PwaView_ViewBinding(PwaView target) {
    this(target, target);
  }

  public PwaView_ViewBinding(final PwaView target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.view_pwa_toolbar, "field 'toolbar'", Toolbar.class);
    target.tallanoLoading = Utils.findRequiredViewAsType(source, R.id.view_pwa_progressbar, "field 'tallanoLoading'", TallanoLoading.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.view_pwa_webview, "field 'webView'", WebView.class);
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.view_pwa_toolbar_title_textview, "field 'toolbarTitleTextView'", AppCompatTextView.class);
    // The home icon is found as a plain View first, so the same instance can be cast into the
    // field and also receive a listener.
    view = Utils.findRequiredView(source, R.id.ic_pwa_home, "field 'homeImageButton' and method 'onHomeButton'");
    target.homeImageButton = Utils.castView(view, R.id.ic_pwa_home, "field 'homeImageButton'", AppCompatImageView.class);
    view7f0a0a01 = view;
    // The debouncing listener drops repeat taps that come in quick succession, so a double tap
    // does not call onHomeButton twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_pwa_back, "method 'onBackButton'");
    view7f0a0a00 = view;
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
    // Nulling target before clearing anything makes a second unbind throw here instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tallanoLoading = null;
    target.webView = null;
    target.toolbarTitleTextView = null;
    target.homeImageButton = null;

    view7f0a0a01.setOnClickListener(null);
    view7f0a0a01 = null;
    view7f0a0a00.setOnClickListener(null);
    view7f0a0a00 = null;
  }
}
