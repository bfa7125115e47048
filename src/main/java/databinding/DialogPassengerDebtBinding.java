/*
 * Inflates the dialog_passenger_in_debt layout and collects seven named child views into final
 * fields. Both inflate overloads end in bind. bind looks up each id in a fixed order and builds
 * the binding only when all seven are found; otherwise it throws a NullPointerException naming the
 * first missing id. Callers then read views from the binding instead of searching the tree again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.cell.TextCell;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds direct references to the views of the dialog_passenger_in_debt layout: the service type
 * footer's dialog for a passenger who owes the fare of earlier rides.
 */
public final class DialogPassengerDebtBinding implements ViewBinding {
    /**
     * Public and final, so the root is reachable both here and through getRoot, which returns the
     * same reference.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialTextView debtDescriptionTextView;

    @NonNull
    public final AppCompatImageView debtImageView;

    /**
     * payButton and payLaterButton share the type IxbeFen and are told apart only by their ids,
     * pay_button and pay_later_button.
     */
    @NonNull
    public final IxbeFen payButton;

    @NonNull
    public final IxbeFen payLaterButton;

    @NonNull
    public final TextCell seeDebtDetailCell;

    @NonNull
    public final TallanoToolbar toolbar;

    @NonNull
    public final TextCell totalDebtCell;

    /**
     * Unlike in the other bindings, this constructor is public, so code can build a binding from
     * views it already holds without going through bind's id checks.
     */
    public DialogPassengerDebtBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialTextView debtDescriptionTextView, @NonNull AppCompatImageView debtImageView,
            @NonNull IxbeFen payButton, @NonNull IxbeFen payLaterButton, @NonNull TextCell seeDebtDetailCell,
            @NonNull TallanoToolbar toolbar, @NonNull TextCell totalDebtCell) {
        this.rootView = rootView;
        this.debtDescriptionTextView = debtDescriptionTextView;
        this.debtImageView = debtImageView;
        this.payButton = payButton;
        this.payLaterButton = payLaterButton;
        this.seeDebtDetailCell = seeDebtDetailCell;
        this.toolbar = toolbar;
        this.totalDebtCell = totalDebtCell;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPassengerDebtBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPassengerDebtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so inflate returns the LinearLayout itself, which bind casts; a true
        // attachToParent adds it to parent afterwards.
        View root = inflater.inflate(LayoutRes.dialog_passenger_in_debt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPassengerDebtBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, and a null result breaks out of this block to the
        // throw below, so no partly filled binding is ever constructed.
        missingId: {
            id = ViewIds.debt_description_text_view;
            MaterialTextView debtDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (debtDescriptionTextView == null) {
                break missingId;
            }

            id = ViewIds.debt_image_view;
            AppCompatImageView debtImageView = ViewBindings.findChildViewById(rootView, id);
            if (debtImageView == null) {
                break missingId;
            }

            id = ViewIds.pay_button;
            IxbeFen payButton = ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }

            id = ViewIds.pay_later_button;
            IxbeFen payLaterButton = ViewBindings.findChildViewById(rootView, id);
            if (payLaterButton == null) {
                break missingId;
            }

            id = ViewIds.see_debt_detail_cell;
            TextCell seeDebtDetailCell = ViewBindings.findChildViewById(rootView, id);
            if (seeDebtDetailCell == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            TallanoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.total_debt_cell;
            TextCell totalDebtCell = ViewBindings.findChildViewById(rootView, id);
            if (totalDebtCell == null) {
                break missingId;
            }

            // This point is reached only when all seven lookups succeed; the cast requires the
            // layout's top view to be a LinearLayout.
            return new DialogPassengerDebtBinding((LinearLayout) rootView, debtDescriptionTextView,
                    debtImageView, payButton, payLaterButton, seeDebtDetailCell, toolbar, totalDebtCell);
        }
        // id still holds the last id tried, so the message names the first absent view in lookup
        // order: a layout lacking both buttons reports pay_button, not pay_later_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
