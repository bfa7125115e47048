/*
 * Mediates the change-destination screen: it forwards user actions from the view and dialogs to
 * ChangeDestinationInteractor, and pushes interactor results back to ChangeDestinationView. Those
 * results include addresses, frequent points, favorites, prices and errors. onInitialize must run
 * first, because it injects analytics and stores the old price and options flag that
 * onDestinationSelected later hands to the new-price dialog. The isProcessRunning flag is shared
 * with the dialog callbacks and StatusDialogListener, and it decides whether a dismissal reverts
 * the pin animation. Location and permission failures are answered with dialogs whose buttons open
 * system settings or show snackbars.
 */
package cab.snapp.cab.units.change_destination;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.cab.R;
import cab.snapp.cab.di.CabComponentKt;
import cab.snapp.cab.units.change_destination.dialogs.ChangeDestinationPriceDialog;
import cab.snapp.core.data.model.FavoriteModel;
import cab.snapp.core.data.model.FrequentPointModel;
import cab.tallano.core.helper.dialog.LocationSnackBarHelper;
import cab.snapp.core.infra.location.ILocationActivity;
import cab.snapp.core.infra.location.TallanoLocationPresenter;
import cab.snapp.extensions.DeviceExtensionsKt;
import cab.snapp.map.pinlocation.unit.area_gateway.Type;
import cab.tallano.map.search.presentation.adapter.FavoriteListAdapter;
import cab.snapp.report.analytics.Analytics;
import cab.snapp.report.utils.AppMetricaDepthJsonBuilderUtils;
import cab.snapp.snapplocationkit.model.NullLocation;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the change-destination unit, also receiving location callbacks as a
 * TallanoLocationPresenter. Almost every call reaches the view or interactor only while it is
 * attached, so callbacks that arrive after detach are dropped.
 */
public class ChangeDestinationPresenter extends BasePresenter<ChangeDestinationView, ChangeDestinationInteractor> implements TallanoLocationPresenter {

    @Inject
    public Analytics analytics;

