/*
 * Binds the item_sort_favorite_addresses layout, whose root is a LinearLayout, to typed fields for
 * six required child views. The inflate overloads inflate the layout without attaching it, add it
 * to the parent only when asked, and then call bind. bind looks up each child by ID and either
 * returns a complete binding or throws a NullPointerException that names the first missing
 * resource.
 */
package app.favorite.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import favorites2.Ids;
import favorites2.LayoutRes;

public final class SortFavoriteAddressesBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialTextView addressAreaTxt;

    @NonNull
    public final MaterialTextView addressDetailTxt;

    @NonNull
    public final MaterialTextView addressTitleTxt;

    /**
     * Unlike the root, this ConstraintLayout is a child found by the container ID, so root and
     * container are different views.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView mapImg;

    @NonNull
    public final AppCompatImageView sortImg;

    public SortFavoriteAddressesBinding(@NonNull LinearLayout rootView,
        @NonNull MaterialTextView addressAreaTxt, @NonNull MaterialTextView addressDetailTxt,
        @NonNull MaterialTextView addressTitleTxt, @NonNull ConstraintLayout container,
        @NonNull AppCompatImageView mapImg, @NonNull AppCompatImageView sortImg) {
        this.root = rootView;
        this.addressAreaTxt = addressAreaTxt;
        this.addressDetailTxt = addressDetailTxt;
        this.addressTitleTxt = addressTitleTxt;
        this.container = container;
        this.mapImg = mapImg;
        this.sortImg = sortImg;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SortFavoriteAddressesBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so the code after the block can name the view
        // that was absent.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return. Lookups run in
        // a fixed order, so if addressDetailTxt and sortImg are both missing, the message names
        // addressDetailTxt.
        missingId: {
            id = Ids.addressAreaTxt;
            MaterialTextView addressAreaTxt = ViewBindings.findChildViewById(rootView, id);
            if (addressAreaTxt == null) {
                break missingId;
            }

            id = Ids.addressDetailTxt;
            MaterialTextView addressDetailTxt = ViewBindings.findChildViewById(rootView, id);
            if (addressDetailTxt == null) {
                break missingId;
            }

            id = Ids.addressTitleTxt;
            MaterialTextView addressTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (addressTitleTxt == null) {
                break missingId;
            }

            id = Ids.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = Ids.mapImg;
            AppCompatImageView mapImg = ViewBindings.findChildViewById(rootView, id);
            if (mapImg == null) {
                break missingId;
            }

            id = Ids.sortImg;
            AppCompatImageView sortImg = ViewBindings.findChildViewById(rootView, id);
            if (sortImg == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound view is not a LinearLayout.
            return new SortFavoriteAddressesBinding((LinearLayout) rootView, addressAreaTxt,
                addressDetailTxt, addressTitleTxt, container, mapImg, sortImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SortFavoriteAddressesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SortFavoriteAddressesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the new hierarchy's own root rather than the
        // parent, so bind receives the layout's top view; the parent still supplies layout
        // parameters.
        View root = inflater.inflate(LayoutRes.item_sort_favorite_addresses, parent, false);
        if (attachToParent) {
            // A null parent throws NullPointerException here, so passing attachToParent as true
            // requires a parent.
            parent.addView(root);
        }
        return bind(root);
    }

}
