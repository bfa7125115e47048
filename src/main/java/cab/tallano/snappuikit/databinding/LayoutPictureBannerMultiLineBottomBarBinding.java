/*
 * Binds the multi-line bottom bar layout, which is inflated straight into a parent the caller
 * supplies rather than under a root of its own. inflate attaches the layout's views to that parent
 * and passes the parent to bind, so the parent becomes rootView. bind searches it for seven
 * required children in order and throws on the first one that is missing. There is no inflate
 * overload without a parent.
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

public final class LayoutPictureBannerMultiLineBottomBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Barrier multiLineBarrier2;

  @NonNull
  public final View multiLineBottomBarView;

  @NonNull
  public final IxbeFen multiLineButton;

  @NonNull
  public final MaterialTextView multiLineDescription;

  @NonNull
  public final View multiLineDivider;

  @NonNull
  public final MaterialTextView multiLineTitle;

  @NonNull
  public final AppCompatImageView multiLineVentureIcon;

  public LayoutPictureBannerMultiLineBottomBarBinding(@NonNull View rootView,
      @NonNull Barrier multiLineBarrier2, @NonNull View multiLineBottomBarView,
      @NonNull IxbeFen multiLineButton, @NonNull MaterialTextView multiLineDescription,
      @NonNull View multiLineDivider, @NonNull MaterialTextView multiLineTitle,
      @NonNull AppCompatImageView multiLineVentureIcon) {
    this.rootView = rootView;
    this.multiLineBarrier2 = multiLineBarrier2;
    this.multiLineBottomBarView = multiLineBottomBarView;
    this.multiLineButton = multiLineButton;
    this.multiLineDescription = multiLineDescription;
    this.multiLineDivider = multiLineDivider;
    this.multiLineTitle = multiLineTitle;
    this.multiLineVentureIcon = multiLineVentureIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPictureBannerMultiLineBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so leaving this block by break leaves it set to the
    // missing view's ID for the message after the block.
    missingId:
    {
      id = R.id.multiLineBarrier2;
      Barrier multiLineBarrier2 = rootView.findViewById(id);
      if (multiLineBarrier2 == null) {
        break missingId;
      }

      id = R.id.multiLineBottomBarView;
      View multiLineBottomBarView = rootView.findViewById(id);
      if (multiLineBottomBarView == null) {
        break missingId;
      }

      id = R.id.multiLineButton;
      // The generic findViewById casts to IxbeFen on assignment, so a different view class under
      // this ID throws ClassCastException instead of reaching the null check.
      IxbeFen multiLineButton = rootView.findViewById(id);
      if (multiLineButton == null) {
        break missingId;
      }

      id = R.id.multiLineDescription;
      MaterialTextView multiLineDescription = rootView.findViewById(id);
      if (multiLineDescription == null) {
        break missingId;
      }

      id = R.id.multiLineDivider;
      View multiLineDivider = rootView.findViewById(id);
      if (multiLineDivider == null) {
        break missingId;
      }

      id = R.id.multiLineTitle;
      MaterialTextView multiLineTitle = rootView.findViewById(id);
      if (multiLineTitle == null) {
        break missingId;
      }

      id = R.id.multiLineVentureIcon;
      AppCompatImageView multiLineVentureIcon = rootView.findViewById(id);
      if (multiLineVentureIcon == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container type can serve as the
      // parent.
      return new LayoutPictureBannerMultiLineBottomBarBinding(rootView, multiLineBarrier2,
          multiLineBottomBarView, multiLineButton, multiLineDescription, multiLineDivider,
          multiLineTitle, multiLineVentureIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutPictureBannerMultiLineBottomBarBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check is what throws
    // NullPointerException with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.layout_picture_banner_multi_line_bottom_bar, parent);
    // Binding searches parent because the inflated views are now its descendants.
    return bind(parent);
  }
}
