/*
 * Binds the single-line bottom bar of a picture banner: a barrier, the bar view, a button, a title
 * and a venture icon. As with the multi-line variant, the layout is inflated directly into a
 * required parent, and that parent is both what bind searches and the binding's root. The first
 * child not found raises an exception naming its ID.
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

public final class PictureBannerSingleLineBottomBarBinding implements ViewBinding {
    public final Barrier barrier;
    public final View singleLineBottomBarView;
    public final IxbeFen singleLineButton;
    public final MaterialTextView singleLineTitle;
    public final AppCompatImageView singleLineVentureIcon;
    public final View rootView;

    public PictureBannerSingleLineBottomBarBinding(View view, Barrier barrier, View view2, IxbeFen ixbeFen, MaterialTextView materialTextView, AppCompatImageView appCompatImageView) {
        this.rootView = view;
        this.barrier = barrier;
        this.singleLineBottomBarView = view2;
        this.singleLineButton = ixbeFen;
        this.singleLineTitle = materialTextView;
        this.singleLineVentureIcon = appCompatImageView;
    }

    public static PictureBannerSingleLineBottomBarBinding bind(View view) {
        // i always holds the ID being looked up, so the thrown message names the missing view.
        // Lookups run in the order barrier, bar view, button, title, icon.
        int i = IdRes.barrier;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, i);
        if (barrier != null) {
            i = IdRes.singleLineBottomBarView;
            // The bar view stays a plain View and is not cast.
            View findChildViewById = ViewBindings.findChildViewById(view, i);
            if (findChildViewById != null) {
                i = IdRes.singleLineButton;
                IxbeFen ixbeFen = (IxbeFen) ViewBindings.findChildViewById(view, i);
                if (ixbeFen != null) {
                    i = IdRes.singleLineTitle;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                    if (materialTextView != null) {
                        i = IdRes.singleLineVentureIcon;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                        if (appCompatImageView != null) {
                            // rootView is the view passed to bind, which is the parent when called
                            // through inflate.
                            return new PictureBannerSingleLineBottomBarBinding(view, barrier, findChildViewById, ixbeFen, materialTextView, appCompatImageView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PictureBannerSingleLineBottomBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Without a parent there is nothing to attach to, so a NullPointerException with the text
        // parent is thrown.
        if (viewGroup != null) {
            // This inflate overload attaches the layout to viewGroup, so the children are searched
            // for inside the parent itself.
            layoutInflater.inflate(LayoutIds.layout_picture_banner_single_line_bottom_bar, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
