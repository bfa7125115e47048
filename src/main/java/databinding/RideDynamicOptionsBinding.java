/*
 * Binds the ride options screen, whose root is a RideDynamicOptionsView: the toolbar, the options
 * list, a counting price with its currency, free-ride text, and retry, cancel and confirm
 * controls. inflate builds the screen and attaches it on request, and bind casts the root and lets
 * the private constructor resolve all eight children by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import cab.snapp.passenger.options_impl.presenter.RideDynamicOptionsView;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.countingTextView.SnappCountingTextView;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import com.google.android.material.button.MaterialButton;

/** The ride options screen's views (the root is the screen's view itself). */
public final class RideDynamicOptionsBinding implements ViewBinding {
  @NonNull
  private final RideDynamicOptionsView rootView;

  @NonNull
  public final MaterialButton cabRalviRenCalculatePriceRetryBtn;

  @NonNull
  public final MaterialButton cabRalviRenCancelBtn;

  @NonNull
  public final IxbeFen cabRalviRenConfirmBtn;

  @NonNull
  public final SnappCountingTextView cabRalviRenCountingPriceTv;

  @NonNull
  public final TextView cabRalviRenFreeRideTv;

  @NonNull
  public final TallanoToolbar cabRalviRenToolbar;

  @NonNull
  public final TextView viewMineTiaPriceCurrencyTv;

  @NonNull
  public final RecyclerView viewMineTiaRv;

  /**
   * Each field is assigned straight from findViewById with its type inferred from the field, so a
   * view of a different class throws ClassCastException here during construction.
   */
  private RideDynamicOptionsBinding(@NonNull RideDynamicOptionsView rootView) {
    this.rootView = rootView;
    this.cabRalviRenCalculatePriceRetryBtn = rootView.findViewById(R.id.cab_ralvi_ren_calculate_price_retry_btn);
    this.cabRalviRenCancelBtn = rootView.findViewById(R.id.cab_ralvi_ren_cancel_btn);
    this.cabRalviRenConfirmBtn = rootView.findViewById(R.id.cab_ralvi_ren_confirm_btn);
    this.cabRalviRenCountingPriceTv = rootView.findViewById(R.id.cab_ralvi_ren_counting_price_tv);
    this.cabRalviRenFreeRideTv = rootView.findViewById(R.id.cab_ralvi_ren_free_ride_tv);
    this.cabRalviRenToolbar = rootView.findViewById(R.id.cab_ralvi_ren_toolbar);
    this.viewMineTiaPriceCurrencyTv = rootView.findViewById(R.id.view_mine_tia_price_currency_tv);
    this.viewMineTiaRv = rootView.findViewById(R.id.view_mine_tia_rv);
  }

  @Override
  @NonNull
  public RideDynamicOptionsView getRoot() {
    return rootView;
  }

  @NonNull
  public static RideDynamicOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent, as addView is called on it; otherwise parent
    // only shapes layout params.
    View root = inflater.inflate(R.layout.view_ride_dynamic_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideDynamicOptionsBinding bind(@NonNull View rootView) {
    // The root must be a RideDynamicOptionsView or this cast throws ClassCastException before any
    // child is looked up.
    return new RideDynamicOptionsBinding((RideDynamicOptionsView) rootView);
  }
}
