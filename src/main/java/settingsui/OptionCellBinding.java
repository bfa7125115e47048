/*
 * View binding for Layouts.super_app_item_section_header_setting with the same shape as
 * IconCellBinding: a single IconCell serves as both root and iconCellLarge.
 */
package settingsui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resources4.Layouts;

import cab.tallano.snappuikit.cell.IconCell;

import androidx.viewbinding.ViewBinding;

public final class OptionCellBinding implements ViewBinding {
    public final IconCell root;
    /**
     * Always the same object as root, because bind passes the one cell for both.
     */
    public final IconCell iconCellLarge;

    public OptionCellBinding(IconCell iconCell, IconCell iconCell2) {
        this.root = iconCell;
        this.iconCellLarge = iconCell2;
    }

    public static OptionCellBinding bind(View view) {
        if (view != null) {
            // A null input throws NullPointerException, and a root that is not an IconCell throws
            // ClassCastException.
            IconCell iconCell = (IconCell) view;
            return new OptionCellBinding(iconCell, iconCell);
        }
        throw new NullPointerException("rootView");
    }

    public static OptionCellBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public IconCell getRoot() {
        return this.root;
    }

    public static OptionCellBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot true would return the parent instead of the cell, so the
        // view is attached separately and only when z is true.
        View inflate = layoutInflater.inflate(Layouts.super_app_item_section_header_setting, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
