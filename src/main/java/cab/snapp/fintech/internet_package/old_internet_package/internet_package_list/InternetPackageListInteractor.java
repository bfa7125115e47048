/*
 * Holds the package-list screen's state (target number, operator, SIM type, duration filter, sort
 * and last response) and loads packages through the data layer when that state changes.
 * onUnitCreated must run first: it injects analytics, config and the data layer from the
 * application's component, then reads the screen arguments. It then either loads packages or
 * replays the cached response to the presenter. SIM type and duration changes check connectivity,
 * skip unchanged values, log an analytics event and reload. Results and errors go to the
 * presenter, which owns the adapters.
 */
package cab.snapp.fintech.internet_package.old_internet_package.internet_package_list;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.snapp.core.base.FeatureComponentProvider;
import config.RemoteConfig;
import cab.snapp.core.data.model.charge.SIMChargeOperator;
import cab.snapp.core.data.model.charge.SIMType;
import cab.snapp.core.data.model.responses.InternetPackagesResponse;
import cab.snapp.extensions.ConnectivityExtensionsKt;
import cab.snapp.fintech.di.FintechComponent;
import cab.snapp.fintech.internet_package.data.InternetPackageDataLayer;
import cab.snapp.report.analytics.Analytics;
import cab.snapp.report.utils.AppMetricaDepthJsonBuilderUtils;

import javax.inject.Inject;

public class InternetPackageListInteractor extends BaseInteractor<InternetPackageListRouter, InternetPackageListPresenter> {

    @Inject
    public Analytics analytics;
    @Inject
    public RemoteConfig tallanoConfigDataManager;
    @Inject
    public InternetPackageDataLayer dataLayer;

    public SIMChargeOperator operator;
    public SIMType simType;
    public String targetMobileNumber;
    public String duration;
    public String sort = null;
    public InternetPackagesResponse response;


    /**
     * Returns the controller's child fragment manager, or null while no controller is attached.
     */
    public FragmentManager getFragmentManager() {
        if (getController() != null) {
            return getController().getChildFragmentManager();
        }
        return null;
    }

    public SIMChargeOperator getOperator() {
        return operator;
    }

    public SIMType getSimType() {
        return simType;
    }

    public String getTargetMobileNumber() {
        return targetMobileNumber;
    }

    public String getDuration() {
        return duration;
    }

    public String getSort() {
        return sort;
    }

    public void setOperator(SIMChargeOperator operator) {
        this.operator = operator;
    }

    /**
     * The idx value only labels the analytics event, so idx 2 gives "SimType2"; it does not choose
     * the SIM type.
     */
    public void setSimType(SIMType simType, Long idx) {
        if (!ConnectivityExtensionsKt.isUserConnectedToNetwork(getActivity())) {
            if (getPresenter() != null) {
                getPresenter().showNetworkError();
                return;
            }
        }

        //Nothing changed
        if (this.simType.equals(simType)) {
            return;
        }

        AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(analytics, "InternetPackage", new String[]{
                "SelectPackage",
                "ChangeSimType",
                "SimType" + idx.longValue()
        });
        this.simType = simType;
        loadInternetPackages();
    }

    public void setTargetMobileNumber(String targetMobileNumber) {
        this.targetMobileNumber = targetMobileNumber;
    }

    public void setDuration(String duration, Long idx) {
        // A null on either side never counts as unchanged, so clearing the filter or setting the
        // first one always passes this check.
        if (this.duration != null && duration != null && this.duration.contentEquals(duration)) {
            return;
        }

        if (!ConnectivityExtensionsKt.isUserConnectedToNetwork(getActivity()) && getPresenter() != null) {
            getPresenter().showNetworkError();
            return;
        }

        AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(analytics, "InternetPackage", new String[]{
                "SelectPackage",
                "TapOnFilterPackages",
                "Filter" + idx.longValue()
        });
        this.duration = duration;
        loadInternetPackages();
    }

    public void pressBack() {
        // The activity handles the back press unless it is already finishing; the event is logged
        // either way.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().onBackPressed();
        }
        AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(analytics, "InternetPackage", new String[]{"SelectPackage", "TapOnBack"});
    }

    public void showSimTypeSelectionBottomsheet() {
        AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(analytics, "InternetPackage", new String[]{
                "SelectPackage",
                "ChangeSimType",
                "ShowSimTypeModal"});
    }

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        if (getActivity() == null) return;
        // Injection must happen before the analytics event below and before any load, since both
        // use injected fields.
        FeatureComponentProvider featureComponentProvider = (FeatureComponentProvider) getActivity().getApplicationContext();
        if (featureComponentProvider != null && featureComponentProvider.fintechComponent() != null) {
            FintechComponent fintechComponent = (FintechComponent) featureComponentProvider.fintechComponent();
            if (fintechComponent != null) {
                fintechComponent.inject(this);
            }
        }
        AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(analytics, "InternetPackage", new String[]{
                "SelectPackage",
                "Show"
        });
        // The router gets the controller's navigation controller only when one is available.
        if (getController() != null && getRouter() != null) {
            NavController controller = getController().getOvertheMapNavigationController();
            if (controller != null) {
                getRouter().setNavigationController(controller);
            }
        }
        Bundle args = getArguments();
        if (args != null) {
            // Arguments overwrite the fields each time the unit is created. The SIM type read here
            // is needed by init below and by every request.
            targetMobileNumber = args.getString("EXTRA_MOBILE_NUMBER");
            operator = args.getParcelable("EXTRA_SIM_CHARGE_OPERATOR");
            simType = args.getParcelable("EXTRA_SIM_TYPE");
        }
        if (getPresenter() != null) {
            getPresenter().init(simType.getDisplayName());
        }
        // A response kept from an earlier load is shown again without a new request.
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
        if (presenter == null) return;
        // Duration filters are requested together with the list, and the presenter shows
        // placeholder rows before the list request starts.
        loadInternetPackageDurations();
        presenter.onBeforeRequest();
        // sort starts as null. The success callback stores the response in the field and passes it
        // on in one step, which lets onUnitCreated replay it later.
        addDisposable(dataLayer.getInternetPackagesList(targetMobileNumber, this.duration, operator.getName(), simType.getName(), sort, null)
                .subscribe(response -> presenter.onPackagesListLoaded(this.response = response), throwable -> {
                    presenter.showNetworkError();
                }));
    }

    public void loadInternetPackageDurations() {
        if (getPresenter() == null) return;
        addDisposable(dataLayer.getInternetPackagesDurationFilters(targetMobileNumber, operator.getName(), simType.getName())
                .subscribe(durations -> {
                }, throwable -> {
                }));
    }

    public void reportTapOnCloseMetrica() {
        AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(analytics, "InternetPackage", new String[]{
                "SelectPackage",
                "ChangeSimType",
                "TapOnClose"
        });
    }
}
