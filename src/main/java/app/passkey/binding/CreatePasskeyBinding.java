/*
 * Turns the create-passkey screen layout, whose root is a CreatePasskeyView, into nine typed
 * references: the root plus eight children, among them a RecyclerView, a toolbar and three text
 * views. The inflate overloads load the layout and pass its root to bind. bind looks up the eight
 * children in a fixed order and stops at the first one it cannot find. It then throws, naming that
 * id, so a binding that is returned has every field set.
 */
package app.passkey.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import app.drawable3.PasskeyNavigationDirections;

import cab.tallano.passenger.passkey.impl.units.createPasskey.CreatePasskeyView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for the {@code view_create_passkey} layout.
 */
public final class CreatePasskeyBinding implements ViewBinding {

    @NonNull
    public final CreatePasskeyView rootView;

    @NonNull
    public final AppCompatImageView appCompatImageButton;

    @NonNull
    public final RecyclerView benefitsRc;

    @NonNull
    public final IxbeFen createPasskeyBTN;

    @NonNull
    public final MaterialTextView createPasskeyDescriptionTXT;

    @NonNull
    public final MaterialTextView createPasskeyTitleTXT;

    /**
     * A ConstraintLayout found by id inside the root; despite the shared name it has nothing to do
     * with the ViewGroup passed to inflate.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final MaterialTextView passkeyBenefitsTitleTXT;

    @NonNull
    public final TallanoToolbar toolbar;

    /**
     * Public, so a binding can be built by hand, but only bind fills every argument from one
     * inflated root.
     */
    public CreatePasskeyBinding(@NonNull final CreatePasskeyView rootView,
                                @NonNull final AppCompatImageView appCompatImageButton,
                                @NonNull final RecyclerView benefitsRc,
                                @NonNull final IxbeFen createPasskeyBTN,
                                @NonNull final MaterialTextView createPasskeyDescriptionTXT,
                                @NonNull final MaterialTextView createPasskeyTitleTXT,
                                @NonNull final ConstraintLayout parent,
                                @NonNull final MaterialTextView passkeyBenefitsTitleTXT,
                                @NonNull final TallanoToolbar toolbar) {
        this.rootView = rootView;
        this.appCompatImageButton = appCompatImageButton;
        this.benefitsRc = benefitsRc;
        this.createPasskeyBTN = createPasskeyBTN;
        this.createPasskeyDescriptionTXT = createPasskeyDescriptionTXT;
        this.createPasskeyTitleTXT = createPasskeyTitleTXT;
        this.parent = parent;
        this.passkeyBenefitsTitleTXT = passkeyBenefitsTitleTXT;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CreatePasskeyView getRoot() {
        return rootView;
    }

    @NonNull
    public static CreatePasskeyBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent the root keeps no container layout params and stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreatePasskeyBinding inflate(@NonNull final LayoutInflater inflater,
                                               @Nullable final ViewGroup parent,
                                               final boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root that bind needs, while
        // the parent, when given, still shapes its layout params.
        View root = inflater.inflate(LayoutIds.view_create_passkey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreatePasskeyBinding bind(@NonNull final View rootView) {
        // Lookups run alphabetically by field name. If benefitsRc and toolbar are both missing,
        // the break fires at benefitsRc, so the message names only benefitsRc.
        int id;
        missingId: {
            id = PasskeyNavigationDirections.appCompatImageButton;
            AppCompatImageView appCompatImageButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageButton == null) {
                break missingId;
            }
            id = PasskeyNavigationDirections.benefitsRc;
            RecyclerView benefitsRc = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (benefitsRc == null) {
                break missingId;
            }
            id = PasskeyNavigationDirections.createPasskeyBTN;
            // The found view is cast to IxbeFen; a view of another class under this id throws
            // ClassCastException, not the missing-view exception.
            IxbeFen createPasskeyBTN = (IxbeFen) ViewBindings.findChildViewById(rootView, id);
            if (createPasskeyBTN == null) {
                break missingId;
            }
            id = PasskeyNavigationDirections.createPasskeyDescriptionTXT;
            MaterialTextView createPasskeyDescriptionTXT = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (createPasskeyDescriptionTXT == null) {
                break missingId;
            }
            id = PasskeyNavigationDirections.createPasskeyTitleTXT;
            MaterialTextView createPasskeyTitleTXT = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (createPasskeyTitleTXT == null) {
                break missingId;
            }
            id = PasskeyNavigationDirections.parent;
            // Looked up by id like every other child, so it must exist somewhere under the root
            // for bind to succeed.
            ConstraintLayout parent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (parent == null) {
                break missingId;
            }
            id = PasskeyNavigationDirections.passkeyBenefitsTitleTXT;
            MaterialTextView passkeyBenefitsTitleTXT = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (passkeyBenefitsTitleTXT == null) {
                break missingId;
            }
            id = PasskeyNavigationDirections.toolbar;
            TallanoToolbar toolbar = (TallanoToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a CreatePasskeyView; the eight
            // children are passed in the constructor's parameter order.
            return new CreatePasskeyBinding((CreatePasskeyView) rootView, appCompatImageButton, benefitsRc,
                    createPasskeyBTN, createPasskeyDescriptionTXT, createPasskeyTitleTXT, parent,
                    passkeyBenefitsTitleTXT, toolbar);
        }
        // Reached only through a break. id then holds the failed lookup, and getResourceName turns
        // it into package:type/entry text for the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
