/*
 * Holds the state of one item-select unit: the items, the title, the selection listener and a soft
 * reference to the hosting fragment. The fragment fills this state before it calls onUnitCreated.
 * That call passes the items and title to the presenter, but only when an activity can be reached
 * through the fragment.
 */
package cab.snapp.passenger.units.generic_item_select;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.passenger.listeners.SelectableItem;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

public class GenericItemSelectInteractor extends BaseInteractor<GenericItemSelectRouter, GenericItemSelectPresenter> {
    /**
     * The fragment is held softly, so once the reference is cleared getActivity returns null.
     */
    private SoftReference<Fragment> controller;
    /**
     * Package-visible so the fragment can set it and the presenter and view can read it directly.
     */
    SelectItemBottomSheetDialogFragment.OnClickListener onItemSelectedListener;
    private ArrayList<? extends SelectableItem> items = new ArrayList<>();
    private String title;

    @Override
    public Activity getActivity() {
        if (controller.get() != null) {
            return controller.get().getActivity();
        }
        return null;
    }

    public ArrayList<? extends SelectableItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<? extends SelectableItem> items) {
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setController(Fragment controller) {
        this.controller = new SoftReference<>(controller);
    }

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        // With no activity the presenter is never initialised, so the list stays empty.
        if (getActivity() == null) {
            return;
        }

        if (getPresenter() != null) {
            getPresenter().init(items,title);
        }
    }
}
