/*
 * Binds the loading placeholder for the message detail dialog: a ShimmerConstraintLayout root with
 * title, description and image-description ShimmerView children. bind runs either after inflate or
 * from ViewDialogMessageDetailBinding.bind on the shimmer child found in the dialog layout, and
 * that layout must then carry these three ids or the outer bind fails too.
 */
package app.messagecenter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cab.tallano.snappuikit.shimmer.ShimmerConstraintLayout;
import cab.tallano.snappuikit.shimmer.ShimmerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messagecenter.R;

public final class ViewShimmerDialogMessageDetailBinding implements ViewBinding {
    public final ShimmerConstraintLayout root;
    public final ShimmerView shimmerDescription;
    public final ShimmerView shimmerImageDescription;
    public final ShimmerView shimmerTitle;

    /**
     * Parameters after the root run description, image description, title; all three share the
     * ShimmerView type, so a wrong order still compiles and swaps the fields.
     */
    public ViewShimmerDialogMessageDetailBinding(ShimmerConstraintLayout shimmerConstraintLayout, ShimmerView shimmerView, ShimmerView shimmerView2, ShimmerView shimmerView3) {
        this.root = shimmerConstraintLayout;
        this.shimmerDescription = shimmerView;
        this.shimmerImageDescription = shimmerView2;
        this.shimmerTitle = shimmerView3;
    }

    @Override
    public ShimmerConstraintLayout getRoot() {
        return this.root;
    }

    public static ViewShimmerDialogMessageDetailBinding bind(View view) {
        int i = R.id.shimmer_description;
        ShimmerView shimmerView = (ShimmerView) ViewBindings.findChildViewById(view, i);
        if (shimmerView != null) {
            i = R.id.shimmer_image_description;
            ShimmerView shimmerView2 = (ShimmerView) ViewBindings.findChildViewById(view, i);
            if (shimmerView2 != null) {
                i = R.id.shimmer_title;
                ShimmerView shimmerView3 = (ShimmerView) ViewBindings.findChildViewById(view, i);
                if (shimmerView3 != null) {
                    return new ViewShimmerDialogMessageDetailBinding((ShimmerConstraintLayout) view, shimmerView, shimmerView2, shimmerView3);
                }
            }
        }
        // i names the first missing child in the lookup order description, image description,
        // title.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewShimmerDialogMessageDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ViewShimmerDialogMessageDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated unattached; viewGroup is added to only when z is true, which then requires it
        // to be non-null.
        View inflate = layoutInflater.inflate(R.layout.view_shimmer_dialog_message_detail, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
