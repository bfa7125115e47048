/*
 * Wraps a shimmer root that exposes no child views; bind stores whatever view it is given without
 * checking it, and getRoot returns it unchanged.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The pro home's shimmer (pro_shimmer_home), shown while the page's rows load.
 */
public final class ProShimmerHomeBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ProShimmerHomeBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProShimmerHomeBinding bind(@NonNull View rootView) {
        // No lookups run, so bind cannot fail on layout content.
        return new ProShimmerHomeBinding(rootView);
    }
}
