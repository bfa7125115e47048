/*
 * Binds the dialog_change_destination_price layout to typed fields: the root ConstraintLayout plus
 * eleven required child views. Both inflate overloads end in bind, and bind can also be called on
 * a view that was inflated elsewhere. bind looks up the children by id in a fixed order and throws
 * as soon as one is absent, so every instance it returns has all twelve references set. The fields
 * are final and assigned once in the constructor, so a binding always refers to the views of a
 * single inflation.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;
import cab.tallano.snappuikit.countingTextView.SnappCountingTextView;
import cab.snapp.supernova.view.TallanoIllustration;

import com.google.android.material.textview.MaterialTextView;

public final class DialogChangeDestinationPriceBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView dialogChangeDestinationFreeRideTv;
    @NonNull
    public final SnappCountingTextView dialogChangeDestinationPriceCountingTv;
    @NonNull
    public final MaterialTextView dialogChangeDestinationPriceCurrencyTv;
    @NonNull
    public final MaterialTextView dialogChangeDestinationPriceDescriptionTv;
    @NonNull
    public final MaterialTextView dialogChangeDestinationPriceExpiresInTv;
    /**
     * A ConstraintLayout Group is a helper, not a container: it has no children of its own, and
     * visibility set on it is applied to the views the layout lists as its members.
     */
    @NonNull
    public final Group dialogChangeDestinationPriceGroup;
    @NonNull
    public final MaterialTextView dialogChangeDestinationPriceOldPriceCurrencyTv;
    @NonNull
    public final SnappCountingTextView dialogChangeDestinationPriceOldPriceTv;
    @NonNull
    public final MaterialTextView dialogChangeDestinationPriceOptionsDescriptionTv;
    /**
     * Declared as a text view rather than a button, so click listeners for the refresh action are
     * set on this MaterialTextView.
     */
    @NonNull
    public final MaterialTextView dialogChangeDestinationPriceRefreshButton;
    @NonNull
    public final TallanoIllustration dialogChangeDestinationPriceServiceTypeIconIv;
    /**
     * The same object bind received, cast to ConstraintLayout; getRoot hands it back.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Stores the references without any check, so the non-null guarantee holds only for instances
     * built by bind. Seven parameters share the MaterialTextView type and two share the
     * counting-text-view type, so passing them in the wrong order still compiles but binds fields
     * to the wrong views.
     */
    public DialogChangeDestinationPriceBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialTextView dialogChangeDestinationFreeRideTv,
        @NonNull SnappCountingTextView dialogChangeDestinationPriceCountingTv,
        @NonNull MaterialTextView dialogChangeDestinationPriceCurrencyTv,
        @NonNull MaterialTextView dialogChangeDestinationPriceDescriptionTv,
        @NonNull MaterialTextView dialogChangeDestinationPriceExpiresInTv,
        @NonNull Group dialogChangeDestinationPriceGroup,
        @NonNull MaterialTextView dialogChangeDestinationPriceOldPriceCurrencyTv,
        @NonNull SnappCountingTextView dialogChangeDestinationPriceOldPriceTv,
        @NonNull MaterialTextView dialogChangeDestinationPriceOptionsDescriptionTv,
        @NonNull MaterialTextView dialogChangeDestinationPriceRefreshButton,
        @NonNull TallanoIllustration dialogChangeDestinationPriceServiceTypeIconIv) {
        this.rootView = rootView;
        this.dialogChangeDestinationFreeRideTv = dialogChangeDestinationFreeRideTv;
        this.dialogChangeDestinationPriceCountingTv = dialogChangeDestinationPriceCountingTv;
        this.dialogChangeDestinationPriceCurrencyTv = dialogChangeDestinationPriceCurrencyTv;
        this.dialogChangeDestinationPriceDescriptionTv = dialogChangeDestinationPriceDescriptionTv;
        this.dialogChangeDestinationPriceExpiresInTv = dialogChangeDestinationPriceExpiresInTv;
        this.dialogChangeDestinationPriceGroup = dialogChangeDestinationPriceGroup;
        this.dialogChangeDestinationPriceOldPriceCurrencyTv = dialogChangeDestinationPriceOldPriceCurrencyTv;
        this.dialogChangeDestinationPriceOldPriceTv = dialogChangeDestinationPriceOldPriceTv;
        this.dialogChangeDestinationPriceOptionsDescriptionTv = dialogChangeDestinationPriceOptionsDescriptionTv;
        this.dialogChangeDestinationPriceRefreshButton = dialogChangeDestinationPriceRefreshButton;
        this.dialogChangeDestinationPriceServiceTypeIconIv = dialogChangeDestinationPriceServiceTypeIconIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChangeDestinationPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is left
        // unattached, so the caller must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChangeDestinationPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root from it, but
        // attachment is left to addView below: inflating with attachToRoot true would return the
        // parent instead of the root, and bind would then search the wrong view.
        View root = inflater.inflate(LayoutRes.dialog_change_destination_price, parent, false);
        // attachToParent true with a null parent throws NullPointerException here, so attaching
        // requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChangeDestinationPriceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // A break from anywhere inside skips the return and lands on the error path below, which
        // is reached only through a break.
        missingId: {
            id = ViewIds.dialog_change_destination_free_ride_tv;
            MaterialTextView dialogChangeDestinationFreeRideTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogChangeDestinationFreeRideTv == null) {
                break missingId;
            }

            id = ViewIds.dialog_change_destination_price_counting_tv;
            SnappCountingTextView dialogChangeDestinationPriceCountingTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogChangeDestinationPriceCountingTv == null) {
                break missingId;
            }

            id = ViewIds.dialog_change_destination_price_currency_tv;
            MaterialTextView dialogChangeDestinationPriceCurrencyTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogChangeDestinationPriceCurrencyTv == null) {
                break missingId;
            }

            id = ViewIds.dialog_change_destination_price_description_tv;
            MaterialTextView dialogChangeDestinationPriceDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogChangeDestinationPriceDescriptionTv == null) {
                break missingId;
            }

            id = ViewIds.dialog_change_destination_price_expires_in_tv;
            MaterialTextView dialogChangeDestinationPriceExpiresInTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogChangeDestinationPriceExpiresInTv == null) {
                break missingId;
            }

            id = ViewIds.dialog_change_destination_price_group;
            Group dialogChangeDestinationPriceGroup = ViewBindings.findChildViewById(rootView, id);
            if (dialogChangeDestinationPriceGroup == null) {
                break missingId;
            }

            id = ViewIds.dialog_change_destination_price_old_price_currency_tv;
            MaterialTextView dialogChangeDestinationPriceOldPriceCurrencyTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogChangeDestinationPriceOldPriceCurrencyTv == null) {
                break missingId;
            }

            id = ViewIds.dialog_change_destination_price_old_price_tv;
            SnappCountingTextView dialogChangeDestinationPriceOldPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogChangeDestinationPriceOldPriceTv == null) {
                break missingId;
            }

            id = ViewIds.dialog_change_destination_price_options_description_tv;
            MaterialTextView dialogChangeDestinationPriceOptionsDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogChangeDestinationPriceOptionsDescriptionTv == null) {
                break missingId;
            }

            id = ViewIds.dialog_change_destination_price_refresh_button;
            MaterialTextView dialogChangeDestinationPriceRefreshButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogChangeDestinationPriceRefreshButton == null) {
                break missingId;
            }

            id = ViewIds.dialog_change_destination_price_service_type_icon_iv;
            TallanoIllustration dialogChangeDestinationPriceServiceTypeIconIv = ViewBindings.findChildViewById(rootView, id);
            if (dialogChangeDestinationPriceServiceTypeIconIv == null) {
                break missingId;
            }

            // The root itself is never looked up; the cast requires bind's argument to be the
            // ConstraintLayout root of this layout, and any other root class throws
            // ClassCastException here after every child was found.
            return new DialogChangeDestinationPriceBinding((ConstraintLayout) rootView,
                    dialogChangeDestinationFreeRideTv, dialogChangeDestinationPriceCountingTv,
                    dialogChangeDestinationPriceCurrencyTv, dialogChangeDestinationPriceDescriptionTv,
                    dialogChangeDestinationPriceExpiresInTv, dialogChangeDestinationPriceGroup,
                    dialogChangeDestinationPriceOldPriceCurrencyTv, dialogChangeDestinationPriceOldPriceTv,
                    dialogChangeDestinationPriceOptionsDescriptionTv, dialogChangeDestinationPriceRefreshButton,
                    dialogChangeDestinationPriceServiceTypeIconIv);
        }
        // Turns the numeric id into its full resource name, in the package:type/entry form, so the
        // message names the missing view instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a caller that wants to detect a layout mismatch has
        // to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
