/*
 * Wraps a spacer row that has no child views to look up, so bind only checks the root and casts it
 * to FrameLayout; inflate creates the row from item_category_space_row and passes it to bind.
 */
package app.messagecenter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

import messagecenter.R;

public final class ItemCategorySpaceRowBinding implements ViewBinding {
    public final FrameLayout root;

    public ItemCategorySpaceRowBinding(FrameLayout frameLayout) {
        this.root = frameLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    public static ItemCategorySpaceRowBinding bind(View view) {
        // A null view fails here with a NullPointerException whose message is "rootView", before
        // the cast is reached; a root of any other type fails at the cast instead.
        Objects.requireNonNull(view, "rootView");
        return new ItemCategorySpaceRowBinding((FrameLayout) view);
    }

    public static ItemCategorySpaceRowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemCategorySpaceRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_category_space_row, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
