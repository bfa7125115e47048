/*
 * Binds a layout whose root is itself the subcategories RecyclerView, so no child lookup by id is
 * needed. bind checks the root for null, casts it once and stores the same object under both
 * fields. Inflation uses the same pattern as the other bindings here: inflate detached, add to the
 * parent only on request, then bind.
 */
package app.support.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.resources21.LayoutIds;

public final class SupportSubcategoriesBinding implements ViewBinding {
    @NonNull
    public final RecyclerView root;

    @NonNull
    public final RecyclerView subcategoriesRecyclerview;

    public SupportSubcategoriesBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView subcategoriesRecyclerview) {
        this.root = rootView;
        this.subcategoriesRecyclerview = subcategoriesRecyclerview;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return root;
    }

    @NonNull
    public static SupportSubcategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupportSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.view_support_subcategories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupportSubcategoriesBinding bind(@NonNull View rootView) {
        // An explicit check, since there are no lookups that could fail; the exception message
        // names only the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This is the same object as root. A root of any other view type fails here with
        // ClassCastException.
        RecyclerView subcategoriesRecyclerview = (RecyclerView) rootView;

        return new SupportSubcategoriesBinding((RecyclerView) rootView, subcategoriesRecyclerview);
    }
}
