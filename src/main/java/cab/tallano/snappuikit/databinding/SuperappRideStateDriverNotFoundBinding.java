/*
 * Binds the superapp_ride_state_driver_not_found layout to a CardConstraintLayout root and five
 * typed children, one of them btnRideStateRetry of type IxbeFen. inflate builds the tree and
 * delegates to bind, and bind can also wrap a tree inflated elsewhere. Every child is required:
 * bind searches for them in order and builds the instance only when all are found. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package cab.tallano.snappuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.R;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.utils.viewgroup.CardConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class SuperappRideStateDriverNotFoundBinding implements ViewBinding {
  @NonNull
  public final CardConstraintLayout rootView;

  @NonNull
  public final IxbeFen btnRideStateRetry;

  @NonNull
  public final View dividerRideState;

  @NonNull
  public final AppCompatImageView ivRideStateIcon;

  @NonNull
  public final MaterialTextView tvRideStateDescription;

  @NonNull
  public final MaterialTextView tvRideStateTitle;

  public SuperappRideStateDriverNotFoundBinding(@NonNull CardConstraintLayout rootView,
      @NonNull IxbeFen btnRideStateRetry, @NonNull View dividerRideState,
      @NonNull AppCompatImageView ivRideStateIcon,
      @NonNull MaterialTextView tvRideStateDescription, @NonNull MaterialTextView tvRideStateTitle) {
    this.rootView = rootView;
    this.btnRideStateRetry = btnRideStateRetry;
    this.dividerRideState = dividerRideState;
    this.ivRideStateIcon = ivRideStateIcon;
    this.tvRideStateDescription = tvRideStateDescription;
    this.tvRideStateTitle = tvRideStateTitle;
  }

  @Override
  @NonNull
  public CardConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperappRideStateDriverNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperappRideStateDriverNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the layout root, not the parent, comes back for
    // bind; the parent only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.superapp_ride_state_driver_not_found, parent, false);
    // When attaching, the parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperappRideStateDriverNotFoundBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the ID that failed is still known after a break.
    int id;
    missingId: {
      // Order matters for the error message. If both the divider and the title were missing, only
      // divider_ride_state would be reported, because the break happens at the first null.
      id = R.id.btn_ride_state_retry;
      IxbeFen btnRideStateRetry = rootView.findViewById(id);
      if (btnRideStateRetry == null) {
        break missingId;
      }

      id = R.id.divider_ride_state;
      View dividerRideState = rootView.findViewById(id);
      if (dividerRideState == null) {
        break missingId;
      }

      id = R.id.iv_ride_state_icon;
      AppCompatImageView ivRideStateIcon = rootView.findViewById(id);
      if (ivRideStateIcon == null) {
        break missingId;
      }

      id = R.id.tv_ride_state_description;
      MaterialTextView tvRideStateDescription = rootView.findViewById(id);
      if (tvRideStateDescription == null) {
        break missingId;
      }

      id = R.id.tv_ride_state_title;
      MaterialTextView tvRideStateTitle = rootView.findViewById(id);
      if (tvRideStateTitle == null) {
        break missingId;
      }

      // Reached only when all five children were found; the cast requires a CardConstraintLayout
      // root.
      return new SuperappRideStateDriverNotFoundBinding((CardConstraintLayout) rootView,
          btnRideStateRetry, dividerRideState, ivRideStateIcon, tvRideStateDescription,
          tvRideStateTitle);
    }
    // Converts the recorded numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
