/*
 * Drives the screen where the user picks a phone number, its operator and SIM type before buying
 * an internet package. On creation it either replays cached operators, recent numbers and the
 * quick-pay package, or loads recent numbers and then operators from the data layer. Number
 * changes detect the operator, which fills the SIM type list. Confirm routes to the package list
 * with the selected operator and SIM type. Quick pay submits the cached package at once and routes
 * to payment. The contact picker returns a number through onActivityResult with request code 1000.
 */
package cab.snapp.passenger.units.internet_package.select;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.provider.ContactsContract;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.passenger.BaseApplication;
import cab.tallano.superapp.app.SuperAppActivity;
import cab.tallano.passenger.data.models.charge.SIMChargeOperator;
import cab.tallano.passenger.data.models.charge.SIMType;
import cab.snapp.passenger.data.models.internet.InternetPackage;
import cab.snapp.passenger.data.models.internet.PackagePayment;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.snapp.passenger.data_access_layer.network.requests.InternetPackageSubmitRequest;
import cab.tallano.passenger.data_access_layer.network.responses.ChargeOperatorsResponse;
import cab.tallano.passenger.data_access_layer.network.responses.ChargeRecentlyMobileNumbersResponse;
import config.RemoteConfig;
import cab.snapp.passenger.data_managers.SuperAppDataManager;
import cab.tallano.passenger.helpers.InternetPackageAppMetricaHelper;
import cab.tallano.passenger.helpers.OperatorHelper;
import cab.tallano.passenger.play.R;
import app.ui.extensions.DeviceUtils;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InternetPackageInteractor extends BaseInteractor<InternetPackageRouter, InternetPackagePresenter> {

    @Inject
    TallanoDataLayer tallanoDataLayer;

    @Inject
    RemoteConfig tallanoConfigDataManager;
    @Inject
    SuperAppDataManager superAppDataManager;

    /**
     * The fields from here to quickPayPackage outlive a single creation of the view. onUnitCreated
     * checks operators to decide whether it can refill the presenter without a new request.
     */
    private List<SIMChargeOperator> operators;
    private List<String> recentMobileNumbers;
    private SIMChargeOperator selectedOperator;
    private SIMType selectedSIMType;
    private PackagePayment quickPayPackage;

    /**
     * Built lazily from operators on the first number change that needs detection, and reused
     * after that.
     */
    private OperatorHelper operatorHelper;

    /**
     * True while cached data is being replayed. The next number change then restores the earlier
     * operator and SIM type instead of detecting them. It is cleared once an operator is selected.
     */
    private boolean dataReassigned;

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        // Without an activity there is nothing to inject from, so the whole setup, including
        // injection, is skipped.
        if (getActivity() == null)
            return;

        ((SuperAppActivity) getActivity()).setShouldHandleBack(true);

        DeviceUtils.setStatusBarColor(getActivity(), Color.WHITE);

        // Fills the injected fields. It must run before tallanoDataLayer or
        // tallanoConfigDataManager are used below.
        BaseApplication.get(getActivity())
                .getDataManagerComponent()
                .inject(this);

        if (getRouter() != null && getController() != null)
            getRouter().setNavigationController(getController().getOvertheMapNavigationController());

        if (getPresenter() != null)
            getPresenter().init();

        // Reuse already loaded data or fetch it for the first time
        if (operators != null) {
            if (getPresenter() != null) {
                // Set before the replay so the phone number change it triggers restores the cached
                // operator and SIM type instead of detecting them again. The phone number is
                // passed as null here, while a fresh load passes the profile number.
                dataReassigned = true;
                getPresenter().onInitialDataLoaded(operators, quickPayPackage, recentMobileNumbers, null);
            }
        } else {
            if (getPresenter() != null)
                getPresenter().onDataLoadingStarted();

            addDisposable(tallanoDataLayer.getInternetPackageRecentlyMobileNumbers()
                    .switchMap((Function<ChargeRecentlyMobileNumbersResponse, ObservableSource<ChargeOperatorsResponse>>) response -> {
                        recentMobileNumbers = response.getMobileNumbers();
                        return tallanoDataLayer.getInternetPackageOperators(getProfilePhoneNumber());
                    })
                    .subscribe(response -> {
                        // Cached so a later onUnitCreated can replay the data without a new
                        // request.
                        operators = response.getOperators();
                        quickPayPackage = response.getPackagePayment();
                        if (getPresenter() != null) {
                            getPresenter().onDataLoadingCompleted();
                            getPresenter().onInitialDataLoaded(operators, quickPayPackage, recentMobileNumbers, getProfilePhoneNumber());
                        }
                    }, throwable -> {
                        if (getPresenter() != null) {
                            getPresenter().onDataLoadingCompleted();
                            getPresenter().onInitialDataLoadError(throwable.getMessage());
                            // A failed first load leaves the screen unusable, so after showing the
                            // error the unit navigates back 2000 ms later.
                            new Handler().postDelayed(this::onToolbarBackIconClicked, 2000);
                        }
                    }));
        }

        InternetPackageAppMetricaHelper.reportInternetPackageUnitShowToAppMetrica();
    }


    /**
     * Handles events toolbar back icon clicked
     */
    public void onToolbarBackIconClicked() {
        if (getPresenter() == null || getRouter() == null)
            return;

        getPresenter().dismissKeyboard();
        getRouter().navigateUp();
    }

    /**
     * Handles events toolbar transaction text clicked
     */
    public void onToolbarTransactionTextClicked() {
        InternetPackageAppMetricaHelper.reportInternetPackageUnitTapOnHistoryToAppMetrica();
        if (getRouter() != null)
            getRouter().navigateToTransactionHistory();
    }

    /**
     * Handles events that fires when phone number text changed
     * This event fires when phone number text changes via ui events
     * or using initial data phone number based on reassigning data (backing view) or
     * user favorite data or user read contact info
     *
     * @param phoneNumber -> The new phone number
     */
    public void onPhoneNumberTextChanged(String phoneNumber) {
        // A replay restores the earlier operator, whatever number arrived. Otherwise the operator
        // is detected from the number. When no operator matches, the current selection is left
        // unchanged.
        if (dataReassigned && selectedOperator != null) {
            if (getPresenter() != null)
                getPresenter().setOperatorAsSelected(selectedOperator);

            onOperatorSelected(selectedOperator);
        } else {
            if (operatorHelper == null)
                operatorHelper = new OperatorHelper(operators);

            SIMChargeOperator simChargeOperator = operatorHelper.getOperatorByPhoneNumber(phoneNumber);

            if (simChargeOperator != null) {
                if (getPresenter() != null)
                    getPresenter().setOperatorAsSelected(simChargeOperator);

                onOperatorSelected(simChargeOperator);
            }
        }
    }

    /**
     * Handles selection operator in operators bottom sheet
     *
     * @param position -> The index position of selected operator
     */
    public void onOperatorSelected(int position) {
        // The position comes from the operators bottom sheet and must be a valid index into
        // operators.
        SIMChargeOperator simChargeOperator = operators.get(position);
        onOperatorSelected(simChargeOperator);
    }

    private void onOperatorSelected(SIMChargeOperator simChargeOperator) {
        // The order matters: the SIM type list is refreshed first, then the earlier SIM type is
        // restored only during a replay. Otherwise it is cleared so a type from another operator
        // is not kept. dataReassigned is cleared last, so later number changes detect again.
        selectedOperator = simChargeOperator;
        List<String> simTypesNameList = getSIMTypesNameList(simChargeOperator);
        setSIMTypes(simTypesNameList);

        if (dataReassigned && selectedSIMType != null) {
            setSelectedSIMType(selectedSIMType);
        } else
            selectedSIMType = null;
        dataReassigned = false;
    }

    private void setSelectedSIMType(SIMType simType) {
        // If the type is no longer in the operator's list, the position is -1 but its display name
        // is still shown.
        int selectedPosition = getSelectedSIMTypePosition(selectedOperator.getSimTypes(), simType);
        if (getPresenter() != null) {
            getPresenter().setSelectedSIMType(selectedPosition);
            getPresenter().setSelectedSIMTypeText(simType.getDisplayName());
        }
    }

    /**
     * Matches by id, not by reference. For types with ids 4, 7 and 9, a selected type with id 7
     * gives 1. A null list or null type gives -1.
     */
    private static int getSelectedSIMTypePosition(List<SIMType> simTypeList, SIMType selectedSimType) {
        if (simTypeList != null && selectedSimType != null) {
            for (int index = 0; index < simTypeList.size(); index++) {
                if (selectedSimType.getId() == simTypeList.get(index).getId())
                    return index;
            }
        }
        return -1;
    }

    /**
     * Gives display names in the same order as the operator's SIM types, so a bottom sheet
     * position maps straight back in onSIMTypeSelected. It returns an empty list when the operator
     * has none.
     */
    private static List<String> getSIMTypesNameList(SIMChargeOperator simChargeOperator) {
        List<String> simTypes = new ArrayList<>();
        List<SIMType> operationSIMTypes = simChargeOperator.getSimTypes();
        if (operationSIMTypes != null) {
            for (SIMType simType : operationSIMTypes) {
                simTypes.add(simType.getDisplayName());
            }
        }
        return simTypes;
    }

    /**
     * Submit data to presenter
     *
     * @param simTypesName -> The list of SIM type names
     */
    private void setSIMTypes(List<String> simTypesName) {
        if (getPresenter() != null)
            getPresenter().setSIMTypes(simTypesName);
    }

    private String getProfilePhoneNumber() {
        // Read fresh from the remote config on every call.
        return tallanoConfigDataManager.getConfig().getProfileResponse().getCellphone();
    }

    /**
     * Handles events that fires when confirm button clicked
     *
     * @param phoneNumber -> The phone number
     */
    public void onConfirmButtonClicked(String phoneNumber) {
        // selectedOperator must already be set, because its name is read here. selectedSIMType may
        // be null.
        InternetPackageAppMetricaHelper.reportInternetPackageUnitSelectedPackageDataToAppMetrica(
                selectedOperator.getName(), selectedSIMType, isEqualsToProfilePhoneNumber(phoneNumber));

        if (getPresenter() != null)
            getPresenter().showSubmitLoading();

        // The selection is copied into locals and handed to the router as it stands at the click.
        SIMChargeOperator simChargeOperator = selectedOperator;
        SIMType simType = selectedSIMType;

        if (getRouter() != null)
            getRouter().routeToInternetPackagesList(phoneNumber, simChargeOperator, simType);
    }

    private boolean isEqualsToProfilePhoneNumber(String phoneNumber) {
        try {
            // Compares only the last 10 characters. For "09121234567" that is "9121234567", which
            // is then looked for inside the profile number. A null or shorter number throws, which
            // is caught and reported as false.
            String numberPart = phoneNumber.substring(phoneNumber.length() - 10);
            return getProfilePhoneNumber().contains(numberPart);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Handles events quick pay button clicked
     */
    public void onQuickPayButtonClicked() {

        InternetPackageAppMetricaHelper.reportInternetPackageUnitTapOnImmediatePurchaseToAppMetrica();

        if (getPresenter() != null)
            getPresenter().showQuickPaySubmitLoading();

        // Uses the quick-pay package cached from the operators response, so it relies on that
        // response having carried one.
        submitData(quickPayPackage.getMobileNumber(), quickPayPackage.getOperator(),
                quickPayPackage.getInternetPackage(), quickPayPackage.getSimType());
    }

    /**
     * Submits details to get payment details response
     *
     * @param phoneNumber     -> The selected mobile number to submit package for
     * @param simChargeOperator -> The selected operator
     * @param internetPackage -> The selected internet package
     * @param simType     -> The selected sim type
     */
    public void submitData(String phoneNumber, SIMChargeOperator simChargeOperator, InternetPackage internetPackage, SIMType simType) {
        // The profile phone number is sent alongside the target number. The fixed string is the
        // deep link sent with the request.
        InternetPackageSubmitRequest request = new InternetPackageSubmitRequest(phoneNumber
                , simChargeOperator.getName()
                , internetPackage.getId()
                , simType.getName()
                , getProfilePhoneNumber()
                , "tallano://open/services/package");
        // Both outcomes dismiss the keyboard and hide every submit loading state, normal and quick
        // pay, before routing to payment or showing the error.
        addDisposable(tallanoDataLayer.submitInternetPackage(request)
                .subscribe(response -> {
                    if (getPresenter() != null) {
                        getPresenter().dismissKeyboard();
                        getPresenter().hideAllSubmitLoading();
                    }

                    if (getRouter() != null) {
                        getRouter().routeToPaymentUnit(phoneNumber, simType,
                                simChargeOperator, internetPackage, response, true);
                    }
                }, throwable -> {
                    if (getPresenter() != null) {
                        getPresenter().dismissKeyboard();
                        getPresenter().hideAllSubmitLoading();
                        getPresenter().showError(throwable.getMessage());
                    }
                }));
    }

    /**
     * Handles select sim type by clicked on edit text to open bottom sheet
     */
    public void onSIMTypeSelectClicked() {
        if (getPresenter() != null)
            getPresenter().showSIMTypesBottomSheet();
    }

    /**
     * Handles selection sim type in sim types bottom sheet
     *
     * @param position -> The index position of selected sim type
     */
    public void onSIMTypeSelected(int position) {
        // The position indexes the current operator's SIM types, which match the names list built
        // by getSIMTypesNameList.
        SIMType simType = selectedOperator.getSimTypes().get(position);
        selectedSIMType = simType;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (getPresenter() == null)
            return;
        // 1000 is the request code onContactIconClicked uses for the contact picker. A cancelled
        // pick is ignored.
        if (requestCode == 1000) {
            // Fetch the mobile number from intents Uri and then fetch the number from 'cursor'
            if (resultCode == Activity.RESULT_OK) {
                String mobileNumber = getPhoneNumberFromIntentData(data);
                // Any failure in reading the contact gives an empty string, which this check then
                // judges.
                if (OperatorHelper.isValidMobileNumber(mobileNumber)) {
                    getPresenter().setPhoneNumber(mobileNumber);
                } else
                    getPresenter().showError(R.string.incorrect_phone_number);
            }
        }
    }

    /**
     * This method contains the logic to fetch the mobile number from selected contact
     */
    @SuppressLint({"InlinedApi", "Range"})
    @SuppressWarnings("all")
    private String getPhoneNumberFromIntentData(Intent data) {
        // Reads the phone NUMBER column from the first row of the picked contact and removes all
        // whitespace. It returns an empty string when there is no URI or row, or when anything
        // throws. The cursor is closed in finally on every path.
        Cursor cursor = null;
        try {
            Uri result = data.getData();
            String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
            if (result != null)
                cursor = getActivity().getContentResolver().query(result, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndex(projection[0])).replaceAll("\\s+", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return "";
    }

    @Override
    public void onDestroy() {

        // Signals the return to home, and refreshes club points when loyalty is on, before the
        // base teardown. Errors from the refresh are swallowed.
        superAppDataManager.updateReturnToHomePublishSubject();

        if (superAppDataManager.isLoyaltyEnabled())
            addDisposable(superAppDataManager.fetchAndRefreshUserTallanoClubPoints().subscribe(pointResponse -> {
            }, throwable -> {
            }));

        super.onDestroy();
    }

    /**
     * Handles events that fires when contact icon clicked
     */
    public void onContactIconClicked() {
        if (getActivity() == null || getController() == null)
            return;
        Uri contactUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        Intent intent = new Intent(Intent.ACTION_PICK, contactUri);
        // The picker starts only when some activity can handle the pick intent. Its result comes
        // back through onActivityResult.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            getController().startActivityForResult(intent, 1000);
        }
    }
}
