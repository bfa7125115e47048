/*
 * Binds item_delete_account_affect without any id lookup: the inflated root is cast to
 * MaterialTextView and exposed both as rootView and as affectTitleTxt.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.passenger.R;

import com.google.android.material.textview.MaterialTextView;

/**
 * A row of the delete-account consequences list (item_delete_account_affect): the consequence's
 * text is the row itself.
 */
public final class DeleteAccountAffectsBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView rootView;

    @NonNull
    public final MaterialTextView affectTitleTxt;

    private DeleteAccountAffectsBinding(@NonNull MaterialTextView rootView) {
        this.rootView = rootView;
        // Both fields hold one view, so text set through affectTitleTxt changes the root itself.
        this.affectTitleTxt = rootView;
    }

    @Override
    @NonNull
    public MaterialTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static DeleteAccountAffectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_delete_account_affect, parent, false);
        // A null parent with attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // There is no bind(View) step: the cast throws ClassCastException if the layout's root is
        // not a MaterialTextView.
        return new DeleteAccountAffectsBinding((MaterialTextView) root);
    }
}
