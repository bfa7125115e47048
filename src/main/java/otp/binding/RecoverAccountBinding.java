/*
 * Inflates the recover-account layout, or wraps one already inflated, and holds its root and five
 * child views. bind casts the root and then fetches each child through required, which throws with
 * the resource name of the first missing view. Layout and view ids come from LayoutIds and
 * app.resources18.ViewIds.
 */
package otp.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.ViewIds;
import cab.tallano.authentication.units.recover.RecoverAccountView;
import cab.tallano.passenger.LayoutIds;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed references to the children of the view_recover_account layout (the email of the account
 * to recover), whose root is a RecoverAccountView.
 */
public final class RecoverAccountBinding implements ViewBinding {
    /**
     * The fields carry no nullness annotations, yet bind builds a binding only after every child
     * has been found.
     */
    public final RecoverAccountView rootView;
    public final TallanoToolbar viewSignupRecoverAccountViewToolbar;
    public final TextInputEditText viewSignupRevampSignupRecoverEmailInput;
    public final IxbeFen viewSignupRevampSignupRecoverNext;
    public final MaterialTextView viewSignupRevampSignupRecoverSubtitle;
    public final MaterialTextView viewSignupRevampSignupRecoverTitle;

    private RecoverAccountBinding(RecoverAccountView rootView, TallanoToolbar toolbar, TextInputEditText email, IxbeFen next, MaterialTextView subtitle, MaterialTextView title) {
        this.rootView = rootView;
        this.viewSignupRecoverAccountViewToolbar = toolbar;
        this.viewSignupRevampSignupRecoverEmailInput = email;
        this.viewSignupRevampSignupRecoverNext = next;
        this.viewSignupRevampSignupRecoverSubtitle = subtitle;
        this.viewSignupRevampSignupRecoverTitle = title;
    }

    @Override
    public RecoverAccountView getRoot() {
        return rootView;
    }

    public static RecoverAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent shapes the root's layout params. The root joins the parent only when
        // attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(LayoutIds.view_recover_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecoverAccountBinding bind(View view) {
        // Java evaluates arguments left to right, so the root cast fails with ClassCastException
        // before any lookup runs. The children are then checked in order: toolbar, email, next,
        // subtitle, title.
        return new RecoverAccountBinding((RecoverAccountView) view,
                required(view, ViewIds.view_signup_recover_account_view_toolbar),
                required(view, ViewIds.view_signup_revamp_signup_recover_email_input),
                required(view, ViewIds.view_signup_revamp_signup_recover_next),
                required(view, ViewIds.view_signup_revamp_signup_recover_subtitle),
                required(view, ViewIds.view_signup_revamp_signup_recover_title));
    }

    /**
     * T is inferred from the constructor parameter that each call fills, so a child of another
     * class fails with ClassCastException at the call site.
     */
    private static <T extends View> T required(View view, int id) {
        // Searches beneath the root, not the root itself, and returns null when the id is absent.
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return child;
    }
}
