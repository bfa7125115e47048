/*
 * Wraps a category header row: inflate builds the view tree from item_category_header_row,
 * optionally attaches it to a parent, and hands it to bind, which finds the title TextView and
 * stores it with the FrameLayout root in final fields.
 */
package app.messagecenter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messagecenter.R;

public final class ItemCategoryHeaderRowBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView tvCategoryTitle;

    public ItemCategoryHeaderRowBinding(FrameLayout frameLayout, TextView textView) {
        this.root = frameLayout;
        this.tvCategoryTitle = textView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    public static ItemCategoryHeaderRowBinding bind(View view) {
        int i = R.id.tv_category_title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            return new ItemCategoryHeaderRowBinding((FrameLayout) view, textView);
        }
        // Reached only when tv_category_title is absent; the message ends with that id's resource
        // name, so the broken layout can be traced.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemCategoryHeaderRowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemCategoryHeaderRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the parent only lends layout params; attaching happens by hand
        // below, which needs a non-null viewGroup whenever z is true.
        View inflate = layoutInflater.inflate(R.layout.item_category_header_row, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
