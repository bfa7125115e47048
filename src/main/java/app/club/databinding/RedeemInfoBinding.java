/*
 * Binds the redeem-info layout, whose root is itself the RedeemInfoComponent view, so the binding
 * exposes no children and getRoot returns the component directly. inflate inflates it unattached,
 * adds it to the parent on request and hands it to bind.
 */
package app.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.snapp.superapp.club.impl.component.RedeemInfoComponent;
import cab.tallano.passenger.R;

/** The successful redeem's title and description (club_view_redeem_info: the redeem info component). */
public final class RedeemInfoBinding implements ViewBinding {
  @NonNull
  private final RedeemInfoComponent rootView;

  private RedeemInfoBinding(@NonNull RedeemInfoComponent rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RedeemInfoComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.club_view_redeem_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast needs the layout's root to be a RedeemInfoComponent; any other view throws
    // ClassCastException.
    return new RedeemInfoBinding((RedeemInfoComponent) rootView);
  }
}
