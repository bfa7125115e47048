/*
 * Wraps the payment result shimmer's root only; bind accepts any view without looking up children
 * or checking its type, and getRoot returns that same view.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The pro payment result's shimmer (pro_shimmer_payment_result), shown until the result is known.
 */
public final class ProShimmerPaymentResultBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ProShimmerPaymentResultBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProShimmerPaymentResultBinding bind(@NonNull View rootView) {
        // Nothing here can throw for a missing view.
        return new ProShimmerPaymentResultBinding(rootView);
    }
}
