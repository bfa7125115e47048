/*
 * Inflates header_item.xml into a RelativeLayout and finds its title and powered-by views once, in
 * the constructor. Callers then read them as fields instead of searching the view tree on every
 * bind.
 */
package cab.snapp.map.search.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.map.R;

import com.google.android.material.textview.MaterialTextView;

/** Binding of header_item.xml: the list's title and its "powered by" line. */
public final class HeaderItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final MaterialTextView geocodeSearchListHeaderTitleTv;

    @NonNull
    public final MaterialTextView geocodeSearchListHeaderPoweredByIv;

    private HeaderItemBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
        // Both children are looked up by id inside this root only, and each field holds whatever
        // findViewById returns.
        this.geocodeSearchListHeaderTitleTv = rootView.findViewById(R.id.geocode_search_list_header_title_tv);
        this.geocodeSearchListHeaderPoweredByIv = rootView.findViewById(R.id.geocode_search_list_header_powered_by_iv);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent's layout params apply; attachToParent true adds
        // it below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's root must be a RelativeLayout or this cast throws.
        return new HeaderItemBinding((RelativeLayout) root);
    }
}
