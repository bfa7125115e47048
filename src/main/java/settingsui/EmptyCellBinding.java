/*
 * View binding for Layouts.super_app_item_setting_divider, which keeps only the root as a plain
 * View with no typed children.
 */
package settingsui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resources4.Layouts;

import androidx.viewbinding.ViewBinding;

public final class EmptyCellBinding implements ViewBinding {
    public final View root;

    public EmptyCellBinding(View view) {
        this.root = view;
    }

    public static EmptyCellBinding bind(View view) {
        // A null view throws NullPointerException naming rootView; any non-null view is accepted
        // without a type check.
        if (view != null) {
            return new EmptyCellBinding(view);
        }
        throw new NullPointerException("rootView");
    }

    public static EmptyCellBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static EmptyCellBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates unattached, then attaches only when z is true; z true with a null viewGroup
        // throws.
        View inflate = layoutInflater.inflate(Layouts.super_app_item_setting_divider, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
