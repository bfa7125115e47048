/*
 * View binding for Layouts.super_app_view_super_app_settings, whose root is a SuperAppSettingsView
 * holding a TallanoToolbar and a RecyclerView found by ID. bind checks that both children exist
 * before building the binding, and inflate creates the layout, attaches it if asked, then calls
 * bind.
 */
package settingsui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.resources4.Layouts;
import app.resources4.ViewIds;

import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import cab.tallano.superapp.setting.impl.SuperAppSettingsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SuperAppSettingsBinding implements ViewBinding {
    public final SuperAppSettingsView root;
    public final TallanoToolbar settingsAppbar;
    public final RecyclerView settingsRecycler;

    public SuperAppSettingsBinding(SuperAppSettingsView superAppSettingsView, TallanoToolbar tallanoToolbar, RecyclerView recyclerView) {
        this.root = superAppSettingsView;
        this.settingsAppbar = tallanoToolbar;
        this.settingsRecycler = recyclerView;
    }

    public static SuperAppSettingsBinding bind(View view) {
        // missingId always holds the ID being looked up, so the exception below names the first
        // view that was not found.
        int missingId = ViewIds.settings_appbar;
        TallanoToolbar tallanoToolbar = (TallanoToolbar) ViewBindings.findChildViewById(view, missingId);
        if (tallanoToolbar != null) {
            // Reassigned only after the toolbar is found, so a missing recycler is reported as
            // settings_recycler and not settings_appbar.
            missingId = ViewIds.settings_recycler;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (recyclerView != null) {
                return new SuperAppSettingsBinding((SuperAppSettingsView) view, tallanoToolbar, recyclerView);
            }
        }
        // Reached when either lookup returns null; getResourceName turns the numeric ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static SuperAppSettingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public SuperAppSettingsView getRoot() {
        return this.root;
    }

    public static SuperAppSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(Layouts.super_app_view_super_app_settings, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
