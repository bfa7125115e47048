/*
 * Bottom sheet that hosts the charge-type list and wires its unit by hand instead of through a
 * controller. newInstance stores the packages, setOnChargePackageSelectedListener stores the
 * callback, and onCreateView creates presenter, interactor and router, links them to the inflated
 * view and copies both values into the interactor. The pause, resume and stop overrides call that
 * interactor before the framework's own handling.
 */
package cab.snapp.passenger.units.charge_select_type;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cab.tallano.passenger.data.models.charge.ChargePackage;
import cab.tallano.passenger.play.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

/**
 * This Dialog Fragment is used to show charge type models list in a bottom list
 * This list is scrollable
 */
public class SelectChargeTypeBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * Kept in a field only, not in the arguments bundle, which is why a rebuilt sheet arrives
     * without them.
     */
    ArrayList<ChargePackage> packages = new ArrayList<>();

    protected Unbinder binder;

    private OnChargePackageSelectedListener onChargePackageSelectedListener;

    private ChargeSelectTypeInteractor interactor;

    public SelectChargeTypeBottomSheetDialogFragment() {
        // This constructor is used internally by android system
    }


    /**
     * Use this instead of the constructor so the packages reach the interactor in onCreateView.
     */
    public static SelectChargeTypeBottomSheetDialogFragment newInstance(ArrayList<ChargePackage> packages) {
        SelectChargeTypeBottomSheetDialogFragment bottomSheetFragment = new SelectChargeTypeBottomSheetDialogFragment();
        bottomSheetFragment.packages = packages;
        return bottomSheetFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogFragmentStyle);
        // The system rebuilds the sheet without the packages and listener its opener gave it, so a
        // rebuilt sheet closes.
        if (savedInstanceState != null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChargeSelectTypeView rootView = (ChargeSelectTypeView) inflater.inflate(R.layout.view_charge_select_type, container, false);
        binder = ButterKnife.bind(this, rootView);


        ChargeSelectTypePresenter presenter = new ChargeSelectTypePresenter();
        interactor = new ChargeSelectTypeInteractor();
        // Packages are set before onUnitCreated so the interactor already holds them when that
        // call runs.
        interactor.setPackages(packages);
        ChargeSelectTypeRouter router = new ChargeSelectTypeRouter();


        // Init connections
        presenter.setView(rootView);
        presenter.setInteractor(interactor);
        interactor.setPresenter(presenter);
        interactor.setRouter(router);
        interactor.setController(this);
        interactor.onUnitCreated();
        // The listener is copied here, so it must be set before the view is created; the presenter
        // reads it from the interactor only at click time, so assigning it after onUnitCreated
        // still reaches clicks.
        interactor.setOnChargePackageSelectedListener(onChargePackageSelectedListener);

        // Set connection to view
        rootView.setPresenter(presenter);
        rootView.setController(this);

        return rootView;
    }

    public void setOnChargePackageSelectedListener(OnChargePackageSelectedListener onChargePackageSelectedListener) {
        this.onChargePackageSelectedListener = onChargePackageSelectedListener;
    }

    @Override
    public void onPause() {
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
}
