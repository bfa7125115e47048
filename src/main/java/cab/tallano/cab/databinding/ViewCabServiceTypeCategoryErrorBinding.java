/*
 * Wraps the inflated view_cab_service_type_category_error layout in typed, final references to its
 * LinearLayout root, its title and description texts, its image and its IxbeFen retry control.
 * Both inflate overloads lead to bind, and bind can also be called on a root that was inflated
 * elsewhere. bind returns an instance only when all four children are found, and otherwise it
 * throws.
 */
package cab.tallano.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.textview.MaterialTextView;

public final class ViewCabServiceTypeCategoryErrorBinding implements ViewBinding {
  /**
   * getRoot returns this same object. bind fills it by casting the root to LinearLayout, so a
   * layout with a different root class fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView viewCabServiceTypeCategoryErrorDescriptionTv;

  @NonNull
  public final AppCompatImageView viewCabServiceTypeCategoryErrorImg;

  @NonNull
  public final IxbeFen viewCabServiceTypeCategoryErrorRetryBtn;

  @NonNull
  public final MaterialTextView viewCabServiceTypeCategoryErrorTitleTv;

  public ViewCabServiceTypeCategoryErrorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView viewCabServiceTypeCategoryErrorDescriptionTv,
      @NonNull AppCompatImageView viewCabServiceTypeCategoryErrorImg,
      @NonNull IxbeFen viewCabServiceTypeCategoryErrorRetryBtn,
      @NonNull MaterialTextView viewCabServiceTypeCategoryErrorTitleTv) {
    this.rootView = rootView;
    this.viewCabServiceTypeCategoryErrorDescriptionTv = viewCabServiceTypeCategoryErrorDescriptionTv;
    this.viewCabServiceTypeCategoryErrorImg = viewCabServiceTypeCategoryErrorImg;
    this.viewCabServiceTypeCategoryErrorRetryBtn = viewCabServiceTypeCategoryErrorRetryBtn;
    this.viewCabServiceTypeCategoryErrorTitleTv = viewCabServiceTypeCategoryErrorTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCabServiceTypeCategoryErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCabServiceTypeCategoryErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout's root instead of the parent.
    // Passing parent still lets the root's layout params be made from it, and the attaching is
    // then done by hand.
    View root = inflater.inflate(R.layout.view_cab_service_type_category_error, parent, false);
    // If this is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCabServiceTypeCategoryErrorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the id it just
    // searched for; only a full pass returns from inside the block.
    missingId: {
      id = R.id.view_cab_service_type_category_error_description_tv;
      MaterialTextView viewCabServiceTypeCategoryErrorDescriptionTv = rootView.findViewById(id);
      if (viewCabServiceTypeCategoryErrorDescriptionTv == null) {
        break missingId;
      }

      id = R.id.view_cab_service_type_category_error_img;
      AppCompatImageView viewCabServiceTypeCategoryErrorImg = rootView.findViewById(id);
      if (viewCabServiceTypeCategoryErrorImg == null) {
        break missingId;
      }

      id = R.id.view_cab_service_type_category_error_retry_btn;
      IxbeFen viewCabServiceTypeCategoryErrorRetryBtn = rootView.findViewById(id);
      if (viewCabServiceTypeCategoryErrorRetryBtn == null) {
        break missingId;
      }

      id = R.id.view_cab_service_type_category_error_title_tv;
      MaterialTextView viewCabServiceTypeCategoryErrorTitleTv = rootView.findViewById(id);
      if (viewCabServiceTypeCategoryErrorTitleTv == null) {
        break missingId;
      }

      return new ViewCabServiceTypeCategoryErrorBinding((LinearLayout) rootView,
          viewCabServiceTypeCategoryErrorDescriptionTv, viewCabServiceTypeCategoryErrorImg,
          viewCabServiceTypeCategoryErrorRetryBtn, viewCabServiceTypeCategoryErrorTitleTv);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
