/*
 * Navigates back by triggering a back press on the given activity; a null activity does nothing.
 */
package cab.tallano.map.search.unit.city_search;

import android.app.Activity;

import cab.tallano.arch.protocol.BaseRouter;

public final class SearchCityRouter extends BaseRouter<SearchCityInteractor> {
  public final void navigateUp(Activity activity) {
    if (activity != null) {
      activity.onBackPressed();
    }
  }
}
