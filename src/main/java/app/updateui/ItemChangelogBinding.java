/*
 * Gives typed access to the changelog item layout, a LinearLayout root holding the tv_text view;
 * both inflate overloads end in bind, which looks that view up or throws.
 */
package app.updateui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.updateresources.Ids;
import app.updateresources.Layouts;

@SuppressWarnings("unused")
public final class ItemChangelogBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialTextView tvText;

    public ItemChangelogBinding(LinearLayout root, MaterialTextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemChangelogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChangelogBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Inflating with attachToRoot false returns the new view, not the parent, so bind gets the
        // right root; parent only supplies layout params here.
        View root = inflater.inflate(Layouts.app_update_item_changelog, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChangelogBinding bind(View rootView) {
        int id;
        missingId: {
            // Setting id before the lookup lets the code after the break name the missing view.
            id = Ids.tv_text;
            MaterialTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemChangelogBinding((LinearLayout) rootView, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
