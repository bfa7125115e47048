/*
 * Gives typed access to the payment result layout's views. inflate builds the layout and passes
 * the root to bind. bind looks up nine children by id in field order, stops at the first one that
 * is absent, and throws with its resource name. The shimmer child is an included layout, so bind
 * finds it as a plain View and wraps it in its own binding, which then checks the shimmer's inner
 * views. The two ViewStubs are held as stubs, and this binding never inflates them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;
import cab.tallano.superapp.pro.impl.payment.presentation.WelreDorPaymentResultView;
import com.google.android.material.button.MaterialButton;

/**
 * The pro payment result page (tallano_pro_view_payment_result): its close button, the result (illustration, title,
 * description, action), the shimmer until it is known and the stubs of its two error states.
 */
public final class SnappProViewPaymentResultBinding implements ViewBinding {
    @NonNull
    private final WelreDorPaymentResultView rootView;

    @NonNull
    public final MaterialButton action;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final TextView description;

    @NonNull
    public final AppCompatImageView illustration;

    /**
     * Holds the included shimmer's own binding rather than its root view, so the shimmer's inner
     * views are reached through that binding.
     */
    @NonNull
    public final ProShimmerPaymentResultBinding layoutProHomeShimmer;

    @NonNull
    public final LinearLayout resultView;

    @NonNull
    public final TextView title;

    /**
     * Once a ViewStub is inflated it is replaced in the hierarchy by its layout, so this field
     * stays the stub and does not point at the error view afterwards.
     */
    @NonNull
    public final ViewStub viewStubConnectionError;

    @NonNull
    public final ViewStub viewStubServerError;

    private SnappProViewPaymentResultBinding(@NonNull WelreDorPaymentResultView rootView, @NonNull MaterialButton action,
            @NonNull AppCompatImageView close, @NonNull TextView description, @NonNull AppCompatImageView illustration,
            @NonNull ProShimmerPaymentResultBinding layoutProHomeShimmer, @NonNull LinearLayout resultView,
            @NonNull TextView title, @NonNull ViewStub viewStubConnectionError, @NonNull ViewStub viewStubServerError) {
        this.rootView = rootView;
        this.action = action;
        this.close = close;
        this.description = description;
        this.illustration = illustration;
        this.layoutProHomeShimmer = layoutProHomeShimmer;
        this.resultView = resultView;
        this.title = title;
        this.viewStubConnectionError = viewStubConnectionError;
        this.viewStubServerError = viewStubServerError;
    }

    @Override
    @NonNull
    public WelreDorPaymentResultView getRoot() {
        return rootView;
    }

    @NonNull
    public static SnappProViewPaymentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it; attaching is done
        // separately so that the layout's own root is what bind receives.
        View root = inflater.inflate(R.layout.tallano_pro_view_payment_result, parent, false);
        // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnappProViewPaymentResultBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break leaves it at the first missing view's id;
        // for example, no close image leaves id at R.id.close, and the message names close.
        missingId: {
            id = R.id.action;
            MaterialButton action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }
            id = R.id.close;
            AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.illustration;
            AppCompatImageView illustration = ViewBindings.findChildViewById(rootView, id);
            if (illustration == null) {
                break missingId;
            }
            id = R.id.layout_pro_home_shimmer;
            // Found as a plain View because the included layout's root type is resolved by the
            // shimmer's own binding, not here.
            View layoutProHomeShimmer = ViewBindings.findChildViewById(rootView, id);
            if (layoutProHomeShimmer == null) {
                break missingId;
            }
            id = R.id.result_view;
            LinearLayout resultView = ViewBindings.findChildViewById(rootView, id);
            if (resultView == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.view_stub_connection_error;
            ViewStub viewStubConnectionError = ViewBindings.findChildViewById(rootView, id);
            if (viewStubConnectionError == null) {
                break missingId;
            }
            id = R.id.view_stub_server_error;
            ViewStub viewStubServerError = ViewBindings.findChildViewById(rootView, id);
            if (viewStubServerError == null) {
                break missingId;
            }
            // The shimmer's bind runs only after every lookup here has passed, so a missing view
            // inside the shimmer throws from that bind. A root that is not a
            // WelreDorPaymentResultView throws ClassCastException.
            return new SnappProViewPaymentResultBinding((WelreDorPaymentResultView) rootView, action, close, description,
                    illustration, ProShimmerPaymentResultBinding.bind(layoutProHomeShimmer), resultView, title,
                    viewStubConnectionError, viewStubServerError);
        }
        // Reached only through a break, so id is the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
