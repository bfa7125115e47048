/*
 * Holds the success modal's illustration layout: its root frame and the one image view inside it.
 * Either inflate overload inflates the layout and hands the root to bind, which looks the image
 * view up by id and fails at once if it is absent, so a binding never holds a null view.
 */
package app.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;

/** The successful redeem's picture (club_layout_success_modal_illustration). */
public final class IllustrationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView illustration;

  private IllustrationBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView illustration) {
    this.rootView = rootView;
    this.illustration = illustration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IllustrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IllustrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params; the adding is
    // done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.club_layout_success_modal_illustration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IllustrationBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before the search, so a break leaves id naming the missing view for the
    // message below.
    missingId: {
      id = R.id.illustration;
      AppCompatImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }
      return new IllustrationBinding((FrameLayout) rootView, illustration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
