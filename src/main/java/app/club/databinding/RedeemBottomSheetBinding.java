/*
 * Binds the successful-redeem sheet's layout, which has no required children, so the binding holds
 * only its root column. inflate inflates without attaching and adds the root to the parent on
 * request; bind only checks and casts the root.
 */
package app.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;

/** The successful redeem's sheet (layout_successful_redeem_bottom_sheet): a column the sheet's parts are added to. */
public final class RedeemBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RedeemBottomSheetBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_successful_redeem_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemBottomSheetBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure bind reports, thrown with the
    // parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Casting fails with ClassCastException if the layout's root is not a LinearLayout.
    return new RedeemBottomSheetBinding((LinearLayout) rootView);
  }
}
