/*
 * Holds typed references to the views of the superapp_ride_state_payment layout: a
 * CardConstraintLayout root with the btnPayment button, a divider, an icon, and title and
 * description texts. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent when asked, and then pass the root to bind. bind finds each child by ID and builds the
 * binding through the constructor. Once built, every field is final and non-null, so callers use
 * the views directly with no further lookups.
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

/**
 * A view binding class for the superapp_ride_state_payment layout.
 *
 */
public final class SuperappRideStatePaymentBinding implements ViewBinding {
    @NonNull
    public final CardConstraintLayout rootView;

    @NonNull
    public final IxbeFen btnPayment;

    @NonNull
    public final View dividerRideState;

    @NonNull
    public final AppCompatImageView ivRideStateIcon;

    @NonNull
    public final MaterialTextView tvRideStateDescription;

    @NonNull
    public final MaterialTextView tvRideStateTitle;

    /**
     * Only bind calls this, and only after every lookup has succeeded; it stores the views as
     * given and checks nothing itself.
     */
    public SuperappRideStatePaymentBinding(@NonNull CardConstraintLayout rootView,
            @NonNull IxbeFen btnPayment, @NonNull View dividerRideState,
            @NonNull AppCompatImageView ivRideStateIcon, @NonNull MaterialTextView tvRideStateDescription,
            @NonNull MaterialTextView tvRideStateTitle) {
        this.rootView = rootView;
        this.btnPayment = btnPayment;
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
    public static SuperappRideStatePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root's layout_ attributes are not turned
        // into layout params until something adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuperappRideStatePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent still supplies
        // layout params and the single addView below does the attaching. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.superapp_ride_state_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuperappRideStatePaymentBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so breaking out of this labeled block
        // leaves id naming the first view that was not found.
        missingId: {
            id = R.id.btn_payment;
            IxbeFen btnPayment = rootView.findViewById(id);
            if (btnPayment == null) {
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

            // The cast requires the bound root itself to be a CardConstraintLayout; any other root
            // type throws ClassCastException.
            return new SuperappRideStatePaymentBinding((CardConstraintLayout) rootView, btnPayment,
                    dividerRideState, ivRideStateIcon, tvRideStateDescription, tvRideStateTitle);
        }
        // Turns the numeric ID back into its resource name so the exception names the missing
        // view, e.g. one ending in id/btn_payment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
