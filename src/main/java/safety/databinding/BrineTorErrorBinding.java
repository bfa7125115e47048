/*
 * Binds an inflated error layout by looking up its one required child, the retry button, and
 * throws a NullPointerException that names the id's resource when the button is absent.
 */
package safety.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ViewIdRes;

import cab.tallano.snappuikit.IxbeFen;

/** The trusted contacts' error page (layout_safety_trusted_contact_error) with its retry button, included in the trusted contacts page. */
public final class BrineTorErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IxbeFen retryButton;

  private BrineTorErrorBinding(@NonNull View rootView, @NonNull IxbeFen retryButton) {
    this.rootView = rootView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BrineTorErrorBinding bind(@NonNull View rootView) {
    int id = ViewIdRes.view_safety_trusted_contact_error_retry_button;
    // findChildViewById searches only among the root's children, never the root itself.
    IxbeFen retryButton = ViewBindings.findChildViewById(rootView, id);
    if (retryButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new BrineTorErrorBinding(rootView, retryButton);
  }
}
