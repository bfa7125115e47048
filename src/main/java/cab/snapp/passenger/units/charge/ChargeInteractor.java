/*
 * On creation it injects its dependencies and points the router at the controller's over-the-map
 * navigation controller. It then reads the passenger's cellphone from the remote config's profile
 * and asks the data layer for operators: the package list for that number when
 * EXTRA_IS_INTERNET_PACKAGE is set, otherwise the charge list. A loaded response is kept for later
 * reads and passed to the presenter; a failure passes only the error's message. The presenter,
 * router and controller are null-checked before each call into them.
 */
package cab.snapp.passenger.units.charge;

import androidx.fragment.app.FragmentManager;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.passenger.BaseApplication;
import cab.tallano.passenger.data.models.charge.SIMChargeOperator;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.tallano.passenger.data_access_layer.network.responses.ChargeOperatorsResponse;
import config.RemoteConfig;

import javax.inject.Inject;

/**
 * The charge screen's logic, written from its presenter's calls: the operators (with the
 * passenger's last purchase) loaded for the charge tab, or for the package tab when the unit is
 * opened with EXTRA_IS_INTERNET_PACKAGE, the passenger's own number offered first.
 */
public class ChargeInteractor extends BaseInteractor<ChargeRouter, ChargePresenter> {

    public static final String EXTRA_IS_INTERNET_PACKAGE = "EXTRA_IS_INTERNET_PACKAGE";

    @Inject
    TallanoDataLayer tallanoDataLayer;
    @Inject
    RemoteConfig tallanoConfigDataManager;

    /** The operator chosen when the package list was opened. */
    SIMChargeOperator selectedOperator;

    private ChargeOperatorsResponse chargeOperatorsResponse;

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        // Without an activity there is nothing to inject from, so the unit stops here and its
        // injected fields stay unset.
        if (getActivity() == null) {
            return;
        }
        BaseApplication.get(getActivity()).getDataManagerComponent().inject(this);

        if (getRouter() != null && getController() != null) {
            getRouter().setNavigationController(getController().getOvertheMapNavigationController());
        }

        // Needs the injection above; the number is read once and reused for both the presenter and
        // the package request.
        String mobileNumber = tallanoConfigDataManager.getConfig().getProfileResponse().getCellphone();
        if (getPresenter() != null) {
            getPresenter().onInitialize(mobileNumber);
            // onBeforeRequest is called before the request is subscribed, so the presenter's
            // pre-request state is set before any result is delivered.
            getPresenter().onBeforeRequest();
        }
        // Only the package request takes the mobile number; the charge request takes none.
        addDisposable((isInternetPackage() ? tallanoDataLayer.getInternetPackageOperators(mobileNumber) : tallanoDataLayer.getChargeOperators())
                .subscribe(response -> {
                    // Stored before the presenter is told, so getChargeOperatorsResponse already
                    // returns it inside onChargeOperatorLoaded; it stays null until a load
                    // succeeds.
                    chargeOperatorsResponse = response;
                    if (getPresenter() != null) {
                        getPresenter().onChargeOperatorLoaded(response);
                    }
                }, throwable -> {
                    if (getPresenter() != null) {
                        getPresenter().onChargeOperatorLoadError(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void onUnitResume() {
        super.onUnitResume();
        if (getPresenter() != null) {
            getPresenter().updateStatusBarColor();
        }
    }

    public ChargeOperatorsResponse getChargeOperatorsResponse() {
        return chargeOperatorsResponse;
    }

    public boolean isInternetPackage() {
        // Missing arguments or a missing key read as false, which means the charge tab.
        return getArguments() != null && getArguments().getBoolean(EXTRA_IS_INTERNET_PACKAGE);
    }

    /** The report events' root: the package's or the charge's. */
    public String getRootMetrica() {
        return isInternetPackage() ? "InternetPackage" : "Charge";
    }

    public FragmentManager getFragmentManager() {
        // Null once the controller is gone; ChargeView shows its SIM type sheet on this manager.
        return getController() == null ? null : getController().getChildFragmentManager();
    }

    public void pressBack() {
        // Skipped while the activity is finishing, so no back press reaches an activity that is
        // already closing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().onBackPressed();
        }
    }
}
