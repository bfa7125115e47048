/*
 * Wraps the price calculation error block: a LinearLayout root holding one retry text view, found
 * by id in bind. Unlike the screen bindings, its constructor and rootView field are public, and
 * FragmentBottomSheetRideWaitingInHurryBinding binds it on an included view.
 */
package cab.snapp.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;

/** ViewBinding for {@code calculation_error_layout.xml}. */
public final class CalculationErrorLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView retryPriceCalculationTv;

    public CalculationErrorLayoutBinding(@NonNull LinearLayout rootView,
                                         @NonNull AppCompatTextView retryPriceCalculationTv) {
        this.rootView = rootView;
        this.retryPriceCalculationTv = retryPriceCalculationTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalculationErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.calculation_error_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * There is a single required view, so no labelled block is used: the id is checked directly,
     * and a missing view throws a NullPointerException with its resource name.
     */
    @NonNull
    public static CalculationErrorLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.retry_price_calculation_tv;
        AppCompatTextView retryPriceCalculationTv = rootView.findViewById(id);
        if (retryPriceCalculationTv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new CalculationErrorLayoutBinding((LinearLayout) rootView, retryPriceCalculationTv);
    }
}
