/*
 * Wraps a divider row: inflate builds item_divider_message_row, optionally adds it to a parent,
 * and bind pairs the FrameLayout root with its divider child in final fields.
 */
package app.messagecenter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messagecenter.R;

public final class ItemDividerMessageRowBinding implements ViewBinding {
    public final View divider;
    public final FrameLayout root;

    /**
     * Takes the divider first and the root second, the reverse of the field order; a FrameLayout
     * also fits the first parameter, so a swapped call can still compile.
     */
    public ItemDividerMessageRowBinding(View view, FrameLayout frameLayout) {
        this.root = frameLayout;
        this.divider = view;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    public static ItemDividerMessageRowBinding bind(View view) {
        int i = R.id.divider;
        View view2 = ViewBindings.findChildViewById(view, i);
        if (view2 != null) {
            return new ItemDividerMessageRowBinding(view2, (FrameLayout) view);
        }
        // Thrown when no child with the divider id exists; the text ends with that id's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemDividerMessageRowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemDividerMessageRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_divider_message_row, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
