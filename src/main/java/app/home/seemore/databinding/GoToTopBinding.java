/*
 * Binds the go_to_top layout to typed fields. Both inflate overloads inflate the layout and hand
 * the view to bind, which finds the one required child, btn_go_to_top, and casts the root to
 * LinearLayout.
 */
package app.home.seemore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.passenger.R;
import cab.tallano.snappuikit.IxbeFen;

/**
 * The home list's last row, with its go-to-top button.
 */
public final class GoToTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IxbeFen btnGoToTop;

  private GoToTopBinding(@NonNull LinearLayout rootView, @NonNull IxbeFen btnGoToTop) {
    this.rootView = rootView;
    this.btnGoToTop = btnGoToTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoToTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoToTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards, so a given parent still supplies
    // layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.go_to_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoToTopBinding bind(@NonNull View rootView) {
    int id = R.id.btn_go_to_top;
    IxbeFen btnGoToTop = ViewBindings.findChildViewById(rootView, id);
    // A layout without the button fails here, with the resource's name in the message, instead of
    // failing later when the button is first used.
    if (btnGoToTop == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new GoToTopBinding((LinearLayout) rootView, btnGoToTop);
  }
}
