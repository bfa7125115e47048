/*
 * Inflates the help tab's subcategory row and exposes its root cell twice: as rootView and as
 * supportHelpSubcategory.
 */
package app.support.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.passenger.R;

import cab.tallano.snappuikit.cell.IconCell;

/**
 * A subcategory row of the help tab (item_support_help_subcategory), whose root is the cell itself.
 */
public final class SupportHelpSubcategoryBinding implements ViewBinding {
    @NonNull
    public final IconCell rootView;
    @NonNull
    public final IconCell supportHelpSubcategory;

    /**
     * No lookup is needed: the cell is the root, so both fields hold the same object.
     */
    private SupportHelpSubcategoryBinding(@NonNull IconCell rootView) {
        this.rootView = rootView;
        this.supportHelpSubcategory = rootView;
    }

    @Override
    @NonNull
    public IconCell getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportHelpSubcategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. addView follows when attachToParent is true and
        // then needs a non-null parent. The root must be an IconCell.
        View root = inflater.inflate(R.layout.item_support_help_subcategory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SupportHelpSubcategoryBinding((IconCell) root);
    }
}
