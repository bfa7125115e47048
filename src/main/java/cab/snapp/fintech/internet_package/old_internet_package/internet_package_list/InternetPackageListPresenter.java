/*
 * Keeps the sort-chip and package adapters for the package-list screen and fills them from the
 * interactor's callbacks. While a request is pending it shows placeholders, then it shows the
 * sorts and packages of the response. Adapters are created once in init and reused, so a
 * re-created view gets the same adapters back.
 */
package cab.snapp.fintech.internet_package.old_internet_package.internet_package_list;

import androidx.fragment.app.FragmentManager;

import cab.tallano.arch.protocol.BasePresenter;
import cab.snapp.core.data.model.internet.InternetPackage;
import cab.snapp.core.data.model.internet.PackageSort;
import cab.snapp.core.data.model.responses.InternetPackagesResponse;
import cab.snapp.core.helper.dialog.DialogHelper2Kt;
import cab.snapp.fintech.internet_package.old_internet_package.internet_package_list.adapters.InternetPackageAdapter;
import cab.snapp.fintech.internet_package.old_internet_package.internet_package_list.adapters.InternetPackageSortAdapter;

import java.util.ArrayList;

public class InternetPackageListPresenter extends BasePresenter<InternetPackageListView, InternetPackageListInteractor> {
    public FragmentManager fragmentManager;
    public InternetPackageSortAdapter sortAdapter;
    public InternetPackageAdapter packagesAdapter;

    public FragmentManager getFragmentManager() {
        // Fetched from the interactor on the first call and then kept; a null result is fetched
        // again on the next call.
        if (fragmentManager == null) {
            fragmentManager = getInteractor().getFragmentManager();
        }
        return fragmentManager;
    }

    public void init(String simTypeTitle) {
        if (getView() != null) {
            getView().setSimTypeFilterTitle(simTypeTitle);
            if (sortAdapter == null) {
                sortAdapter = new InternetPackageSortAdapter(view.getContext(), v ->{});
            }
            getView().setSortAdapter(sortAdapter);
            if (packagesAdapter == null) {
                packagesAdapter = new InternetPackageAdapter(v -> {
                });
            }
            getView().setPackagesAdapter(packagesAdapter);
        }
    }

    public void onBackClicked() {
        if (getInteractor() != null) {
            getInteractor().pressBack();
        }
    }

    /**
     * init must have run first, because both adapters are used directly. Package rows are replaced
     * by five placeholders on every request. Sort placeholders appear only while the sort list is
     * empty, so existing chips stay during a reload.
     */
    public void onBeforeRequest() {
        packagesAdapter.clearData();
        packagesAdapter.addShimmers(5);
        if (sortAdapter.getItemCount() == 0) {
            sortAdapter.addShimmers(5);
        }
    }

    public void onPackagesListLoaded(InternetPackagesResponse internetPackagesResponse) {
        sortAdapter.clearData();
        packagesAdapter.clearData();
        if (internetPackagesResponse != null) {
            ArrayList<PackageSort> sortList = internetPackagesResponse.getSorts();
            if(sortList != null && sortList.size() > 0) {
                PackageSort currentSort = internetPackagesResponse.getCurrentSort();
                // Each sort's selected flag comes from equals against the current sort, so a null
                // current sort leaves every entry unselected.
                for(PackageSort sort: sortList) {
                    sort.setSelected(sort.equals(currentSort));
                }
                sortAdapter.addItems(sortList);
            }

            ArrayList<InternetPackage> packageList = internetPackagesResponse.getPackages();
            if(packageList != null && packageList.size() >0) {
                packagesAdapter.addItems(packageList);
            }
        }
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void showNetworkError() {
        // The dialog is shown only while a view with a context is attached.
        if (getView() != null && getView().getContext() != null) {
            DialogHelper2Kt.showNoInternetDialog(getView());
        }
    }

    public void showError(String message) {
        if (getView() != null) {
            getView().showError(message);
        }
    }
}
