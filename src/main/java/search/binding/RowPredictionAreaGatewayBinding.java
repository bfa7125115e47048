/*
 * Binds the row_prediction_area_gateway layout, whose root view is itself a Chip with no children
 * to look up. Both inflate overloads funnel into bind, which casts the root and stores the same
 * Chip in root and in areaGatewayChip, so the two fields always name one view.
 */
package search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;

import app.res3.LayoutRes;

import androidx.viewbinding.ViewBinding;

public final class RowPredictionAreaGatewayBinding implements ViewBinding {

    @NonNull
    public final Chip root;
    @NonNull
    public final Chip areaGatewayChip;

    public RowPredictionAreaGatewayBinding(@NonNull final Chip root, @NonNull final Chip areaGatewayChip) {
        this.root = root;
        this.areaGatewayChip = areaGatewayChip;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return root;
    }

    @NonNull
    public static RowPredictionAreaGatewayBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowPredictionAreaGatewayBinding inflate(@NonNull final LayoutInflater inflater,
                                                          @Nullable final ViewGroup parent,
                                                          final boolean attachToParent) {
        // Inflates detached, so parent only supplies layout params. Attaching happens through
        // addView, which needs a non-null parent whenever attachToParent is true.
        final View root = inflater.inflate(LayoutRes.row_prediction_area_gateway, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowPredictionAreaGatewayBinding bind(@NonNull final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the layout's root is not a Chip.
        Chip areaGatewayChip = (Chip) rootView;
        return new RowPredictionAreaGatewayBinding(areaGatewayChip, areaGatewayChip);
    }
}
