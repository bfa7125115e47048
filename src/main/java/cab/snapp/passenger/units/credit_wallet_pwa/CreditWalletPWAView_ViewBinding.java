/*
 * Looks up the loading indicator and the WebView by id and assigns them to the view's fields. It
 * fails if either is missing or of the wrong type, and unbind clears them again.
 */
package cab.snapp.passenger.units.credit_wallet_pwa;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;
import cab.snapp.snappuikit.loading.TallanoLoading;

public class CreditWalletPWAView_ViewBinding implements Unbinder {
  private CreditWalletPWAView target;

  public CreditWalletPWAView_ViewBinding(CreditWalletPWAView target) {
    this(target, target);
  }

  public CreditWalletPWAView_ViewBinding(CreditWalletPWAView target, View source) {
    this.target = target;

    target.tallanoLoading = Utils.findRequiredViewAsType(source, R.id.view_credit_wallet_progressbar, "field 'tallanoLoading'", TallanoLoading.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.view_credit_wallet_webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    CreditWalletPWAView target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tallanoLoading = null;
    target.webView = null;
  }
}
