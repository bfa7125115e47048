/*
 * Binds layout item_badge, whose root must be a FrameLayout. bind() finds the background image,
 * the icon image and the name button, checking each right after its lookup and throwing with that
 * view's resource name at the first one absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;
import com.google.android.material.button.MaterialButton;

/** The views of layout item_badge that the profile's badge list reads. */
public final class BadgeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView badgeBackgroundImg;

  @NonNull
  public final AppCompatImageView badgeIconImg;

  @NonNull
  public final MaterialButton badgeNameBtn;

  private BadgeItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView badgeBackgroundImg, @NonNull AppCompatImageView badgeIconImg, @NonNull MaterialButton badgeNameBtn) {
    this.rootView = rootView;
    this.badgeBackgroundImg = badgeBackgroundImg;
    this.badgeIconImg = badgeIconImg;
    this.badgeNameBtn = badgeNameBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root takes its layout params from parent but is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeItemBinding bind(@NonNull View rootView) {
    // findViewById tests the root itself and then its subtree. The lookups run in field order, so
    // the first missing view is the one reported.
    AppCompatImageView badgeBackgroundImg = rootView.findViewById(R.id.badge_background_img);
    if (badgeBackgroundImg == null) {
      // getResourceName gives the package:id/entry form of the id.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.badge_background_img));
    }
    AppCompatImageView badgeIconImg = rootView.findViewById(R.id.badge_icon_img);
    if (badgeIconImg == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.badge_icon_img));
    }
    MaterialButton badgeNameBtn = rootView.findViewById(R.id.badge_name_btn);
    if (badgeNameBtn == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.badge_name_btn));
    }
    // The cast throws ClassCastException when the root is not a FrameLayout.
    return new BadgeItemBinding((FrameLayout) rootView, badgeBackgroundImg, badgeIconImg, badgeNameBtn);
  }
}
