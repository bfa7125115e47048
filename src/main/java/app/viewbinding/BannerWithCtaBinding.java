/*
 * Holds typed references to the views of the banner-with-call-to-action layout: a ConstraintLayout
 * root with an action button, two icon views, an image, a title and a subtitle. inflate builds the
 * layout and hands it to bind. bind looks up each child by ID and throws as soon as one is
 * missing. Callers then reach the views through the public final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class BannerWithCtaBinding implements ViewBinding {
    public final MaterialButton bannerActionBtn;
    public final AppCompatImageView bannerIc;
    public final AppCompatImageView bannerIcBg;
    public final ShapeableImageView bannerImageView;
    public final MaterialTextView bannerSubTitle;
    public final MaterialTextView bannerTitle;
    public final ConstraintLayout rootView;

    public BannerWithCtaBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ShapeableImageView shapeableImageView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.rootView = constraintLayout;
        this.bannerActionBtn = materialButton;
        this.bannerIc = appCompatImageView;
        this.bannerIcBg = appCompatImageView2;
        this.bannerImageView = shapeableImageView;
        this.bannerSubTitle = materialTextView;
        this.bannerTitle = materialTextView2;
    }

    public static BannerWithCtaBinding bind(View view) {
        // i always holds the ID being looked up, so when a lookup returns null the exception below
        // names exactly that view. Lookups run in the order button, icon, icon background, image,
        // subtitle, title, and they stop at the first miss.
        int i = IdRes.banner_action_btn;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = IdRes.banner_ic;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView != null) {
                i = IdRes.banner_ic_bg;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView2 != null) {
                    i = IdRes.banner_image_View;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
                    if (shapeableImageView != null) {
                        i = IdRes.banner_subTitle;
                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                        if (materialTextView != null) {
                            i = IdRes.banner_title;
                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                            if (materialTextView2 != null) {
                                // The root is cast to ConstraintLayout without a check, so binding
                                // a view of any other type throws ClassCastException instead of
                                // the missing-view error.
                                return new BannerWithCtaBinding((ConstraintLayout) view, materialButton, appCompatImageView, appCompatImageView2, shapeableImageView, materialTextView, materialTextView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the int ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static BannerWithCtaBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root element's layout attributes have no container to
        // resolve against.
        return inflate(layoutInflater, null, false);
    }

    public static BannerWithCtaBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation never attaches the view by itself, and the parent is used only to build layout
        // params. When z is true the view is attached below, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(LayoutIds.layout_banner_with_cta, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
