/*
 * Shows the internet packages that can be bought for a target phone number and handles the user's
 * choice. On creation it reads the number, operator and SIM type from the arguments, reports the
 * screen, and loads packages unless a list is already held. Changes to duration or SIM type reload
 * the packages, and every reload also refreshes the duration filters. Selecting a package submits
 * a purchase request. On success it navigates to payment confirmation with a bundle built from
 * this state. Most actions first check the network and send an analytics event.
 */
package cab.snapp.passenger.units.internet_package_list;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.passenger.BaseApplication;
import cab.tallano.passenger.data.models.charge.PaymentGatewayType;
import cab.tallano.passenger.data.models.charge.SIMChargeOperator;
import cab.tallano.passenger.data.models.charge.SIMType;
import cab.snapp.passenger.data.models.internet.InternetPackage;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.snapp.passenger.data_access_layer.network.requests.InternetPackageSubmitRequest;
import cab.tallano.core.data.model.responses.ConfigResponse;
import cab.snapp.passenger.data_access_layer.network.responses.InternetPackageDurationResponse;
import cab.tallano.passenger.data_access_layer.network.responses.InternetPackagesResponse;
import config.RemoteConfig;
import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import cab.snapp.snapputility.TallanoNetworkUtility;
import app.ui.extensions.ValidationUtilsKt;

import javax.inject.Inject;

import org.json.JSONObject;

public class InternetPackageListInteractor extends BaseInteractor<InternetPackageListRouter, InternetPackageListPresenter> {

    /**
     * The last non-null package list. It is shown again on recreation and after a failed load.
     */
    private InternetPackagesResponse response;
    private String targetMobileNumber;
    private SIMChargeOperator operator;
    /**
     * Sent with each package request as the sort parameter. It is null unless set from within the
     * package.
     */
    String sort = null;
    private String duration;
    private SIMType simType;
    /**
     * The latest duration filters. A failed fetch leaves the previous value in place.
     */
    InternetPackageDurationResponse durationResponse;

    @Inject
    RemoteConfig tallanoConfigDataManager;
    @Inject
    TallanoDataLayer tallanoDataLayer;

    public String getDuration() {
        return duration;
    }

    /**
     * Selecting the duration already in use does nothing: no report and no reload. A null on
     * either side skips that comparison. When offline, the network error is shown and the duration
     * is left unchanged.
     */
    public void setDuration(String duration, Long reportValue) {
        if (this.duration != null && duration != null) {
            if (this.duration.contentEquals(duration)) return;
        }

        if (!TallanoNetworkUtility.isUserConnectedToNetwork(getActivity()) && getPresenter() != null) {
            getPresenter().showNetworkError();
            return;
        }

        JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("TapOnFilterPackages",
                        "Filter" +
                                reportValue).addOuterKeyToCurrentAsValue("SelectPackage").build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackage", jsonObject);

        // The duration is stored before the reload, because loadInternetPackages reads it for the
        // request.
        this.duration = duration;
        loadInternetPackages();
    }

    public String getSort() {
        return sort;
    }

    public String getTargetMobileNumber() {
        return targetMobileNumber;
    }

    public void setTargetMobileNumber(String targetMobileNumber) {
        this.targetMobileNumber = targetMobileNumber;
    }

    public SIMChargeOperator getOperator() {
        return operator;
    }

    public void setOperator(SIMChargeOperator operator) {
        this.operator = operator;
    }


    public SIMType getSimType() {
        return simType;
    }

    public void setSimType(SIMType simType, Long reportValue) {
        // The network check comes before the equality check, so selecting the current SIM type
        // while offline still shows the network error.
        if (!TallanoNetworkUtility.isUserConnectedToNetwork(getActivity()) && getPresenter() != null) {
            getPresenter().showNetworkError();
            return;
        }
        if (this.simType.equals(simType)) return;

        JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("ChangeSimType",
                        "SimType" +
                                reportValue).addOuterKeyToCurrentAsValue("SelectPackage").build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackage", jsonObject);

        // The field must change before loadInternetPackages, because the request reads simType.
        this.simType = simType;
        loadInternetPackages();
    }

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        if (getActivity() == null) {
            return;
        }

        /*
        report show internet package list
         */
        JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("SelectPackage",
                        "Show").build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackage", jsonObject);

        // Injection has to precede any load, because both loaders use tallanoDataLayer.
        BaseApplication.get(getActivity()).getDataManagerComponent().inject(this);

        if (getController() != null && getRouter() != null) {
            NavController navController = getController().getOvertheMapNavigationController();
            if (navController != null) {
                getRouter().setNavigationController(navController);
            }
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            // These argument keys must match the ones the caller wrote. operator and simType are
            // then used for every request.
            targetMobileNumber = bundle.getString("EXTRA_MOBILE_NUMBER");
            operator = bundle.getParcelable("EXTRA_SIM_CHARGE_OPERATOR");
            simType = bundle.getParcelable("EXTRA_SIM_TYPE");
        }

        if (getPresenter() != null) {
            getPresenter().init(simType.getDisplayName());
        }

