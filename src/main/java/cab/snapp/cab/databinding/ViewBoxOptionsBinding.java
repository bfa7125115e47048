/*
 * Binds the box-options layout to typed references for its toolbar, container, scroll view, four
 * text-input layouts, switch and confirm button. The inflate overloads inflate
 * R.layout.view_box_options, optionally attach it to a parent, and hand the root to bind. bind
 * checks the nine required ids in a fixed order and builds the binding only if all of them are
 * found. Otherwise it throws a NullPointerException whose message carries the resource name of the
 * first id that was missing. Nothing is mutated after construction: every field is final and
 * refers to a view inside the one inflated tree.
 */
package cab.snapp.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.tallano.cab.units.box_options.BoxOptionsView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.textfield.SnappTextInputLayout;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ViewBoxOptionsBinding implements ViewBinding {
    /**
     * The layout's root, cast to BoxOptionsView in bind; the other fields all refer to views found
     * inside it.
     */
    @NonNull
    public final BoxOptionsView rootView;

    @NonNull
    public final TallanoToolbar toolbar;

    @NonNull
    public final LinearLayout viewBoxOptionContainer;

    /**
     * This field and the other three SnappTextInputLayout fields share one type, so each is tied
     * to its own id in bind, and swapping two ids there would compile but bind the wrong fields.
     */
    @NonNull
    public final SnappTextInputLayout viewBoxOptionsAddressTil;

    @NonNull
    public final NestedScrollView viewBoxOptionsBottomSheetNestedScrollView;

    @NonNull
    public final SwitchMaterial viewBoxOptionsCashByRecipientChbox;

    /**
     * Typed as IxbeFen, so the view under view_box_options_confirm_btn must be that class or one
     * of its subclasses, or the assignment in bind fails at run time.
     */
    @NonNull
    public final IxbeFen viewBoxOptionsConfirmBtn;

    @NonNull
    public final SnappTextInputLayout viewBoxOptionsDescTil;

    @NonNull
    public final SnappTextInputLayout viewBoxOptionsFullNameTil;

    @NonNull
    public final SnappTextInputLayout viewBoxOptionsMobileTil;

    public ViewBoxOptionsBinding(@NonNull BoxOptionsView rootView, @NonNull TallanoToolbar toolbar,
            @NonNull LinearLayout viewBoxOptionContainer,
            @NonNull SnappTextInputLayout viewBoxOptionsAddressTil,
            @NonNull NestedScrollView viewBoxOptionsBottomSheetNestedScrollView,
            @NonNull SwitchMaterial viewBoxOptionsCashByRecipientChbox,
            @NonNull IxbeFen viewBoxOptionsConfirmBtn,
            @NonNull SnappTextInputLayout viewBoxOptionsDescTil,
            @NonNull SnappTextInputLayout viewBoxOptionsFullNameTil,
            @NonNull SnappTextInputLayout viewBoxOptionsMobileTil) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewBoxOptionContainer = viewBoxOptionContainer;
        this.viewBoxOptionsAddressTil = viewBoxOptionsAddressTil;
        this.viewBoxOptionsBottomSheetNestedScrollView = viewBoxOptionsBottomSheetNestedScrollView;
        this.viewBoxOptionsCashByRecipientChbox = viewBoxOptionsCashByRecipientChbox;
        this.viewBoxOptionsConfirmBtn = viewBoxOptionsConfirmBtn;
        this.viewBoxOptionsDescTil = viewBoxOptionsDescTil;
        this.viewBoxOptionsFullNameTil = viewBoxOptionsFullNameTil;
        this.viewBoxOptionsMobileTil = viewBoxOptionsMobileTil;
    }

    @Override
    @NonNull
    public BoxOptionsView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBoxOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToParent false, so the returned
        // root has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBoxOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attaching is requested. A true flag would make
        // LayoutInflater return parent, and bind would then cast the parent to BoxOptionsView.
        // Passing parent still supplies layout params; attachToParent with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_box_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBoxOptionsBinding bind(@NonNull View rootView) {
        // Holds the id currently being searched for, so when the labelled block is left early it
        // names exactly the view that was not found.
        int id;
        missingId: {
            // findViewById searches rootView itself and all its descendants, so these views may
            // sit at any depth. Because toolbar is checked first, a missing toolbar is the only id
            // reported even if others are missing too.
            id = R.id.toolbar;
            TallanoToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_box_option_container;
            LinearLayout viewBoxOptionContainer = rootView.findViewById(id);
            if (viewBoxOptionContainer == null) {
                break missingId;
            }

            id = R.id.view_box_options_address_til;
            SnappTextInputLayout viewBoxOptionsAddressTil = rootView.findViewById(id);
            if (viewBoxOptionsAddressTil == null) {
                break missingId;
            }

            id = R.id.view_box_options_bottom_sheet_nested_scroll_view;
            NestedScrollView viewBoxOptionsBottomSheetNestedScrollView = rootView.findViewById(id);
            if (viewBoxOptionsBottomSheetNestedScrollView == null) {
                break missingId;
            }

            id = R.id.view_box_options_cash_by_recipient_chbox;
            SwitchMaterial viewBoxOptionsCashByRecipientChbox = rootView.findViewById(id);
            if (viewBoxOptionsCashByRecipientChbox == null) {
                break missingId;
            }

            id = R.id.view_box_options_confirm_btn;
            IxbeFen viewBoxOptionsConfirmBtn = rootView.findViewById(id);
            if (viewBoxOptionsConfirmBtn == null) {
                break missingId;
            }

            id = R.id.view_box_options_desc_til;
            SnappTextInputLayout viewBoxOptionsDescTil = rootView.findViewById(id);
            if (viewBoxOptionsDescTil == null) {
                break missingId;
            }

            id = R.id.view_box_options_full_name_til;
            SnappTextInputLayout viewBoxOptionsFullNameTil = rootView.findViewById(id);
            if (viewBoxOptionsFullNameTil == null) {
                break missingId;
            }

            id = R.id.view_box_options_mobile_til;
            SnappTextInputLayout viewBoxOptionsMobileTil = rootView.findViewById(id);
            if (viewBoxOptionsMobileTil == null) {
                break missingId;
            }

            // Runs only after all nine lookups succeed; a root that is not a BoxOptionsView fails
            // here with ClassCastException rather than with the missing-view message.
            return new ViewBoxOptionsBinding((BoxOptionsView) rootView, toolbar,
                    viewBoxOptionContainer, viewBoxOptionsAddressTil,
                    viewBoxOptionsBottomSheetNestedScrollView, viewBoxOptionsCashByRecipientChbox,
                    viewBoxOptionsConfirmBtn, viewBoxOptionsDescTil, viewBoxOptionsFullNameTil,
                    viewBoxOptionsMobileTil);
        }
        // Builds the message from the resource name, in package:type/entry form, rather than the
        // raw integer, so the failing id is readable in the stack trace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
