/*
 * Binds a layout whose root view is itself a Banner, so bind does no child lookups and both fields
 * point to the same object. Inflation follows the usual path: inflate the layout with the optional
 * parent, add it by hand if asked, then bind the root.
 */
package cab.snapp.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;
import cab.tallano.snappuikit.banner.Banner;

public final class PaymentViewUnregisteredPaymentItemBinding implements ViewBinding {
    @NonNull
    public final Banner rootView;

    @NonNull
    public final Banner banner;

    public PaymentViewUnregisteredPaymentItemBinding(@NonNull Banner rootView,
        @NonNull Banner banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    @NonNull
    public Banner getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentViewUnregisteredPaymentItemBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentViewUnregisteredPaymentItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.payment_view_unregistered_payment_item, parent,
            false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentViewUnregisteredPaymentItemBinding bind(@NonNull View rootView) {
        // This check runs at run time even though the parameter is annotated @NonNull, which does
        // not stop a null from being passed. The cast below throws ClassCastException if the root
        // is not a Banner.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        Banner banner = (Banner) rootView;
        return new PaymentViewUnregisteredPaymentItemBinding((Banner) rootView, banner);
    }
}
