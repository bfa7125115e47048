/*
 * Gives typed access to the permission dialog layout, a LinearLayout root with one tv_text view;
 * both inflate overloads funnel into bind's lookup, which throws when the view is absent.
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
public final class PermissionDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialTextView tvText;

    public PermissionDialogBinding(LinearLayout root, MaterialTextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static PermissionDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PermissionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot stays false so inflate returns the inflated view rather than the parent;
        // the parent, if any, only shapes the layout params.
        View root = inflater.inflate(Layouts.app_update_permission_dialog, parent, false);
        if (attachToParent) {
            // Attaching is explicit, so a null parent with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static PermissionDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = Ids.tv_text;
            MaterialTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new PermissionDialogBinding((LinearLayout) rootView, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