        // When a list was already loaded, it is shown again without any network call.
        if (response == null) {
            loadInternetPackages();
        } else {
            if (getPresenter() != null) {
                getPresenter().onPackagesListLoaded(response);
            }
        }
    }

    public void loadInternetPackages() {
        InternetPackageListPresenter presenter = getPresenter();
        if (presenter == null) {
            return;
        }

        // Duration filters are refreshed on every package load, in parallel with the package
        // request.
        loadInternetPackageDurations();
        // Marks the start of the request on the presenter before the network call.
        presenter.onBeforeRequest();
        // Sends the current number, duration, operator, SIM type and sort. The last argument is
        // always null here.
        addDisposable(tallanoDataLayer.getInternetPackagesList(targetMobileNumber, duration, operator.getName(), simType.getName()
                , sort, null)
                .subscribe(response -> {
                    // A null result is dropped, so the previous list stays on screen.
                    if (response != null) {
                        this.response = response;
                        presenter.onPackagesListLoaded(response);
                    }
                }, throwable -> {
                    // The placeholders give way to the last list loaded, if any.
                    presenter.onPackagesListLoaded(this.response);
                    presenter.showError(throwable.getMessage());
                }));
    }

    /**
     * The filters are fetched for the same number, operator and SIM type as the packages. Errors
     * are ignored.
     */
    public void loadInternetPackageDurations() {
        if (getPresenter() == null) {
            return;
        }
        addDisposable(tallanoDataLayer.getInternetPackagesDurationFilters(targetMobileNumber, operator.getName(), simType.getName())
                .subscribe(response -> {
                    if (response != null) {
                        this.durationResponse = response;
                    }
                }, throwable -> {
                }));
    }

    /**
     * Handles a tap on a package. After a network check, it reports the tap. For example, a
     * reportValue of 4 is reported as "TapOnPackage4". It then submits a purchase request with the
     * passenger's own number, when that is valid, and passes the result on to payment
     * confirmation.
     */
    final void onSelectPackage(InternetPackage internetPackage, Integer reportValue) {

        /*
         * report on select package
         */
        if (!TallanoNetworkUtility.isUserConnectedToNetwork(getActivity()) && getPresenter() != null) {
            getPresenter().showNetworkError();
            return;
        }

        JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("SelectPackage",
                        "TapOnPackage" +
                                reportValue.intValue()).build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackage", jsonObject);

        InternetPackageListPresenter presenter = getPresenter();
        if (presenter != null) {

            if (!TallanoNetworkUtility.isUserConnectedToNetwork(getActivity()) && getPresenter() != null) {
                getPresenter().showNetworkError();
                return;
            }

            // passenger's own cellphone, only when it is a valid phone number
            ConfigResponse config = tallanoConfigDataManager.getConfig();
            String cellphoneNumber = null;
            if (config != null && config.getProfileResponse() != null) {
                String cellphone = config.getProfileResponse().getCellphone();
                if (ValidationUtilsKt.isPhoneNumberValid(cellphone)) {
                    cellphoneNumber = cellphone;
                }
            }

            // The request carries the target number, operator, package id, SIM type, the
            // passenger's number or null, and a fixed deep link.
            InternetPackageSubmitRequest request = new InternetPackageSubmitRequest(targetMobileNumber,
                    operator.getName(), internetPackage.getId(), simType.getName(),
                    cellphoneNumber,
                    "tallano://open/services/package");
            // The payment gateway is always set to the AP_IPG type.
            request.setGatewayType(PaymentGatewayType.AP_IPG.name());
            addDisposable(tallanoDataLayer.submitInternetPackage(request)
                    .subscribe(response -> {
                        if (response != null) {
                            // The confirmation screen receives the target number, SIM type,
                            // operator, chosen package and submit response in this bundle. The
                            // operator goes under EXTRA_OPERATOR, not the
                            // EXTRA_SIM_CHARGE_OPERATOR key read on creation.
                            Bundle bundle = new Bundle();
                            bundle.putString("EXTRA_MOBILE_NUMBER", targetMobileNumber);
                            bundle.putParcelable("EXTRA_SIM_TYPE", simType);
                            bundle.putParcelable("EXTRA_OPERATOR", operator);
                            bundle.putParcelable("EXTRA_SELECTED_PACKAGE", internetPackage);
                            bundle.putParcelable("EXTRA_SUBMIT_INTERNET_PACKAGE_RESPONSE", response);

                            if (getRouter() != null) {
                                getRouter().navigateToInternetPackageConfirmPayment(bundle);
                            }
                        }
                    }, throwable -> {
                        // The error message is shown and the user stays on the list.
                        presenter.showError(throwable.getMessage());
                    }));
        }
    }

    /**
     * go back from internet package list and report it
     */
    public void pressBack() {
        // The back event is reported even when there is no activity or it is finishing.
        if (getActivity() != null) {
            if (!getActivity().isFinishing()) {
                getActivity().onBackPressed();
            }
        }

        JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("SelectPackage", "TapOnBack").build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackage", jsonObject);
    }

    /**
     * report tap on filter packages to AppMetrica
     */
    static void reportTapOnFilterPackagesToAppMetrica() {
        // Static because it uses no state of the interactor. It only sends the event.
        JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("TapOnFilterPackages",
                        "ShowFilterModal").addOuterKeyToCurrentAsValue("SelectPackage").build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackage", jsonObject);
    }

    /**
     * report tap on close to AppMetrica
     */
    public void reportTapOnCloseMetrica() {
        JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("ChangeSimType", "TapOnClose")
                .addOuterKeyToCurrentAsValue("SelectPackage").build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackage", jsonObject);
    }

    /**
     * Returns null when the unit has no controller, so callers must handle null.
     */
    public FragmentManager getFragmentManager() {
        if (getController() != null) {
            return getController().getChildFragmentManager();
        }

        return null;
    }

    /**
     * Despite its name, this only reports that the SIM type sheet was shown and does not display
     * anything.
     */
    public void showSimTypeSelectionBottomsheet() {
        JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("ChangeSimType", "ShowSimTypeModal")
                .addOuterKeyToCurrentAsValue("SelectPackage").build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackage", jsonObject);

    }
}
