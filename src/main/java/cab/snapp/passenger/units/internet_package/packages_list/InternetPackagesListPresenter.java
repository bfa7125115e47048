/*
 * Presenter for the internet package list screen. Button taps and filter or package selections are
 * forwarded to the interactor, while loaded packages, filter options, loading states and errors
 * from the interactor are pushed to the view. Every call is dropped when its view or interactor is
 * detached. The package loading error is shown as a bottom sheet dialog built here, whose buttons
 * call back into this presenter.
 */
package cab.snapp.passenger.units.internet_package.packages_list;

import cab.tallano.arch.protocol.BasePresenter;
import cab.snapp.passenger.data.models.internet.InternetPackage;
import cab.tallano.fintech.R;
import cab.snapp.snappuikit_old.TallanoAlertBottomSheetDialog;

import java.util.List;

public class InternetPackagesListPresenter extends BasePresenter<InternetPackagesListView, InternetPackagesListInteractor> {

    public void onToolbarBackIconClicked() {
        if (getInteractor() != null) {
            getInteractor().onToolbarBackIconClicked();
        }
    }

    /**
     * Closing the loading error sheet leads to the same interactor action as the toolbar back
     * icon.
     */
    public void onLoadingErrorClosed() {
        if (getInteractor() != null) {
            getInteractor().onToolbarBackIconClicked();
        }
    }

    public void onInternetPackagesLoaded(String currentFilterSortText, List<InternetPackage> packages) {
        if (getView() != null) {
            getView().setCurrentPackageSortText(currentFilterSortText);
            getView().setPackages(packages);
        }
    }

    /**
     * Each of the three filter groups gets its full option list plus the currently selected
     * option, in sort, duration, type order.
     */
    public void onFiltersLoaded(List<String> packageSorts, String selectedPackageSort, List<String> packagesDurations, String selectedDuration, List<String> packagesTypes, String selectedPackageType) {
        if (getView() != null) {
            getView().setPackageSorts(packageSorts, selectedPackageSort);
            getView().setPackagesDurations(packagesDurations, selectedDuration);
            getView().setPackagesTypes(packagesTypes, selectedPackageType);
        }
    }

    public void onSortPackagesButtonClicked() {
        if (getView() != null) {
            getView().showSortPackageBottomSheet();
        }
    }

    public void onPackagesDurationButtonClicked() {
        if (getView() != null) {
            getView().showPackagesDurationBottomSheet();
        }
    }

    public void onPackagesTypeButtonClicked() {
        if (getView() != null) {
            getView().showPackagesTypeBottomSheet();
        }
    }

    public void onPackageTypeFilterSelected(String typeFilter, int typeFilterPosition) {
        if (getInteractor() != null) {
            getInteractor().onPackageTypeFilterSelected(typeFilter, typeFilterPosition);
        }
    }

    public void onPackageDurationFilterSelected(String durationFilter, int durationFilterPosition) {
        if (getInteractor() != null) {
            getInteractor().onPackageDurationFilterSelected(durationFilter, durationFilterPosition);
        }
    }

    public void onSortItemSelected(String sortItem, int sortItemPosition) {
        if (getInteractor() != null) {
            getInteractor().onSortItemSelected(sortItem, sortItemPosition);
        }
    }

    public void onInternetPackageSelected(InternetPackage internetPackage) {
        if (getInteractor() != null) {
            getInteractor().onInternetPackageSelected(internetPackage);
        }
    }

    public void showMainLoading() {
        if (getView() != null) {
            getView().showMainLoading();
        }
    }

    public void hideMainLoading() {
        if (getView() != null) {
            getView().hideMainLoading();
        }
    }

    /**
     * Hides the empty-list hint before showing list loading, so the hint and the spinner are not
     * shown together; header filter loading is left as it is.
     */
    public void showItemsLoading() {
        if (getView() != null) {
            getView().toggleEmptyPackageListHint(false);
            getView().showListLoading();
        }
    }

    public void hideFiltersLoading() {
        if (getView() != null) {
            getView().hideHeaderFiltersLoading();
        }
    }

    /**
     * Falls back to the default message when the body is null or empty. It then shows a cancelable
     * sheet whose confirm button goes through onToolbarBackIconClicked and whose close button goes
     * through onLoadingErrorClosed, so both end in the interactor's back action.
     */
    public void showPackageLoadingError(String errorMessageBody) {
        if (getView() != null) {

            String message = (errorMessageBody != null && !errorMessageBody.isEmpty()) ? errorMessageBody : getView().getResources().getString(R.string.fintech_internet_package_loading_error_default_message);

            new TallanoAlertBottomSheetDialog.Builder(getView().getContext())
                    .setTitle(getView().getResources().getString(R.string.fintech_internet_package_loading_error_title))
                    .setMessage(message)
                    .setConfirmButtonText(getView().getResources().getString(R.string.fintech_internet_package_loading_error_retry_button_text))
                    .setOnConfirmButtonClickListener(dialog -> onToolbarBackIconClicked())
                    .setOnCloseButtonClickListener(dialog -> onLoadingErrorClosed())
                    .setCancelable(true)
                    .build().show();
        }
    }

    /**
     * A null error shows the generic string resource; any other string, including an empty one, is
     * shown as it is.
     */
    public void showSubmitError(String error) {
        if (getView() != null) {
            if (error == null) {
                getView().showErrorMessage(R.string.fintech_any_error_occurrence);
            } else {
                getView().showErrorMessage(error);
            }
        }
    }

    /**
     * Unlike showItemsLoading, this starts both the header filter and list loading and leaves the
     * empty hint untouched.
     */
    public void showContentLoading() {
        if (getView() != null) {
            getView().showHeaderFiltersLoading();
            getView().showListLoading();
        }
    }
}
