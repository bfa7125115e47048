/*
 * Gives typed access to a waiting bottom sheet's price views: a confirm button, a previous-price
 * text, a counting price text view, a currency label and a nested binding for the calculation
 * error block. bind finds each view with findViewById in a fixed order and wraps the included
 * error view in CalculationErrorLayoutBinding. It builds the binding only when all views are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package cab.snapp.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.tallano.snappuikit.countingTextView.SnappCountingTextView;

/** ViewBinding for {@code fragment_bottom_sheet_ride_waiting_in_hurry.xml}. */
public final class FragmentBottomSheetRideWaitingInHurryBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnConfirm;

    @NonNull
    public final AppCompatTextView btnPreviousPrice;

    /**
     * Holds a nested binding, not a view; its getRoot is the included LinearLayout, and its retry
     * text view is reached through it.
     */
    @NonNull
    public final CalculationErrorLayoutBinding calculationErrorLayout;

    @NonNull
    public final SnappCountingTextView tvPriceCounting;

    @NonNull
    public final AppCompatTextView viewMineTiaPriceCurrencyTv;

    public FragmentBottomSheetRideWaitingInHurryBinding(@NonNull LinearLayout rootView,
                                                        @NonNull AppCompatButton btnConfirm,
                                                        @NonNull AppCompatTextView btnPreviousPrice,
                                                        @NonNull CalculationErrorLayoutBinding calculationErrorLayout,
                                                        @NonNull SnappCountingTextView tvPriceCounting,
                                                        @NonNull AppCompatTextView viewMineTiaPriceCurrencyTv) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnPreviousPrice = btnPreviousPrice;
        this.calculationErrorLayout = calculationErrorLayout;
        this.tvPriceCounting = tvPriceCounting;
        this.viewMineTiaPriceCurrencyTv = viewMineTiaPriceCurrencyTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true the parent must be non-null. Inflating unattached lets the parent
     * only supply layout params before addView.
     */
    @NonNull
    public static FragmentBottomSheetRideWaitingInHurryBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bottom_sheet_ride_waiting_in_hurry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBottomSheetRideWaitingInHurryBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break the exception names the first missing
        // view in the order confirm, previous price, error layout, price counter, currency.
        missingId:
        {
            id = R.id.btn_confirm;
            AppCompatButton btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }
            id = R.id.btn_previous_price;
            AppCompatTextView btnPreviousPrice = rootView.findViewById(id);
            if (btnPreviousPrice == null) {
                break missingId;
            }
            id = R.id.calculation_error_layout;
            View calculationErrorLayout = rootView.findViewById(id);
            if (calculationErrorLayout == null) {
                break missingId;
            }
            // The nested bind runs before the later lookups and also casts the included view to
            // LinearLayout. If the retry view is missing inside the included layout, it throws its
            // own NullPointerException naming retry_price_calculation_tv, even when
            // tv_price_counting is missing too.
            CalculationErrorLayoutBinding calculationErrorLayoutBinding = CalculationErrorLayoutBinding.bind(calculationErrorLayout);
            id = R.id.tv_price_counting;
            SnappCountingTextView tvPriceCounting = rootView.findViewById(id);
            if (tvPriceCounting == null) {
                break missingId;
            }
            id = R.id.view_mine_tia_price_currency_tv;
            AppCompatTextView viewMineTiaPriceCurrencyTv = rootView.findViewById(id);
            if (viewMineTiaPriceCurrencyTv == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new FragmentBottomSheetRideWaitingInHurryBinding((LinearLayout) rootView, btnConfirm,
                    btnPreviousPrice, calculationErrorLayoutBinding, tvPriceCounting, viewMineTiaPriceCurrencyTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
