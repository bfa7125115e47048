/*
 * View binding for Layouts.super_app_item_swichable_setting, whose root view is itself a
 * SwitchCell, so both fields point to the same view.
 */
package settingsui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resources4.Layouts;

import cab.tallano.snappuikit.cell.SwitchCell;

import androidx.viewbinding.ViewBinding;

public final class CheckCellBinding implements ViewBinding {
    public final SwitchCell root;
    public final SwitchCell switchCellLarge;

    public CheckCellBinding(SwitchCell switchCell, SwitchCell switchCell2) {
        this.root = switchCell;
        this.switchCellLarge = switchCell2;
    }

    public static CheckCellBinding bind(View view) {
        if (view != null) {
            // Throws ClassCastException if the view is not a SwitchCell; no child lookup is needed
            // because the root is the cell.
            SwitchCell switchCell = (SwitchCell) view;
            return new CheckCellBinding(switchCell, switchCell);
        }
        throw new NullPointerException("rootView");
    }

    public static CheckCellBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, LayoutInflater ignores the layout parameters on the XML root.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public SwitchCell getRoot() {
        return this.root;
    }

    public static CheckCellBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false so the parent only supplies layout parameters; when z
        // is true the view is added afterwards, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(Layouts.super_app_item_swichable_setting, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
