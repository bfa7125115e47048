/*
 * Puts the title and a list adapter holding the unit's items into the view.
 */
package cab.snapp.passenger.units.generic_item_select;

import cab.tallano.arch.protocol.BasePresenter;
import cab.snapp.passenger.adapters.ItemSelectAdapter;
import cab.tallano.passenger.listeners.SelectableItem;

import java.util.ArrayList;

public final class GenericItemSelectPresenter extends BasePresenter<GenericItemSelectView, GenericItemSelectInteractor> {
    private ItemSelectAdapter adapter;

    public final void init(ArrayList<? extends SelectableItem> items,String title) {
        if (getView() != null) {
            getView().setTitle(title);
            // A later call reuses the existing adapter and does not add items again, so any items
            // passed then are ignored; only the title is refreshed.
            if (adapter != null) {
                getView().setAdapter(adapter);
                return;
            }

            if (getInteractor() != null) {
                // The adapter gets the interactor's listener, so that listener has to be set
                // before onUnitCreated runs.
                adapter = new ItemSelectAdapter(getInteractor().onItemSelectedListener);

                adapter.addItems(items);
                getView().setAdapter(adapter);
            }
        }
    }
}
