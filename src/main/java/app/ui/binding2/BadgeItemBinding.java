/*
 * Gives typed access to the views of the item_driver_extra_info_badge layout. inflate builds the
 * row and hands it to bind. bind looks up the two child views by id and wraps them with the root,
 * or throws naming the first id it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.LayoutRes;

import cab.tallano.passenger.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/** Typed references to a driver badge row: its animation and its title. */
public final class BadgeItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final LottieAnimationView badgeLottie;

  @androidx.annotation.NonNull
  public final MaterialTextView badgeTitle;

  private BadgeItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LottieAnimationView badgeLottie,
      @androidx.annotation.NonNull MaterialTextView badgeTitle) {
    this.rootView = rootView;
    this.badgeLottie = badgeLottie;
    this.badgeTitle = badgeTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static BadgeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a given parent supply the row's layout
    // params. Attaching is done by hand, so a true flag needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(LayoutRes.item_driver_extra_info_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static BadgeItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the one that was
    // missing, and the message below names it.
    missingId: {
      id = R.id.badge_lottie;
      LottieAnimationView badgeLottie = ViewBindings.findChildViewById(rootView, id);
      if (badgeLottie == null) {
        break missingId;
      }

      id = R.id.badge_title;
      MaterialTextView badgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (badgeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new BadgeItemBinding((LinearLayout) rootView, badgeLottie, badgeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
