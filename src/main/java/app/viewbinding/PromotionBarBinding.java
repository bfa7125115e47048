/*
 * Binds the promotion bar: a background view, title and description texts, a floating action
 * button and one more plain view. The layout is inflated into a required parent, and bind searches
 * that parent for the five children. The parent becomes the binding's root, and a missing child
 * raises an exception naming its ID.
 */
package app.viewbinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ixbefen.IdRes;
import app.ixbefen.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public final class PromotionBarBinding implements ViewBinding {
    public final View backView;
    public final MaterialTextView descriptionTextView;
    public final FloatingActionButton fab;
    public final View rootView;
    public final MaterialTextView titleTextView;
    public final View verticalCenterOfFabView;

    public PromotionBarBinding(View view, View view2, MaterialTextView materialTextView, FloatingActionButton floatingActionButton, MaterialTextView materialTextView2, View view3) {
        this.rootView = view;
        this.backView = view2;
        this.descriptionTextView = materialTextView;
        this.fab = floatingActionButton;
        this.titleTextView = materialTextView2;
        this.verticalCenterOfFabView = view3;
    }

    public static PromotionBarBinding bind(View view) {
        // i tracks the ID being looked up, so the message names the first missing view. Lookups
        // run in the order back view, description, button, title, centre view.
        int i = IdRes.back_view;
        View findChildViewById = ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            i = IdRes.description_textView;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, i);
            if (materialTextView != null) {
                i = IdRes.fab;
                FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, i);
                if (floatingActionButton != null) {
                    i = IdRes.title_textView;
                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                    if (materialTextView2 != null) {
                        i = IdRes.vertical_center_of_fab_view;
                        View findChildViewById2 = ViewBindings.findChildViewById(view, i);
                        if (findChildViewById2 != null) {
                            // Only the two text views and the button are cast; the back and centre
                            // views are kept as plain View.
                            return new PromotionBarBinding(view, findChildViewById, materialTextView, floatingActionButton, materialTextView2, findChildViewById2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PromotionBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent throws a NullPointerException with the text parent before anything is
        // inflated.
        if (viewGroup != null) {
            // Attaches the layout to viewGroup, and bind then runs on the parent, not on the
            // inflated root.
            layoutInflater.inflate(LayoutIds.layout_promotion_bar, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
