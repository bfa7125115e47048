/*
 * Binds the single-line bottom bar layout by inflating it straight into a parent the caller
 * supplies and then binding that parent, which becomes rootView. bind looks up five required
 * children in order (a barrier, the bar view, an IxbeFen button, the title and the icon) and
 * throws NullPointerException naming the first one that is missing.
 */
package cab.tallano.snappuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.R;
import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

public final class LayoutPictureBannerSingleLineBottomBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View singleLineBottomBarView;

  @NonNull
  public final IxbeFen singleLineButton;

  @NonNull
  public final MaterialTextView singleLineTitle;

  @NonNull
  public final AppCompatImageView singleLineVentureIcon;

  public LayoutPictureBannerSingleLineBottomBarBinding(@NonNull View rootView,
      @NonNull Barrier barrier, @NonNull View singleLineBottomBarView,
      @NonNull IxbeFen singleLineButton, @NonNull MaterialTextView singleLineTitle,
      @NonNull AppCompatImageView singleLineVentureIcon) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.singleLineBottomBarView = singleLineBottomBarView;
    this.singleLineButton = singleLineButton;
    this.singleLineTitle = singleLineTitle;
    this.singleLineVentureIcon = singleLineVentureIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPictureBannerSingleLineBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break out of this block leaves it holding the missing
    // view's ID.
    missingId:
    {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.singleLineBottomBarView;
      View singleLineBottomBarView = rootView.findViewById(id);
      if (singleLineBottomBarView == null) {
        break missingId;
      }

      id = R.id.singleLineButton;
      // A view of another class under this ID makes the implicit generic cast throw
      // ClassCastException here.
      IxbeFen singleLineButton = rootView.findViewById(id);
      if (singleLineButton == null) {
        break missingId;
      }

      id = R.id.singleLineTitle;
      MaterialTextView singleLineTitle = rootView.findViewById(id);
      if (singleLineTitle == null) {
        break missingId;
      }

      id = R.id.singleLineVentureIcon;
      AppCompatImageView singleLineVentureIcon = rootView.findViewById(id);
      if (singleLineVentureIcon == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeds, and rootView stays an uncast View.
      return new LayoutPictureBannerSingleLineBottomBarBinding(rootView, barrier,
          singleLineBottomBarView, singleLineButton, singleLineTitle, singleLineVentureIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutPictureBannerSingleLineBottomBarBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this check is what makes a null parent fail early, with
    // the message "parent".
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null root to the two-argument inflate attaches the views to parent, which is
    // why bind gets parent rather than an inflated root.
    inflater.inflate(R.layout.layout_picture_banner_single_line_bottom_bar, parent);
    return bind(parent);
  }
}
