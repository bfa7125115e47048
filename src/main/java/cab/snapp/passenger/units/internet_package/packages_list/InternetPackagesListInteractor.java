/*
 * Loads internet packages for one phone number, operator and SIM type, and reacts to the user's
 * sort, duration and type choices. onUnitCreated injects the data layer and config, reads the
 * three values from the unit's arguments and starts loadInternetPackages. The first load chains
 * duration filters, type filters and the package list; once both filter lists are cached, later
 * loads fetch only the list with the current filter and sort. Picking a package submits it and
 * routes to payment with the server's response.
 */
package cab.snapp.passenger.units.internet_package.packages_list;

import android.os.Bundle;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.passenger.BaseApplication;
import cab.tallano.passenger.data.models.charge.SIMChargeOperator;
import cab.tallano.passenger.data.models.charge.SIMType;
import cab.tallano.passenger.data.models.internet.Duration;
import cab.snapp.passenger.data.models.internet.InternetPackage;
import cab.tallano.passenger.data.models.internet.PackageSort;
import cab.snapp.passenger.data.models.internet.PackageType;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.snapp.passenger.data_access_layer.core.TallanoDataLayerError;
import cab.snapp.passenger.data_access_layer.network.requests.InternetPackageSubmitRequest;
import cab.tallano.passenger.data_access_layer.network.responses.InternetPackagesResponse;
import config.RemoteConfig;
import cab.tallano.passenger.helpers.InternetPackageAppMetricaHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InternetPackagesListInteractor extends BaseInteractor<InternetPackagesListRouter, InternetPackagesListPresenter> {
    /**
     * onUnitCreated reads these argument keys: the phone number as a string, and the operator and
     * SIM type as parcelables.
     */
    public static final String EXTRA_SIM_TYPE = "sim_type";
    public static final String EXTRA_OPERATOR = "operator";
    public static final String EXTRA_PHONE_NUMBER = "phone_number";

    private String phoneNumber;
    private SIMChargeOperator operator;
    private SIMType simType;
    /**
     * Both stay null until the first chained load stores them, and their being non-null is what
     * switches loadInternetPackages to the list-only request.
     */
    private List<Duration> packagesDurations;
    private List<PackageType> packagesTypes;
    /**
     * sortBy, durationFilter and packageTypeFilter become parameters of each list request; while
     * one is null, null is passed for that parameter.
     */
    private String sortBy;
    private Duration durationFilter;
    private PackageType packageTypeFilter = null;
    /**
     * Same order as the sort names passed to the presenter, so a selected index maps straight back
     * to a PackageSort.
     */
    private List<PackageSort> packageSorts;
    private PackageSort currentSort;
    private List<InternetPackage> packages;

    @Inject
    TallanoDataLayer tallanoDataLayer;

    @Inject
    RemoteConfig tallanoConfigDataManager;

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();

        // Without an activity there is nothing to inject from, so setup and the first load are
        // skipped.
        if (getActivity() == null)
            return;

        // Injection must come before loadInternetPackages, which uses tallanoDataLayer.
        BaseApplication.get(getActivity())
                .getDataManagerComponent().inject(this);

        if (getRouter() != null && getController() != null)
            getRouter().setNavigationController(getController().getOvertheMapNavigationController());

        // Get operator, sim type and phone number from extra objects
        Bundle extras = getArguments();
        // operator and simType have to arrive here, since every load calls getName on both.
        if (extras != null) {
            phoneNumber = extras.getString(EXTRA_PHONE_NUMBER);
            operator = extras.getParcelable(EXTRA_OPERATOR);
            simType = extras.getParcelable(EXTRA_SIM_TYPE);
        }

        loadInternetPackages();
    }

    /**
     * Each call picks the loader from the cache state. With no cached durations or types, the
     * whole content shows loading and the three requests run in a chain; otherwise only the items
     * area shows loading and one list request runs. Filter values are read once at the start, so a
     * load uses the choices made before it was called.
     */
    public void loadInternetPackages() {

        // Check loading type
        if (getPresenter() != null)
            if (packagesDurations == null || packagesTypes == null)
                getPresenter().showContentLoading();
            else
                getPresenter().showItemsLoading();


        // Set duration filter
        String selectedDuration = durationFilter != null ? durationFilter.getDuration() : null;

        // Set type id filter
        Integer selectedTypeId = packageTypeFilter != null ? packageTypeFilter.getType() : null;

        // Make the package list request
        Observable<InternetPackagesResponse> getPackagesListRequest = tallanoDataLayer.getInternetPackagesList(
                phoneNumber,
                selectedDuration,
                operator.getName(),
                simType.getName(),
                sortBy,
                selectedTypeId);

        // Make duration filters, type filters and package list requests in a chain
        Observable<InternetPackagesResponse> getPackagesDurationRequest = tallanoDataLayer.getInternetPackagesDurationFilters(
                phoneNumber,
                operator.getName(),
                simType.getName()
        ).switchMap(internetPackageDurationResponse -> {
            // Cached as a side effect before the type request; if the type request then fails,
            // durations stay cached but types do not, so the next load still runs the full chain.
            this.packagesDurations = internetPackageDurationResponse.getDurations();
            return tallanoDataLayer.getInternetPackagesTypeFilters(
                    phoneNumber,
                    operator.getName(),
                    simType.getName()
            );
        })
                .switchMap(internetPackageTypeResponse -> {
                    // switchMap drops any earlier inner request if the upstream emits again, so
                    // only the newest list response goes on.
                    this.packagesTypes = internetPackageTypeResponse.getPackageTypes();
                    return tallanoDataLayer.getInternetPackagesList(
                            phoneNumber,
                            selectedDuration,
                            operator.getName(),
                            simType.getName(),
                            sortBy,
                            selectedTypeId
                    );
                });

        // Filters are fetched only once; later loads request just the package list
        Disposable getFiltersAndOptionsRequest =
                Observable.just(packagesDurations != null && packagesTypes != null)
                        .flatMap(hasPackageTypes -> hasPackageTypes ? getPackagesListRequest : getPackagesDurationRequest)

                        .subscribe(filterAndOptionResponse -> {

                            // When the presenter is gone by now the result is dropped, and
                            // currentSort and packages keep their old values even though the
                            // filter caches may already be updated.
                            if (getPresenter() == null)
                                return;

                            // Sorts come with every list response, while durations and types come
                            // from the cache, so list-only loads reuse the filter lists fetched on
                            // the first load.
                            List<PackageSort> packageSorts = filterAndOptionResponse.getSorts();
                            List<Duration> packagesDurations = this.packagesDurations;
                            List<PackageType> packagesTypes = this.packagesTypes;

                            InternetPackagesListInteractor.this.packageSorts = packageSorts;
                            List<String> sortStrings = new ArrayList<>();
                            if (packageSorts != null)
                                for (PackageSort packageSort : packageSorts) {
                                    sortStrings.add(packageSort.getDisplayName());
                                }

                            List<String> durationStrings = getPackagesDurationTextList(packagesDurations);
                            List<String> typeStrings = getPackagesTypesTextList(packagesTypes);
                            String selectedTypeString = packageTypeFilter != null ? packageTypeFilter.getTitle() : null;
                            // currentSort is still the value from the previous response here,
                            // because it is replaced only further down; on the first load it is
                            // null, so no sort is passed as selected.
                            String selectedSortString = currentSort != null ? currentSort.getDisplayName() : null;
                            String selectedDurationString = durationFilter != null ? durationFilter.getDisplayDuration() : null;

                            // Set filters data
                            if (getPresenter() != null)
                                getPresenter().onFiltersLoaded(sortStrings,
                                        selectedSortString,
                                        durationStrings,
                                        selectedDurationString,
                                        typeStrings,
                                        selectedTypeString);

                            // The server's current sort replaces the local one and is the label
                            // sent with the package list.
                            PackageSort currentSort = filterAndOptionResponse.getCurrentSort();
                            ArrayList<InternetPackage> packages = filterAndOptionResponse.getPackages();

                            this.currentSort = currentSort;
                            this.packages = packages;

                            // Set packages data
                            if (getPresenter() != null)
                                getPresenter().onInternetPackagesLoaded(currentSort.getDisplayName(),
                                        packages);

                            // Hide filters loading
                            if (getPresenter() != null)
                                getPresenter().hideFiltersLoading();
                        }, throwable -> {

                            // On failure the caches, currentSort and packages are left as they
                            // were, so a retry through onRetryPackageLoadingClicked runs with the
                            // same filters and sort.
                            if (getPresenter() == null)
                                return;

                            // Hide filters loading
                            getPresenter().hideFiltersLoading();

                            // Show error
                            getPresenter().showPackageLoadingError(getErrorMessage(throwable));
                        });


        // Attach disposable
        addDisposable(getFiltersAndOptionsRequest);
    }

    /**
     * Only TallanoDataLayerError messages reach the user. Any other failure gives the presenter a
     * null message.
     */
    private static String getErrorMessage(Throwable throwable) {
        String message = null;
        if (throwable instanceof TallanoDataLayerError) {
            message = throwable.getMessage();
        }
        return message;
    }

    /**
     * A null list gives an empty one; otherwise names keep the source order, so indexes chosen in
     * the UI match the cached list.
     */
    private static List<String> getPackagesDurationTextList(List<Duration> packagesDurations) {
        List<String> durationStrings = new ArrayList<>();
        if (packagesDurations != null)
            for (Duration duration : packagesDurations) {
                durationStrings.add(duration.getDisplayDuration());
            }
        return durationStrings;
    }

    private static List<String> getPackagesTypesTextList(List<PackageType> packagesTypes) {
        List<String> packageTypesStrings = new ArrayList<>();
        if (packagesTypes != null)
            for (PackageType packageType : packagesTypes) {
                packageTypesStrings.add(packageType.getTitle());
            }
        return packageTypesStrings;
    }

    /**
     * The index, not the item text, selects the sort; only sortBy changes here, and currentSort is
     * updated when the response comes back.
     */
    public void onSortItemSelected(String item, int index) {
        PackageSort selectedSort = packageSorts.get(index);
        InternetPackageAppMetricaHelper.reportInternetPackageUnitTapOnSort(selectedSort);
        sortBy = selectedSort.getName();
        loadInternetPackages();
    }

    /**
     * Example: with cached durations [a, b, c], index 1 stores b as the filter and the reload
     * sends b's duration value to the list request.
     */
    public void onPackageDurationFilterSelected(String item, int index) {
        Duration durationFilter = packagesDurations.get(index);
        InternetPackageAppMetricaHelper.reportInternetPackageUnitTapOnPackageDurationFilter(durationFilter);
        this.durationFilter = durationFilter;
        loadInternetPackages();
    }

    /**
     * Setting the type filter triggers a list-only reload once both filter lists are cached.
     */
    public void onPackageTypeFilterSelected(String item, int index) {
        PackageType typeFilter = packagesTypes.get(index);
        InternetPackageAppMetricaHelper.reportInternetPackageUnitTapOnPackageTypeFilter(typeFilter);
        packageTypeFilter = typeFilter;
        loadInternetPackages();
    }

    public void onRetryPackageLoadingClicked() {
        loadInternetPackages();
    }

    /**
     * Shows the main loading, sends the package id with the phone number, operator, SIM type and
     * the profile's cellphone, then routes to payment with the submit response.
     */
    public void onInternetPackageSelected(InternetPackage internetPackage) {
        InternetPackageAppMetricaHelper.reportInternetPackageUnitTapOnPackageItem(internetPackage);

        // show main loading
        if (getPresenter() != null)
            getPresenter().showMainLoading();

        InternetPackageSubmitRequest request = new InternetPackageSubmitRequest(
                phoneNumber,
                operator.getName(),
                internetPackage.getId(),
                simType.getName(),
                tallanoConfigDataManager.getConfig().getProfileResponse().getCellphone(),
                "tallano://open/services/package"
        );

        // On success, routing happens before the main loading is hidden; on failure the loading is
        // hidden and the error text is shown, which is null unless the failure is a
        // TallanoDataLayerError.
        Disposable submitRequest =
                tallanoDataLayer.submitInternetPackage(request)
                        .subscribe(submitInternetPackageResponse -> {

                            // route to payment unit
                            if (getRouter() != null)
                                getRouter().routeToPaymentUnit(
                                        phoneNumber,
                                        simType,
                                        operator,
                                        internetPackage,
                                        submitInternetPackageResponse);

                            // hide main loading
                            if (getPresenter() != null)
                                getPresenter().hideMainLoading();
                        }, throwable -> {

                            // show error message
                            if (getPresenter() != null) {

                                // hide main loading
                                getPresenter().hideMainLoading();

                                // show error
                                getPresenter().showSubmitError(getErrorMessage(throwable));
                            }
                        });

        // Registered with addDisposable in the same way as the load request.
        addDisposable(submitRequest);
    }

    /**
     * Navigates up only while both presenter and router are attached.
     */
    public void onToolbarBackIconClicked() {
        if (getPresenter() != null && getRouter() != null)
            getRouter().navigateUp();
    }
}
