/*
 * Drives the change-destination view. It shows the new-price dialog and passes its choices to the
 * interactor, reports location problems, switches between the favourite and submit layouts, and
 * decides whether frequent points or an area-gateway selector is visible. isProcessRunning, shared
 * with the dialog listener classes, marks a submitted price change so that dismissals don't revert
 * the pin. isFrequentAvailable and isAreaGatewayAvailable keep frequent points hidden while a
 * gateway selector is on screen. Every view and interactor call is guarded by a null check.
 */
package cab.snapp.passenger.units.change_destination;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import cab.tallano.arch.protocol.BasePresenter;
import cab.snapp.extensions.DeviceExtensionsKt;
import cab.tallano.passenger.data.models.FrequentPointModel;
import cab.snapp.passenger.data.models.areagateway.AreaGateway;
import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import cab.tallano.passenger.play.R;
import cab.tallano.passenger.units.change_destination.dialogs.ChangeDestinationPriceDialog;

import com.google.android.gms.common.api.ResolvableApiException;

import java.util.List;

import org.json.JSONObject;

final class ChangeDestinationPresenter extends BasePresenter<ChangeDestinationView, ChangeDestinationInteractor> {

    /**
     * Package-private so the dialog listener classes can read and set it.
     */
    boolean isProcessRunning;
    /**
     * oldPrice and areOptionsIncluded are stored by onInitialize and passed to every new-price
     * dialog.
     */
    private double oldPrice;
    private boolean areOptionsIncluded;
    private boolean isFrequentAvailable = false;
    private boolean isAreaGatewayAvailable = false;
    /**
     * Used when the location failure carries no resolvable exception: opens the system
     * location-source settings screen.
     */
    private View.OnClickListener noLocationPositiveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            v.getContext().startActivity(intent);
        }
    };
    private View.OnClickListener noLocationNegativeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };

    /**
     * Opens this app's details page in system settings, with the package name taken from the
     * clicked view.
     */
    View.OnClickListener noPermissionPositiveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", DeviceExtensionsKt.getPackageName(v), null);
            intent.setData(uri);
            v.getContext().startActivity(intent);
        }
    };

    View.OnClickListener noPermissionNegativeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

        }
    };

    /**
     * Each call builds a fresh listener; refresh and submit hand work to the interactor and only
     * switch the dialog into a loading state.
     */
    void showNewPriceDialog() {
        if (getView() != null) {
            getView().showNewPriceDialog(oldPrice, areOptionsIncluded, new ChangeDestinationPriceDialog.DialogListener() {
                @Override
                public void onShow() {

                }

                @Override
                public void onRefreshClick() {

                    // Refresh reruns the interactor's destinationSelected step, then shows the
                    // dialog's price-loading state.
                    if (getInteractor() != null)
                        getInteractor().destinationSelected();

                    if (getView() != null) {
                        getView().startPriceLoadingNewPriceDialog();
                    }
                }

                @Override
                public void onSubmitClick() {
                    JSONObject event =
                            new AppMetricaReportHelper.Builder()
                                    .addKeyValue("ChangeDestination", "NewPriceConfirm")
                                    .build();
                    ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("In-ride", event);

                    // Set before submitting, so a dismissal of this dialog while the request runs
                    // leaves the pin in place.
                    isProcessRunning = true;

                    if (getInteractor() != null)
                        getInteractor().handleSubmitNewPrice();

                    if (getView() != null)
                        getView().startSubmitLoadingNewPriceDialog();
                }

                @Override
                public void onCancelClick() {
                    JSONObject event =
                            new AppMetricaReportHelper.Builder()
                                    .addKeyValue("ChangeDestination", "NewPriceReject")
                                    .build();
                    ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("In-ride", event);

                    // Cleared before dismissing, so if onDismiss runs it reverts the pin; the unit
                    // then closes through the interactor.
                    isProcessRunning = false;

                    if (getView() != null)
                        getView().dismissNewPriceDialog();

                    onCloseClick();
                }

                @Override
                public void onDismiss() {
                    // The pin is reverted only when no price change has been submitted.
                    if (!isProcessRunning)
                        if (getView() != null)
                            getView().revertPinAnimation();
                }
            });
        }
    }

    void onCloseClick() {
        if (getInteractor() != null) {
            getInteractor().handleClose();
        }
    }

    void onInitialize(boolean isMapBoxMap, double oldPrice, boolean areOptionsIncluded) {
        if (getView() != null) {

            // A view without a context ends the method here, before the price and options flag are
            // stored.
            if (getView().getContext() == null)
                return;

            if (isMapBoxMap) {
                getView().showMapBoxCopyright();
            } else {
                getView().hideMapBoxCopyright();
            }
        }

        // With no view attached, these values are still stored.
        this.oldPrice = oldPrice;
        this.areOptionsIncluded = areOptionsIncluded;
    }

    void onLocationIsUnavailable(ResolvableApiException locationSettingException) {
        if (getView() == null)
            return;

        // With a resolvable exception, the positive button closes the dialog and passes the
        // exception to the location data manager's requestEditLocationSetting; otherwise it opens
        // the system settings screen.
        if (locationSettingException != null)
            getView().showNoLocationDialog(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getView() != null)
                        getView().cancelNoLocationDialog();

                    if (getInteractor() != null && locationSettingException != null)
                        getInteractor().tallanoLocationDataManager.requestEditLocationSetting(locationSettingException, 1398);
                }
            }, noLocationNegativeClickListener);
        else
            getView().showNoLocationDialog(noLocationPositiveClickListener, noLocationNegativeClickListener);
    }

    void onHandleFavorite() {
        if (getView() != null) {
            if (getView().isSubmitLayoutFullyOnScreen()) {
                getView().animateAndShowFavoriteContainer();
            } else {
                getView().showFavoriteContainer();
            }
        }
    }

    void onHandleSubmitState() {
        if (getView() != null) {
            if (getView().isFavoriteContainerShowing()) {
                getView().animateAndShowSubmitLayout();
            } else {
                getView().showSubmitLayout();
            }
        }
    }

    void setAddress(String address, boolean needResetCurrentLocation) {
        if (getView() != null) {
            getView().setAddressInputBarText(address, true, needResetCurrentLocation);
        }
    }

    void onGetPriceError(String errorMessage) {
        if (getView() != null) {
            // A null or empty server message falls back to the generic connection-failed string.
            if (errorMessage != null && !errorMessage.isEmpty())
                getView().showToast(errorMessage);
            else
                getView().showToast(R.string.server_connection_failed);

            getView().dismissNewPriceDialog();
        }
    }

    void onChangeDestinationSubmitFailed(String errorMessage) {
        if (getView() != null) {
            if (errorMessage != null && !errorMessage.isEmpty())
                getView().showToast(errorMessage);
            else
                getView().showToast(R.string.server_connection_failed);

            // Unlike a price error, a failed submit does not dismiss the dialog; it only stops the
            // submit loading state.
            getView().stopSubmitLoadingNewPriceDialog();
        }
    }

    public void onFrequentPointItem1Clicked() {
        if (getInteractor() != null)
            getInteractor().selectChangeDestinationWithFirstFrequentPointItem();

        // The dialog opens right after the interactor is told which point was chosen, showing the
        // stored old price.
        showNewPriceDialog();
    }

    public void onFrequentPointItem2Clicked() {
        if (getInteractor() != null)
            getInteractor().selectChangeDestinationWithSecondFrequentPointItem();

        showNewPriceDialog();
    }

    public void showFrequentPoints(List<FrequentPointModel> frequentPointModels) {
        if (getView() != null) {
            // Example: points arrive with no gateway, so they are shown and isFrequentAvailable
            // becomes true. If a gateway then appears, the container disappears, and later lists
            // are ignored until the gateway goes away. If points first arrive while a gateway is
            // showing, they are filled in but hidden at once.
            if (!isAreaGatewayAvailable) {
                getView().showFrequentPoints(frequentPointModels);
            } else if (!isFrequentAvailable) {
                getView().showFrequentPoints(frequentPointModels);
                getView().makeFrequentPointContainerDisappear();
            }
            // A null or empty list never sets the flag, and nothing in this class clears it once
            // it is set.
            if (frequentPointModels != null && !frequentPointModels.isEmpty()) {
                isFrequentAvailable = true;
            }
        }
    }

    public void hideFrequentPointContainer() {
        if (getView() != null) {
            getView().hideFrequentPoints();
        }
    }

    public void onAreaGatewayAvailable(AreaGateway areaGateway) {
        if (getView() != null) {
            // The flag is set only when a view exists, so a gateway reported without a view is not
            // remembered.
            isAreaGatewayAvailable = true;
            // areaGateway must be non-null, since getGates is called on it without a check.
            getView().showGatewaySelector(areaGateway.getGates());


            // Frequent points make way for the gateway selector while it is shown.
            if (isFrequentAvailable) {
                getView().makeFrequentPointContainerDisappear();
            }
        }
    }

    public void onAreaGatewayUnavailable() {
        if (getView() != null) {
            isAreaGatewayAvailable = false;
            getView().hideGatewaySelector();

            if (isFrequentAvailable) {
                // Points reappear only if a non-empty list was received earlier.
                getView().makeFrequentPointContainerAppear();
            }
        }
    }
}
