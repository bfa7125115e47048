/*
 * Inflates and binds the credit screen's layout, giving callers typed references to its toolbar,
 * loading indicator, list and empty-state views. Both inflate overloads end in bind, which looks
 * up each required child by ID under the root. The binding is built only once all seven children
 * are found. A missing child ends in an exception that names its resource, and the root must
 * itself be a CreditView for the final cast to succeed.
 */
package cab.snapp.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;
import cab.tallano.fintech.units.top_up.credit.CreditView;
import cab.snapp.snappuikit.loading.TallanoLoading;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

public final class PaymentViewCreditBinding implements ViewBinding {
    @NonNull
    public final CreditView rootView;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references in the
     * layout, so the empty state can be shown or hidden in one call.
     */
    @NonNull
    public final Group emptyPlaceHolderComponentGroup;

    @NonNull
    public final TallanoLoading loadingView;

    @NonNull
    public final TallanoToolbar toolbar;

    @NonNull
    public final MaterialTextView viewCreditEmptyDescTv;

    @NonNull
    public final AppCompatImageView viewCreditEmptyIv;

    @NonNull
    public final MaterialTextView viewCreditEmptyTitleTv;

    @NonNull
    public final RecyclerView viewCreditRv;

    public PaymentViewCreditBinding(@NonNull CreditView rootView,
        @NonNull Group emptyPlaceHolderComponentGroup, @NonNull TallanoLoading loadingView,
        @NonNull TallanoToolbar toolbar, @NonNull MaterialTextView viewCreditEmptyDescTv,
        @NonNull AppCompatImageView viewCreditEmptyIv,
        @NonNull MaterialTextView viewCreditEmptyTitleTv, @NonNull RecyclerView viewCreditRv) {
        this.rootView = rootView;
        this.emptyPlaceHolderComponentGroup = emptyPlaceHolderComponentGroup;
        this.loadingView = loadingView;
        this.toolbar = toolbar;
        this.viewCreditEmptyDescTv = viewCreditEmptyDescTv;
        this.viewCreditEmptyIv = viewCreditEmptyIv;
        this.viewCreditEmptyTitleTv = viewCreditEmptyTitleTv;
        this.viewCreditRv = viewCreditRv;
    }

    /**
     * Returns the CreditView type instead of the interface's plain View, so callers need no cast.
     */
    @Override
    @NonNull
    public CreditView getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentViewCreditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentViewCreditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attachToRoot false lets the inflater build layout
        // params suited to that parent without adding the view yet. Attaching is done by hand
        // below, so a non-null parent is needed whenever attachToParent is true.
        View root = inflater.inflate(R.layout.payment_view_credit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentViewCreditBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID here first, so after a failed lookup leaves the block, this
        // still holds the ID of the view that was not found.
        int id;
        // The labeled block gives every failed lookup a single exit: a break skips the return and
        // falls through to the exception. The label and the later String local share a name, but
        // Java keeps them in separate namespaces.
        missingId: {
            id = R.id.emptyPlaceHolderComponentGroup;
            Group emptyPlaceHolderComponentGroup = (Group) rootView.findViewById(id);
            if (emptyPlaceHolderComponentGroup == null) {
                break missingId;
            }

            id = R.id.loadingView;
            TallanoLoading loadingView = (TallanoLoading) rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            TallanoToolbar toolbar = (TallanoToolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewCreditEmptyDescTv;
            MaterialTextView viewCreditEmptyDescTv = (MaterialTextView) rootView.findViewById(id);
            if (viewCreditEmptyDescTv == null) {
                break missingId;
            }

            id = R.id.viewCreditEmptyIv;
            AppCompatImageView viewCreditEmptyIv = (AppCompatImageView) rootView.findViewById(id);
            if (viewCreditEmptyIv == null) {
                break missingId;
            }

            id = R.id.viewCreditEmptyTitleTv;
            MaterialTextView viewCreditEmptyTitleTv = (MaterialTextView) rootView.findViewById(id);
            if (viewCreditEmptyTitleTv == null) {
                break missingId;
            }

            id = R.id.viewCreditRv;
            RecyclerView viewCreditRv = (RecyclerView) rootView.findViewById(id);
            if (viewCreditRv == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The cast throws ClassCastException if
            // the layout's root is not a CreditView.
            return new PaymentViewCreditBinding((CreditView) rootView,
                emptyPlaceHolderComponentGroup, loadingView, toolbar, viewCreditEmptyDescTv,
                viewCreditEmptyIv, viewCreditEmptyTitleTv, viewCreditRv);
        }
        // getResourceName turns the numeric ID into its package:type/entry form. For example, a
        // failed toolbar lookup yields a name ending in "id/toolbar" in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
