/*
 * Interactor for the box options unit. onUnitCreated injects the managers, hands the router its
 * navigation controller and seeds the presenter from the stored box options, the destination
 * address and the old service type. It then keeps the confirm button in step with update signals.
 * Edits from the view go through the update methods straight into ralviRenManager.
 * confirmBoxOptions rechecks the stored fields before launching the confirm action on
 * boxOptionManager in a coroutine. A contact pick returns through onActivityResult, which reads
 * one phone number back into the presenter.
 */
package app.boxoptions;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.lifecycle.ViewModelKt;

import analytics.AnalyticsReporter;
import app.buzzing.BuzzingEvent;
import app.cab.pricing.CabPriceRepository;
import app.di4.CabComponentKtKt;
import app.ride.state3.BoxOptionActionHandler;
import app.ride.state3.DestinationState;
import app.ride.state3.MineTiaState;
import app.ride.state3.RideStateMachine;
import app.ride.state3.RideStateManager;
import app.ui.extensions.ValidationUtilsKt;
import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.cab.units.box_options.BoxOptionsPresenter;
import cab.tallano.core.data.model.BoxOptions;
import cab.tallano.core.data.model.ServiceTypeModel;
import cab.tallano.passenger.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;

/**
 * The box (parcel) options unit's interactor: the recipient's name, number and address, a note and
 * whether the recipient pays, kept on the ride's options as they are typed. Confirming hands the
 * service type footer the box options' confirmation, which requests the ride.
 */
public final class BoxOptionsController extends BaseInteractor<BoxOptionsRouter, BoxOptionsPresenter> {
    public static final ProgressLoggerCompanion Companion = new ProgressLoggerCompanion();
    /**
     * Ties the contact pick started in onSelectContactClicked to its result; onActivityResult
     * ignores any other code.
     */
    private static final int REQUEST_CODE_PICK_CONTACT = 1012;

    /**
     * These fields are filled by the injection in onUnitCreated, and every method that reads them
     * relies on that call having run first.
     */
    public RideStateManager rideInfoManager;
    public CabPriceRepository cabPriceDataManager;
    public AnalyticsReporter analytics;
    public RideStateMachine rideStatusManager;
    public DestinationState rideCoordinateManager;
    public MineTiaState ralviRenManager;
    public BoxOptionActionHandler boxOptionManager;

    /**
     * Each lazy runs its ServiceTypeProvider once, on the first getValue, and keeps that result.
     */
    public final Lazy serviceTypeDelegate = LazyKt.lazy(new ServiceTypeProvider(this, 0));
    public final Lazy oldServiceTypeDelegate = LazyKt.lazy(new ServiceTypeProvider(this, 1));

    public static final class ProgressLoggerCompanion {
        private ProgressLoggerCompanion() {
        }
    }

    public CabPriceRepository getCabPriceDataManager() {
        return cabPriceDataManager;
    }

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        CabComponentKtKt.getCabComponent(getActivity().getApplication()).inject(this);
        if (getRouter() != null && getController() != null) {
            getRouter().setNavigationController(getController().getOvertheMapNavigationController());
        }
        // A null service type passes a null name to onInitialize rather than failing.
        ServiceTypeModel serviceType = (ServiceTypeModel) oldServiceTypeDelegate.getValue();
        if (getPresenter() != null) {
            getPresenter().onInitialize(ralviRenManager.getBoxOptions(), rideCoordinateManager.getDestinationFormattedAddress(),
                    serviceType == null ? null : serviceType.getStName());
        }
        // Runs once here, so the button reflects options already stored before any signal arrives.
        checkConfirmButton();
        addDisposable(rideInfoManager.getUpdateSignalObservable().subscribe(signal -> {
            // Signal 1011 re-evaluates the button; 2000 closes the unit only while no destination
            // is selected; any other value is ignored.
            if (signal == 1011) {
                checkConfirmButton();
            } else if (signal == 2000 && !rideStatusManager.isDestinationSelected() && getPresenter() != null) {
                getPresenter().onClose();
            }
        }));
    }

    /** The confirm button is on for a package delivery whose recipient has a name, a number and an address. */
    private void checkConfirmButton() {
        BoxOptions boxOptions = ralviRenManager.getBoxOptions();
        if (getPresenter() == null) {
            return;
        }
        // Example: a package delivery with a name and a number but an empty address disables the
        // button, and so does any ride that is not a package delivery. The number is only checked
        // for presence here; its format is checked in confirmBoxOptions.
        if (rideInfoManager.isPackageDelivery() && boxOptions != null && !isEmpty(boxOptions.getFullName())
                && !isEmpty(boxOptions.getPhoneNumber()) && !isEmpty(boxOptions.getAddress())) {
            getPresenter().enableConfirmButton();
        } else {
            getPresenter().disableConfirmButton();
        }
    }

    /**
     * Null and zero-length count as empty; a string of spaces counts as filled.
     */
    private static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public void close() {
        if (getPresenter() != null) {
            getPresenter().onClose();
        }
        if (getRouter() != null) {
            getRouter().navigateUp();
        }
    }

    public void updateAddress(String address) {
        // Each update writes one field to ralviRenManager and does not itself call
        // checkConfirmButton.
        ralviRenManager.setBoxOptionsAddress(address);
    }

    public void updateFullName(String fullName) {
        ralviRenManager.setBoxOptionsFullName(fullName);
    }

    public void updateDescription(String description) {
        ralviRenManager.setBoxOptionsDescription(description);
    }

    public void updateMobile(String mobile) {
        ralviRenManager.setBoxOptionsMobileNumber(mobile);
    }

    public void updateCashByRecipient(boolean isChecked) {
        ralviRenManager.setBoxOptionsCashByRecipient(isChecked);
    }

    /** Opens the phone's contacts to pick the recipient's number. */
    public void onSelectContactClicked() {
        if (getController() != null) {
            getController().startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI),
                    REQUEST_CODE_PICK_CONTACT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks and results without a content URI.
        if (requestCode != REQUEST_CODE_PICK_CONTACT || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // try-with-resources closes the cursor even if reading throws, and tolerates a null
        // cursor, which the check below skips.
        try (Cursor cursor = getActivity().getContentResolver().query(data.getData(),
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            // Only the first row's single projected column is passed on; an empty result sends
            // nothing.
            if (cursor != null && cursor.moveToFirst() && getPresenter() != null) {
                getPresenter().onSelectMobileNumber(cursor.getString(0));
            }
        }
    }

    /** Checks the recipient's fields; when they hold, the service type footer hears the confirmation. */
    public void confirmBoxOptions() {
        // Checks stop at the first failure, so only one error shows at a time: with no name and a
        // bad number, only the name error appears.
        BoxOptions boxOptions = ralviRenManager.getBoxOptions();
        if (boxOptions == null || isEmpty(boxOptions.getFullName())) {
            getPresenter().showFullNameErrorMessage(R.string.enter_full_name);
        } else if (isEmpty(boxOptions.getPhoneNumber()) || !ValidationUtilsKt.isPhoneNumberValid(boxOptions.getPhoneNumber())) {
            getPresenter().showMobileErrorMessage(R.string.phone_is_not_valid);
        } else if (isEmpty(boxOptions.getAddress())) {
            getPresenter().showAddressErrorMessage(R.string.box_option_address_helper);
        } else {
            // The action runs in the interactor's viewModelScope and is cancelled when that scope
            // is.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> boxOptionManager.onBoxOptionAction(BuzzingEvent.ConfirmClicked.INSTANCE, continuation));
        }
    }
}
