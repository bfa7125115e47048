/*
 * Binds the message detail dialog: inflate builds view_dialog_message_detail, and bind resolves
 * the IxbeFen button, the content Group, the close and description images, the two
 * MaterialTextViews and a nested shimmer placeholder. The shimmer child is wrapped by
 * ViewShimmerDialogMessageDetailBinding.bind, so this binding holds a second binding whose root
 * lies inside this layout. Lookups run in a fixed order, and the first missing view aborts the
 * whole bind.
 */
package app.messagecenter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messagecenter.R;

public final class ViewDialogMessageDetailBinding implements ViewBinding {
    /**
     * Every field is public and final, set once by the constructor from the views bind found; none
     * is null after a successful bind.
     */
    public final IxbeFen btnDialog;
    public final Group groupContent;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivDescriptionImage;
    public final ConstraintLayout root;
    public final ViewShimmerDialogMessageDetailBinding shimmer;
    public final MaterialTextView tvMessageDescription;
    public final MaterialTextView tvMessageTitle;

    public ViewDialogMessageDetailBinding(ConstraintLayout constraintLayout, IxbeFen ixbeFen, Group group, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ViewShimmerDialogMessageDetailBinding viewShimmerDialogMessageDetailBinding, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.root = constraintLayout;
        this.btnDialog = ixbeFen;
        this.groupContent = group;
        this.ivClose = appCompatImageView;
        this.ivDescriptionImage = appCompatImageView2;
        this.shimmer = viewShimmerDialogMessageDetailBinding;
        this.tvMessageDescription = materialTextView;
        this.tvMessageTitle = materialTextView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static ViewDialogMessageDetailBinding bind(View view) {
        int i = R.id.btn_dialog;
        IxbeFen ixbeFen = (IxbeFen) ViewBindings.findChildViewById(view, i);
        if (ixbeFen != null) {
            i = R.id.group_content;
            Group group = (Group) ViewBindings.findChildViewById(view, i);
            if (group != null) {
                i = R.id.iv_close;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView != null) {
                    i = R.id.iv_description_image;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                    if (appCompatImageView2 != null) {
                        i = R.id.shimmer;
                        // The shimmer placeholder is looked up as a plain View and then bound on
                        // its own; if one of its three ShimmerView children is missing, the nested
                        // bind throws naming that child's id rather than R.id.shimmer.
                        View shimmerRoot = ViewBindings.findChildViewById(view, i);
                        if (shimmerRoot != null) {
                            ViewShimmerDialogMessageDetailBinding viewShimmerDialogMessageDetailBinding = ViewShimmerDialogMessageDetailBinding.bind(shimmerRoot);
                            i = R.id.tv_message_description;
                            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                            if (materialTextView != null) {
                                i = R.id.tv_message_title;
                                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                if (materialTextView2 != null) {
                                    // The root cast to ConstraintLayout comes only after every
                                    // child was found, and throws ClassCastException if the layout
                                    // root has another type.
                                    return new ViewDialogMessageDetailBinding((ConstraintLayout) view, ixbeFen, group, appCompatImageView, appCompatImageView2, viewShimmerDialogMessageDetailBinding, materialTextView, materialTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; i then holds that lookup's id, for example
        // R.id.iv_close when the close image is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewDialogMessageDetailBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the inflated root gets no layout params from one and is never attached.
        return inflate(layoutInflater, null, false);
    }

    public static ViewDialogMessageDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_dialog_message_detail, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
