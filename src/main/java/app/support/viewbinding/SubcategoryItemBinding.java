/*
 * Inflates the subcategory row, whose layout root is the cell, and exposes that one view under two
 * names.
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
 * A subcategory row of the help tab's subcategory dialog (item_support_subcategories), whose root is the cell itself.
 */
public final class SubcategoryItemBinding implements ViewBinding {
    @NonNull
    public final IconCell rootView;
    @NonNull
    public final IconCell supportHelpFaq;

    /**
     * supportHelpFaq is the root itself, not a child, so both fields point to one IconCell.
     */
    private SubcategoryItemBinding(@NonNull IconCell rootView) {
        this.rootView = rootView;
        this.supportHelpFaq = rootView;
    }

    @Override
    @NonNull
    public IconCell getRoot() {
        return rootView;
    }

    @NonNull
    public static SubcategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is a separate step that needs a
        // non-null parent, and the root must be an IconCell for the cast.
        View root = inflater.inflate(R.layout.item_support_subcategories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SubcategoryItemBinding((IconCell) root);
    }
}
