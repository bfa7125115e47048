/*
 * Gives typed access to one item_parent row. inflate builds the row, and bind finds the radio
 * button, reason text and arrow by id, in that order, then wraps them with the ConstraintLayout
 * root. A missing id stops bind with a NullPointerException that names it. The root is kept
 * private and reached through getRoot().
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources11.LayoutRes;
import app.resources11.ViewIds;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds one reason's row of the cancel's list (item_parent): its radio button, its text and the
 * arrow of a reason that opens more rows.
 */
public final class CancelParentRowBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialRadioButton cancellationReasonRadioBtn;

    @NonNull
    public final MaterialTextView cancellationReasonTv;

    @NonNull
    public final AppCompatImageView itemArrow;

    private CancelParentRowBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialRadioButton cancellationReasonRadioBtn,
            @NonNull MaterialTextView cancellationReasonTv, @NonNull AppCompatImageView itemArrow) {
        this.rootView = rootView;
        this.cancellationReasonRadioBtn = cancellationReasonRadioBtn;
        this.cancellationReasonTv = cancellationReasonTv;
        this.itemArrow = itemArrow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CancelParentRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false here, the parent only shapes the row's layout params. Attaching happens next,
        // and only if asked, which needs a non-null parent.
        View root = inflater.inflate(LayoutRes.item_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CancelParentRowBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and id is set before each one. For example, a missing
        // item_arrow breaks with id equal to ViewIds.item_arrow, and the message names it.
        missingId:
        {
            id = ViewIds.cancellation_reason_radio_btn;
            // The result is cast to MaterialRadioButton on assignment, so a view of another type
            // with this id throws ClassCastException here rather than returning null.
            MaterialRadioButton radio = ViewBindings.findChildViewById(rootView, id);
            if (radio == null) {
                break missingId;
            }

            id = ViewIds.cancellation_reason_tv;
            MaterialTextView reason = ViewBindings.findChildViewById(rootView, id);
            if (reason == null) {
                break missingId;
            }

            id = ViewIds.item_arrow;
            AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException for a root other than a
            // ConstraintLayout.
            return new CancelParentRowBinding((ConstraintLayout) rootView, radio, reason, arrow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
