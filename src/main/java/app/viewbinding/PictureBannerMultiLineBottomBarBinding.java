/*
 * Binds the multi-line bottom bar of a picture banner: a barrier, the bar view, a button, title
 * and description texts, a divider and a venture icon. The layout is inflated straight into a
 * required parent, so bind receives the parent and searches it for the children. The binding's
 * root is therefore that parent, not a separate layout root. A missing child raises an exception
 * that names its ID.
 */
package app.viewbinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ixbefen.IdRes;
import app.ixbefen.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;

import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.textview.MaterialTextView;

public final class PictureBannerMultiLineBottomBarBinding implements ViewBinding {
    public final Barrier multiLineBarrier2;
    public final View multiLineBottomBarView;
    public final IxbeFen multiLineButton;
    public final MaterialTextView multiLineDescription;
    public final View multiLineDivider;
    public final MaterialTextView multiLineTitle;
    public final AppCompatImageView multiLineVentureIcon;
    public final View rootView;

    public PictureBannerMultiLineBottomBarBinding(View view, Barrier barrier, View view2, IxbeFen ixbeFen, MaterialTextView materialTextView, View view3, MaterialTextView materialTextView2, AppCompatImageView appCompatImageView) {
        this.rootView = view;
        this.multiLineBarrier2 = barrier;
        this.multiLineBottomBarView = view2;
        this.multiLineButton = ixbeFen;
        this.multiLineDescription = materialTextView;
        this.multiLineDivider = view3;
        this.multiLineTitle = materialTextView2;
        this.multiLineVentureIcon = appCompatImageView;
    }

    public static PictureBannerMultiLineBottomBarBinding bind(View view) {
        // i tracks the ID being looked up, so the message names the first missing child. Lookups
        // run in the order barrier, bar view, button, description, divider, title, icon.
        int i = IdRes.multiLineBarrier2;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, i);
        if (barrier != null) {
            i = IdRes.multiLineBottomBarView;
            // The bar view and the divider are kept as plain View, so no cast is applied to them.
            View findChildViewById = ViewBindings.findChildViewById(view, i);
            if (findChildViewById != null) {
                i = IdRes.multiLineButton;
                IxbeFen ixbeFen = (IxbeFen) ViewBindings.findChildViewById(view, i);
                if (ixbeFen != null) {
                    i = IdRes.multiLineDescription;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                    if (materialTextView != null) {
                        i = IdRes.multiLineDivider;
                        View findChildViewById2 = ViewBindings.findChildViewById(view, i);
                        if (findChildViewById2 != null) {
                            i = IdRes.multiLineTitle;
                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                            if (materialTextView2 != null) {
                                i = IdRes.multiLineVentureIcon;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                if (appCompatImageView != null) {
                                    // The view passed to bind becomes rootView; through inflate,
                                    // that is the parent rather than any view from the inflated
                                    // layout.
                                    return new PictureBannerMultiLineBottomBarBinding(view, barrier, findChildViewById, ixbeFen, materialTextView, findChildViewById2, materialTextView2, appCompatImageView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PictureBannerMultiLineBottomBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A parent is required because the layout is attached to it during inflation. Without one,
        // a NullPointerException with the text parent is thrown.
        if (viewGroup != null) {
            // With a non-null root, this two-argument inflate attaches the layout and returns the
            // root. That is why bind is given viewGroup and the return value is ignored.
            layoutInflater.inflate(LayoutIds.layout_picture_banner_multi_line_bottom_bar, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    /**
     * Returns the parent the layout was merged into.
     */
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
