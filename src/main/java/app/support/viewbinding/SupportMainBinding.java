/*
 * Gives the support page's code typed access to its root view, its tab layout, its toolbar and its
 * pager. inflate builds view_support_main, optionally attaches it, and hands the root to the
 * private constructor. The constructor then finds each of the three children under the root by id,
 * so every field is set once and never reassigned.
 */
package app.support.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cab.snapp.support.impl.units.support_main.SupportMainView;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.tab.TallanoTabLayout;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

/**
 * Views of the support page (view_support_main): the toolbar, the tabs and the pager under them.
 */
public final class SupportMainBinding implements ViewBinding {
    @NonNull
    public final SupportMainView rootView;
    @NonNull
    public final TallanoTabLayout supportTabLayout;
    @NonNull
    public final TallanoToolbar supportToolbar;
    @NonNull
    public final ViewPager supportViewPager;

    private SupportMainBinding(@NonNull SupportMainView rootView) {
        this.rootView = rootView;
        supportTabLayout = rootView.findViewById(R.id.supportTabLayout);
        supportToolbar = rootView.findViewById(R.id.supportToolbar);
        supportViewPager = rootView.findViewById(R.id.supportViewPager);
    }

    @Override
    @NonNull
    public SupportMainView getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When parent is non-null it only supplies layout params here; the view is added by hand
        // below only when asked, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.view_support_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SupportMainBinding((SupportMainView) root);
    }
}