    /**
     * Previous fare, set by onInitialize and shown struck through by the price dialog; a value of
     * zero or below makes the dialog show the free-ride text instead.
     */
    public double oldPrice;
    /**
     * Passed to the price dialog to decide whether its options description is made visible.
     */
    public boolean areOptionsIncluded;
    /**
     * Set to true on submit and false on cancel; while it is true, dismissing the price or status
     * dialog does not revert the pin animation.
     */
    public boolean isProcessRunning;
    /**
     * Opens the system location-source settings from the clicked view's context.
     */
    public View.OnClickListener noLocationPositiveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            view.getContext().startActivity(intent);
        }
    };

    public View.OnClickListener noLocationNegativeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (getView() != null) {
                LocationSnackBarHelper.INSTANCE.showNoLocationSnackBar(getView());
            }
        }
    };

    /**
     * Opens this app's settings page, where the location permission can be granted.
     */
    public View.OnClickListener noPermissionPositiveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            DeviceExtensionsKt.openApplicationSetting(view.getContext());
        }
    };

    public View.OnClickListener noPermissionNegativeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (getView() != null) {
                LocationSnackBarHelper.INSTANCE.showNoLocationPermissionSnackBar(getView());
            }
        }
    };

    public void onChangeDestinationSubmitFailed(String message) {
        if (getView() != null) {
            // A null or empty server message falls back to the generic connection-failed string;
            // the submit spinner stops, but the price dialog stays open so the user can try again.
            if (message == null || message.isEmpty()) {
                getView().showErrorMessage(R.string.server_connection_failed);
            } else {
                getView().showErrorMessage(message);
            }
            getView().stopSubmitLoadingNewPriceDialog();
        }
    }

    public void setAddress(String address, boolean showClearIcon) {
        if (getView() != null) {
            getView().setAddressInputBarText(address, true, showClearIcon);
        }
    }

    public void hideFrequentPointContainer() {
        if (getView() != null) {
            getView().hideFrequentPoints();
        }
    }

    public void showFrequentPoints(final List<FrequentPointModel> frequentPoints) {
        if (getView() != null) {
            getView().showFrequentPoints(frequentPoints);
            if (frequentPoints != null) {
                frequentPoints.isEmpty();
            }
        }
    }

    public void showSavedResult(final List<FavoriteModel> models) {
        if (getView() != null) {
            // Adapter clicks are routed to the interactor: a row selects that favorite, and the
            // add entry opens the add-favorite flow.
            FavoriteListAdapter adapter = new FavoriteListAdapter(models, new FavoriteListAdapter.OnListItemClick() {
                @Override public void onItemClicked(int position, FavoriteModel favoriteModel) {
                    if (getInteractor() != null) {
                        getInteractor().favoriteSelected(favoriteModel);
                    }
                }

                @Override public void onAddFavoriteClicked() {
                    if (getInteractor() != null) {
                        getInteractor().navigateToAddFavoriteAddress();
                    }
                }
            }, R.attr.colorPrimary);
            getView().showSavedRecyclerView(adapter);
        }
    }

    public void onInitialize(boolean showCopyrightOnMap, double oldPrice, boolean areOptionsIncluded) {
        // Fills the injected analytics field through the cab component; the price-dialog submit
        // and cancel handlers read it when logging events.
        CabComponentKt.getCabComponent(getView().getContext()).inject(this);
        if (getView() != null) {
            if (getView().getContext() == null) {
                return;
            }
            if (showCopyrightOnMap) {
                getView().showMapBoxCopyright();
            } else {
                getView().hideMapBoxCopyright();
            }
        }
        // Stored even when the view is missing or has no context, so the next
        // onDestinationSelected can pass both values to the dialog.
        this.oldPrice = oldPrice;
        this.areOptionsIncluded = areOptionsIncluded;
    }

    public void onCloseClick() {
        if (getInteractor() != null) {
            getInteractor().handleClose();
        }
    }

    public void onHideAreaGateway() {
        if (getView() != null) {
            getView().onHideAreaGateway();
        }
    }

    /**
     * Notifies the interactor of the selection, then opens the new-price dialog with the stored
     * old price; the callbacks below drive refresh, submit, cancel and dismissal.
     */
    public void onDestinationSelected() {
        if (getInteractor() != null) {
            getInteractor().destinationSelected();
        }

        if (getView() != null) {
            getView().showNewPriceDialog(oldPrice, areOptionsIncluded, new ChangeDestinationPriceDialog.DialogListener() {
                // Refresh calls destinationSelected on the interactor again and returns the dialog
                // to its price-loading state.
                @Override public void onRefreshClick() {
                    if (getInteractor() != null) {
                        getInteractor().destinationSelected();
                    }
                    if (getView() != null) {
                        getView().startPriceLoadingNewPriceDialog();
                    }
                }

                @Override public void onSubmitClick() {
                    AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(analytics, "In-ride", new String[]{"ChangeDestination", "NewPriceConfirm"});
                    // Set before submitting, so a dismissal during or after the request keeps the
                    // pin animation instead of reverting it.
                    isProcessRunning = true;
                    if (getInteractor() != null) {
                        ChangeDestinationInteractor interactor = getInteractor();
                        // Submits only when a price request for the new destination exists
                        if (interactor.changeDestinationPriceRequest != null) {
                            interactor.backToSearch = false;
                            if (interactor.isSelectedLocationFavorite) {
                                AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(interactor.analytics, "In-ride",
                                        new String[]{"Boarded", "ChangeDestination", "FavoriteLocationSubmit[tap]"});
                            }
                            // Submits with the current ride id and the pending price request;
                            // success and error go to the interactor's handlers, and the
                            // subscription joins the interactor's disposables.
                            interactor.addDisposable(interactor.tallanoDataLayer.submitChangeDestination(interactor.tallanoRideDataManager.getRideId(),
                                    interactor.changeDestinationPriceRequest)
                                    .subscribe(interactor::onChangeDestinationSubmitSucceed, interactor::onChangeDestinationSubmitError));
                        }
                    }
                    if (getView() != null) {
                        getView().startSubmitLoadingNewPriceDialog();
                    }
                }

                @Override public void onCancelClick() {
                    AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(analytics, "In-ride", new String[]{"ChangeDestination", "NewPriceReject"});
                    // Cleared first, so a following onDismiss reverts the pin animation; the unit
                    // is then closed through the interactor.
                    isProcessRunning = false;
                    if (getView() != null) {
                        getView().dismissNewPriceDialog();
                    }
                    onCloseClick();
                }

                @Override public void onDismiss() {
                    // Reverts the pin only when no submit is in progress.
                    if (!isProcessRunning && getView() != null) {
                        getView().revertPinAnimation();
                    }
                }

                @Override public void onShow() {
                }
            });
        }
    }

    @Override
    public void onLocationIsUnavailable(final NullLocation nullLocation) {
        if (getView() == null) {
            return;
        }
        // Without a NullLocation, the shared listeners are used and the positive button opens
        // location settings. With one, the positive button closes the dialog and asks the location
        // manager to resolve location settings from the carried exception, if the interactor's
        // activity is an ILocationActivity and that exception is present.
        if (nullLocation == null) {
            getView().showNoLocationDialog(noLocationPositiveClickListener, noLocationNegativeClickListener);
        } else {
            getView().showNoLocationDialog(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getView() != null) {
                        getView().cancelNoLocationDialog();
                    }
                    if (getInteractor() != null) {
                        ChangeDestinationInteractor interactor = getInteractor();
                        Exception exception = nullLocation.getException();
                        if (interactor.getActivity() != null && interactor.getActivity() instanceof ILocationActivity
                                && exception != null) {
                            interactor.tallanoLocationManager.requestEditLocationSetting((ILocationActivity) interactor.getActivity(),
                                    exception, 1398);
                        }
                    }
                }
            }, noLocationNegativeClickListener);
        }
    }

    public void onShowAreaGateway() {
        if (getView() != null) {
            getView().onShowAreaGateway();
        }
    }

    @Override
    public void onPermissionRequestIsDenied() {
        if (getView() == null) {
            return;
        }
        // The positive button opens app settings; the negative button shows the no-permission
        // snackbar.
        getView().showNoPermissionDialog(noPermissionPositiveClickListener, noPermissionNegativeClickListener);
    }

    public void onGetPriceError(String description) {
        if (getView() != null) {
            // Uses the same message fallback as a submit failure, but a price error closes the
            // new-price dialog rather than only stopping its spinner.
            if (description == null || description.isEmpty()) {
                getView().showErrorMessage(R.string.server_connection_failed);
            } else {
                getView().showErrorMessage(description);
            }
            getView().dismissNewPriceDialog();
        }
    }

    public void initializeAreaGateway(int centerPinVisibility, Type areaGatewayType) {
        if (getInteractor() != null) {
            getInteractor().initializeAreaGateway(centerPinVisibility, areaGatewayType);
        }
    }

    /**
     * Items 1 and 2 map to the interactor's first and second frequent-point selections
     * respectively.
     */
    public void onFrequentPointItem1Clicked() {
        if (getInteractor() != null) {
            getInteractor().selectChangeDestinationWithFirstFrequentPointItem();
        }
    }

    public void onFrequentPointItem2Clicked() {
        if (getInteractor() != null) {
            getInteractor().selectChangeDestinationWithSecondFrequentPointItem();
        }
    }
}
