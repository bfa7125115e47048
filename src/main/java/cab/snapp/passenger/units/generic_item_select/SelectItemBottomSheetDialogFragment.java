/*
 * Shows a list of selectable items in a bottom sheet and wires the item-select unit by hand
 * instead of through a controller. newInstance stores the title, items and listener in fields.
 * onCreateView inflates the view, builds the presenter, interactor and router, links them to each
 * other, fills the interactor and calls onUnitCreated, which fills the list. Pause, resume and
 * stop are then passed on to the interactor. The caller learns about selections and the close tap
 * through OnClickListener.
 */
package cab.snapp.passenger.units.generic_item_select;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cab.tallano.passenger.listeners.SelectableItem;
import cab.tallano.passenger.play.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class SelectItemBottomSheetDialogFragment extends BottomSheetDialogFragment {
    private ArrayList<? extends SelectableItem> items = new ArrayList<>();
    private OnClickListener onItemSelectListener;
    private GenericItemSelectInteractor interactor;
    private String title;
    protected Unbinder binder;

    /**
     * Sets fields directly on the new instance; nothing is placed in an arguments Bundle.
     */
    public static SelectItemBottomSheetDialogFragment newInstance(String title,
                                                                  ArrayList<? extends SelectableItem> items,
                                                                  OnClickListener onItemSelectListener) {
        SelectItemBottomSheetDialogFragment fragment = new SelectItemBottomSheetDialogFragment();
        fragment.items = items;
        fragment.onItemSelectListener = onItemSelectListener;
        fragment.title = title;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogFragmentStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GenericItemSelectView view = (GenericItemSelectView) inflater.inflate(R.layout.view_generic_item_select,
                container,
                false);
        // Binds this fragment against the inflated view; the view binds its own fields separately
        // in onFinishInflate.
        binder = ButterKnife.bind(this, view);
        GenericItemSelectPresenter presenter = new GenericItemSelectPresenter();
        interactor = new GenericItemSelectInteractor();
        interactor.setItems(items);
        interactor.setTitle(title);
        GenericItemSelectRouter router = new GenericItemSelectRouter();

        presenter.setView(view);
        presenter.setInteractor(interactor);
        interactor.setPresenter(presenter);
        // The listener, items and title have to be in place before onUnitCreated, because the
        // presenter builds its adapter from them during that call.
        interactor.onItemSelectedListener = this.onItemSelectListener;
        interactor.setRouter(router);
        interactor.setController(this);
        interactor.onUnitCreated();

        view.setPresenter(presenter);
        view.setController(this);


        return view;
    }

    @Override
    public void onPause() {
        // interactor is created in onCreateView, so these forwarding calls assume the view already
        // exists.
        interactor.onUnitPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        interactor.onUnitResume();
        super.onResume();
    }

    @Override
    public void onStop() {
        interactor.onUnitStop();
        super.onStop();
    }

    /**
     * onItemSelect delivers the chosen item paired with a Long; onClose fires when the close icon
     * is tapped.
     */
    public interface OnClickListener {
        void onItemSelect(Pair<? extends SelectableItem, Long> item);

        void onClose();
    }


}
