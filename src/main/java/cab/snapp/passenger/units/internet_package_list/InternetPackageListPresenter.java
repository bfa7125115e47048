/*
 * Drives the internet package list screen. It owns two list adapters, one for sort options and one
 * for packages, hands them to the view and refills them around each load. The expected order is
 * init first, which creates the adapters, then onBeforeRequest to show placeholder rows while a
 * request is pending, then onPackagesListLoaded with the response. Taps on a sort or a package go
 * back to the interactor, and errors are shown through the view or a no-internet dialog.
 */
package cab.snapp.passenger.units.internet_package_list;

import androidx.fragment.app.FragmentManager;

import cab.tallano.arch.protocol.BasePresenter;
import cab.snapp.passenger.adapters.InternetPackageAdapter;
import cab.snapp.passenger.adapters.InternetPackageSortAdapter;
import cab.snapp.passenger.data.models.internet.InternetPackage;
import cab.tallano.passenger.data.models.internet.PackageSort;
import cab.tallano.passenger.data_access_layer.network.responses.InternetPackagesResponse;
import cab.tallano.passenger.helpers.UIHelper;
import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import java.util.ArrayList;

import org.json.JSONObject;

public final class InternetPackageListPresenter
    extends BasePresenter<InternetPackageListView, InternetPackageListInteractor> {
  private InternetPackageSortAdapter sortAdapter;

  private InternetPackageAdapter packagesAdapter;

  private FragmentManager fragmentManager;

  /**
   * Does nothing when the view or its context is gone, so a network callback that arrives after
   * the screen is torn down shows no dialog.
   */
  final void showNetworkError() {
    if (getView() != null && getView().getContext() != null) {
      final UIHelper helper = new UIHelper(getView().getContext());
      helper.showNoInternetDialog();
    }
  }

  /**
   * Needs init to have created both adapters first. Package rows are always replaced by 5 shimmer
   * placeholders. Sort shimmers are added only while the sort list is empty, so existing sort
   * chips stay visible during a reload.
   */
  public final void onBeforeRequest() {
    packagesAdapter.clearData();
    packagesAdapter.addShimmers(5);
    if (sortAdapter.getItemCount() == 0) {
      sortAdapter.addShimmers(5);
    }
  }

  /**
   * Both adapters are cleared first, so a null response or empty lists leave the screen empty
   * rather than showing stale rows or shimmers. Each sort is flagged by equality with the
   * response's current sort: with sorts A, B, C and current sort B, only B ends up selected.
   */
  final void onPackagesListLoaded(InternetPackagesResponse packagesResponse) {
    sortAdapter.clearData();
    packagesAdapter.clearData();

    if (packagesResponse != null) {
      final ArrayList<PackageSort> packageSortArrayList = packagesResponse.getSorts();
      if (packageSortArrayList != null && packageSortArrayList.size() > 0) {
        final PackageSort selected = packagesResponse.getCurrentSort();
        for (PackageSort item : packageSortArrayList) {
          if (item.equals(selected)) {
            item.setSelected(true);
          } else {
            item.setSelected(false);
          }
        }
        sortAdapter.addItems(packageSortArrayList);
      }
      final ArrayList<InternetPackage> internetPackageArrayList = packagesResponse.getPackages();
      if (internetPackageArrayList != null && internetPackageArrayList.size() > 0) {
        packagesAdapter.addItems(internetPackageArrayList);
      }
    }
  }

  /**
   * Returns early when there is no view. Each adapter is created only on the first call and reused
   * after that, but both are attached to the view again on every call.
   */
  public final void init(String simTypeKeyTitle) {
    if (getView() == null) return;

    getView().setSimTypeFilterTitle(simTypeKeyTitle);

    if (sortAdapter == null) {
      sortAdapter = new InternetPackageSortAdapter(view.getContext(), pair -> {
        if (getInteractor() != null) {
          final InternetPackageListInteractor interactor = getInteractor();
          final String sortName = pair.first.getName();
          // Reload only when a different sort is tapped
          if (interactor.sort == null || !interactor.sort.contentEquals(sortName)) {
            final JSONObject object = new AppMetricaReportHelper.Builder()
                .addKeyValue("SelectPackage", "TapOnSort" + pair.second.intValue()).build();
            ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("InternetPackage", object);
            // The interactor's sort is set before loading, so the new request uses the tapped
            // sort. The pair's second value only shapes the report key; for example, 2 gives
            // TapOnSort2.
            interactor.sort = sortName;
            interactor.loadInternetPackages();
          }
        }
      });
    }
    getView().setSortAdapter(sortAdapter);

    if (packagesAdapter == null) {
      packagesAdapter = new InternetPackageAdapter(pair -> {
        if (getInteractor() != null) {
          getInteractor().onSelectPackage(pair.first,
              pair.second);
        }
      });
    }
    getView().setPackagesAdapter(packagesAdapter);
  }

  /**
   * Fetched from the interactor on first use and cached after that. A value already given through
   * setFragmentManager is returned instead.
   */
  public final FragmentManager getFragmentManager() {
    if (fragmentManager == null) {
      fragmentManager = getInteractor().getFragmentManager();
    }
    return fragmentManager;
  }

  public final void setFragmentManager(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
  }

  public final void onBackClicked() {
    if (getInteractor() != null) {
      getInteractor().pressBack();
    }
  }

  public final void showError(String message) {
    if (getView() != null) {
      getView().showError(message);
    }
  }
}
