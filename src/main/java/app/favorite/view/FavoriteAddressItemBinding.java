package app.favorite.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.textview.MaterialTextView;

import favorites2.Ids;
import favorites2.LayoutRes;

/**
 * {@link ViewBinding} for the {@link LayoutRes#recurring_item_favorite_address} layout.
 */
public final class FavoriteAddressItemBinding implements ViewBinding {

    /** The top view hierarchy node. */
    @NonNull
    public final ConstraintLayout root;


    /** A {@link AppCompatImageView AppCompatImageView} referred to by the {@code cell_favorite_address_area_icon} ID. */
    @NonNull
    public final AppCompatImageView cellFavoriteAddressAreaIcon;


    /** A {@link MaterialTextView MaterialTextView} referred to by the {@code cell_favorite_address_area_tv} ID. */
    @NonNull
    public final MaterialTextView cellFavoriteAddressAreaTv;


    /** The root {@link ConstraintLayout ConstraintLayout}, also exposed as the address container. */
    @NonNull
    public final ConstraintLayout cellFavoriteAddressContainer;


    /** A {@link MaterialTextView MaterialTextView} referred to by the {@code cell_favorite_address_detail_title_tv} ID. */
    @NonNull
    public final MaterialTextView cellFavoriteAddressDetailTitleTv;


    /** A {@link MaterialTextView MaterialTextView} referred to by the {@code cell_favorite_address_detail_tv} ID. */
    @NonNull
    public final MaterialTextView cellFavoriteAddressDetailTv;


    /** A {@link IxbeFen IxbeFen} referred to by the {@code cell_favorite_address_edit_btn} ID. */
    @NonNull
    public final IxbeFen cellFavoriteAddressEditBtn;


    /** A {@link AppCompatImageView AppCompatImageView} referred to by the {@code cell_favorite_address_map} ID. */
    @NonNull
    public final AppCompatImageView cellFavoriteAddressMap;


    /** A {@link IxbeFen IxbeFen} referred to by the {@code cell_favorite_address_select_btn} ID. */
    @NonNull
    public final IxbeFen cellFavoriteAddressSelectBtn;


    /** A {@link AppCompatImageView AppCompatImageView} referred to by the {@code cell_favorite_address_title_icon} ID. */
    @NonNull
    public final AppCompatImageView cellFavoriteAddressTitleIcon;


    /** A {@link MaterialTextView MaterialTextView} referred to by the {@code cell_favorite_address_title_tv} ID. */
    @NonNull
    public final MaterialTextView cellFavoriteAddressTitleTv;


