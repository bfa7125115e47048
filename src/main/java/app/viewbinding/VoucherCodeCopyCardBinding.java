/*
 * Binds the voucher-code copy card, whose only required child is the text view showing the code.
 * The layout is inflated into a required parent, and bind searches that parent, which also becomes
 * the binding's root. A missing text view raises an exception naming its ID.
 */
package app.viewbinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ixbefen.IdRes;
import app.ixbefen.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;

public final class VoucherCodeCopyCardBinding implements ViewBinding {
    public final View rootView;
    public final MaterialTextView tvCode;

    public VoucherCodeCopyCardBinding(View view, MaterialTextView materialTextView) {
        this.rootView = view;
        this.tvCode = materialTextView;
    }

    public static VoucherCodeCopyCardBinding bind(View view) {
        // With a single lookup, the missing-view message can only name tv_code.
        int i = IdRes.tv_code;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, i);
        if (materialTextView != null) {
            return new VoucherCodeCopyCardBinding(view, materialTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static VoucherCodeCopyCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent throws a NullPointerException with the text parent; otherwise the layout
        // is attached to it, and the parent is bound.
        if (viewGroup != null) {
            layoutInflater.inflate(LayoutIds.layout_voucher_code_copy_card, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
