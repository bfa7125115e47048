/*
 * View binding for Layouts.super_app_item_selectable_setting, whose root is an IconCell exposed
 * both as root and as iconCellLarge.
 */
package settingsui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resources4.Layouts;

import cab.tallano.snappuikit.cell.IconCell;

import androidx.viewbinding.ViewBinding;

public final class IconCellBinding implements ViewBinding {
    public final IconCell root;
    public final IconCell iconCellLarge;

    public IconCellBinding(IconCell iconCell, IconCell iconCell2) {
        this.root = iconCell;
        this.iconCellLarge = iconCell2;
    }

    public static IconCellBinding bind(View view) {
        if (view != null) {
            // Throws ClassCastException for a view that is not an IconCell; a null view throws
            // NullPointerException.
            IconCell iconCell = (IconCell) view;
            return new IconCellBinding(iconCell, iconCell);
        }
        throw new NullPointerException("rootView");
    }

    public static IconCellBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with a null parent and z false, so the returned view is not attached to
        // anything.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public IconCell getRoot() {
        return this.root;
    }

    public static IconCellBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so that inflate returns the cell rather than the parent; the
        // cell is added to viewGroup afterwards only when z is true, which needs a non-null
        // parent.
        View inflate = layoutInflater.inflate(Layouts.super_app_item_selectable_setting, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