    /**
     * Arguments are stored unchanged; bind passes the same ConstraintLayout as rootView and
     * cellFavoriteAddressContainer.
     */
    public FavoriteAddressItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView cellFavoriteAddressAreaIcon,
            @NonNull MaterialTextView cellFavoriteAddressAreaTv,
            @NonNull ConstraintLayout cellFavoriteAddressContainer,
            @NonNull MaterialTextView cellFavoriteAddressDetailTitleTv,
            @NonNull MaterialTextView cellFavoriteAddressDetailTv,
            @NonNull IxbeFen cellFavoriteAddressEditBtn,
            @NonNull AppCompatImageView cellFavoriteAddressMap,
            @NonNull IxbeFen cellFavoriteAddressSelectBtn,
            @NonNull AppCompatImageView cellFavoriteAddressTitleIcon,
            @NonNull MaterialTextView cellFavoriteAddressTitleTv) {
        this.root = rootView;
        this.cellFavoriteAddressAreaIcon = cellFavoriteAddressAreaIcon;
        this.cellFavoriteAddressAreaTv = cellFavoriteAddressAreaTv;
        this.cellFavoriteAddressContainer = cellFavoriteAddressContainer;
        this.cellFavoriteAddressDetailTitleTv = cellFavoriteAddressDetailTitleTv;
        this.cellFavoriteAddressDetailTv = cellFavoriteAddressDetailTv;
        this.cellFavoriteAddressEditBtn = cellFavoriteAddressEditBtn;
        this.cellFavoriteAddressMap = cellFavoriteAddressMap;
        this.cellFavoriteAddressSelectBtn = cellFavoriteAddressSelectBtn;
        this.cellFavoriteAddressTitleIcon = cellFavoriteAddressTitleIcon;
        this.cellFavoriteAddressTitleTv = cellFavoriteAddressTitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Binds the given {@code View}, returning an instance of this class.
     *
     * @param rootView The view to bind to.
     * @return The binding for the given view.
     * @throws NullPointerException When the view is missing any required IDs.
     */
    @NonNull
    public static FavoriteAddressItemBinding bind(@NonNull View rootView) {
        int id;
        // The first missing view ends this block with id still holding its ID, so the error names
        // only that view and later views are never looked up.
        missingId: {
            id = Ids.cell_favorite_address_area_icon;
            // The lookup result is cast to the declared type on assignment, so a view of another
            // type under this ID throws ClassCastException.
            AppCompatImageView cellFavoriteAddressAreaIcon = ViewBindings.findChildViewById(rootView, id);
            if (cellFavoriteAddressAreaIcon == null) {
                break missingId;
            }

            id = Ids.cell_favorite_address_area_tv;
            MaterialTextView cellFavoriteAddressAreaTv = ViewBindings.findChildViewById(rootView, id);
            if (cellFavoriteAddressAreaTv == null) {
                break missingId;
            }

            // The container is the root itself, so it cannot be missing and id is left unchanged;
            // a root that is not a ConstraintLayout throws ClassCastException here, before the
            // remaining lookups run.
            ConstraintLayout cellFavoriteAddressContainer = (ConstraintLayout) rootView;

            id = Ids.cell_favorite_address_detail_title_tv;
            MaterialTextView cellFavoriteAddressDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (cellFavoriteAddressDetailTitleTv == null) {
                break missingId;
            }

            id = Ids.cell_favorite_address_detail_tv;
            MaterialTextView cellFavoriteAddressDetailTv = ViewBindings.findChildViewById(rootView, id);
            if (cellFavoriteAddressDetailTv == null) {
                break missingId;
            }

            id = Ids.cell_favorite_address_edit_btn;
            IxbeFen cellFavoriteAddressEditBtn = ViewBindings.findChildViewById(rootView, id);
            if (cellFavoriteAddressEditBtn == null) {
                break missingId;
            }

            id = Ids.cell_favorite_address_map;
            AppCompatImageView cellFavoriteAddressMap = ViewBindings.findChildViewById(rootView, id);
            if (cellFavoriteAddressMap == null) {
                break missingId;
            }

            id = Ids.cell_favorite_address_select_btn;
            IxbeFen cellFavoriteAddressSelectBtn = ViewBindings.findChildViewById(rootView, id);
            if (cellFavoriteAddressSelectBtn == null) {
                break missingId;
            }

            id = Ids.cell_favorite_address_title_icon;
            AppCompatImageView cellFavoriteAddressTitleIcon = ViewBindings.findChildViewById(rootView, id);
            if (cellFavoriteAddressTitleIcon == null) {
                break missingId;
            }

            id = Ids.cell_favorite_address_title_tv;
            MaterialTextView cellFavoriteAddressTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (cellFavoriteAddressTitleTv == null) {
                break missingId;
            }

            // root and cellFavoriteAddressContainer get the same object, so changes through either
            // field affect one view.
            return new FavoriteAddressItemBinding((ConstraintLayout) rootView, cellFavoriteAddressAreaIcon,
                    cellFavoriteAddressAreaTv, cellFavoriteAddressContainer, cellFavoriteAddressDetailTitleTv,
                    cellFavoriteAddressDetailTv, cellFavoriteAddressEditBtn, cellFavoriteAddressMap,
                    cellFavoriteAddressSelectBtn, cellFavoriteAddressTitleIcon, cellFavoriteAddressTitleTv
            );
        }
        // Turns the numeric ID into its resource name for the message; an ID unknown to the
        // resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates {@link LayoutRes#recurring_item_favorite_address}, binds it to a {@link FavoriteAddressItemBinding}, and returns the
     * binding.
     *
     * @param inflater The inflater used to inflate the underlying view hierarchy.
     * @return The new, bound {@code FavoriteAddressItemBinding}.
     */
    @NonNull
    public static FavoriteAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes that depend on a parent are not applied,
        // and the view stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link LayoutRes#recurring_item_favorite_address}, binds it to a {@link FavoriteAddressItemBinding}, and returns the
     * binding.
     *
     * @param inflater The LayoutInflater used to inflate the underlying view hierarchy.
     * @param parent Optional root which, if {@code attachToParent} is {@code true}, must be non-null.
     * @param attachToParent If true, the inflated hierarchy will be attached to the root provided. If false, the
     * hierarchy will not be attached.
     * @return The new, bound {@code FavoriteAddressItemBinding}.
     */
    @NonNull
    public static FavoriteAddressItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so inflate returns the layout root instead of parent;
        // parent is still used to build layout params.
        View root = inflater.inflate(LayoutRes.recurring_item_favorite_address, parent, false);
        // Attaching happens after inflation; parent must be non-null in this case, or addView
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


}
