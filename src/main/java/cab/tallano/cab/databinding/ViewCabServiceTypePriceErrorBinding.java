/*
 * Holds typed, final references to the views of the view_cab_service_type_price_error layout: a
 * LinearLayout root, a plain View divider, a description text, an image and an IxbeFen retry
 * control. Callers get an instance from inflate, which inflates the layout and then calls bind, or
 * by calling bind on a root they already have. bind checks the four children in a fixed order and
 * throws on the first one that is missing, so an instance built by bind never holds a null view.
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

public final class ViewCabServiceTypePriceErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View viewCabServiceTypePriceErrorBtnDivider;

  @NonNull
  public final MaterialTextView viewCabServiceTypePriceErrorDescriptionTv;

  @NonNull
  public final AppCompatImageView viewCabServiceTypePriceErrorImg;

  @NonNull
  public final IxbeFen viewCabServiceTypePriceErrorRetryBtn;

  public ViewCabServiceTypePriceErrorBinding(@NonNull LinearLayout rootView,
      @NonNull View viewCabServiceTypePriceErrorBtnDivider,
      @NonNull MaterialTextView viewCabServiceTypePriceErrorDescriptionTv,
      @NonNull AppCompatImageView viewCabServiceTypePriceErrorImg,
      @NonNull IxbeFen viewCabServiceTypePriceErrorRetryBtn) {
    this.rootView = rootView;
    this.viewCabServiceTypePriceErrorBtnDivider = viewCabServiceTypePriceErrorBtnDivider;
    this.viewCabServiceTypePriceErrorDescriptionTv = viewCabServiceTypePriceErrorDescriptionTv;
    this.viewCabServiceTypePriceErrorImg = viewCabServiceTypePriceErrorImg;
    this.viewCabServiceTypePriceErrorRetryBtn = viewCabServiceTypePriceErrorRetryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCabServiceTypePriceErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCabServiceTypePriceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflating with attach false, because attaching inside
    // inflate would make it return parent instead of this layout's root.
    View root = inflater.inflate(R.layout.view_cab_service_type_price_error, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCabServiceTypePriceErrorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.view_cab_service_type_price_error_Btn_divider;
      // findViewById is generic, so this assignment compiles with no cast. A view of another class
      // under this id throws a ClassCastException here rather than being reported as missing.
      View viewCabServiceTypePriceErrorBtnDivider = rootView.findViewById(id);
      if (viewCabServiceTypePriceErrorBtnDivider == null) {
        break missingId;
      }

      id = R.id.view_cab_service_type_price_error_description_tv;
      MaterialTextView viewCabServiceTypePriceErrorDescriptionTv = rootView.findViewById(id);
      if (viewCabServiceTypePriceErrorDescriptionTv == null) {
        break missingId;
      }

      id = R.id.view_cab_service_type_price_error_img;
      AppCompatImageView viewCabServiceTypePriceErrorImg = rootView.findViewById(id);
      if (viewCabServiceTypePriceErrorImg == null) {
        break missingId;
      }

      id = R.id.view_cab_service_type_price_error_retry_btn;
      IxbeFen viewCabServiceTypePriceErrorRetryBtn = rootView.findViewById(id);
      if (viewCabServiceTypePriceErrorRetryBtn == null) {
        break missingId;
      }

      // This line is reached only after every lookup has returned a view. The root must be a
      // LinearLayout or the cast throws.
      return new ViewCabServiceTypePriceErrorBinding((LinearLayout) rootView,
          viewCabServiceTypePriceErrorBtnDivider, viewCabServiceTypePriceErrorDescriptionTv,
          viewCabServiceTypePriceErrorImg, viewCabServiceTypePriceErrorRetryBtn);
    }
    // id holds the value from whichever lookup broke out, so the message names exactly that view,
    // for example the divider's id when the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
