/*
 * Presents the city picker. onReadyToSearch injects dependencies, installs a debounced text
 * watcher, shows loading and requests the full list, and only then sets searchEnabled. Typing
 * posts a delayed search on a Handler, and clearing the text cancels it and reloads the full list.
 * Results come back through onShowResults or onNoResult, which switch between the loading, empty
 * and list views. isSearchResult picks the click listener, which tells handleSelectCity which
 * event to log.
 */
package citysearch

import android.app.Activity
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import res.R
import app.ui.extensions.DeviceUtils
import app.ui.extensions.hideSoftKeyboard
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.map.search.impl.adapter.CitySearchAdapter
import cab.tallano.map.search.impl.unit.city_search.SearchCityView
import cab.snapp.passenger.coachmark.CoachMarkCategory
import coachmark.CoachMarkManager
import searchdi.SearchComponentProvider
import geo.place.City
import javax.inject.Inject
import locale.LocaleManager
import app.ui.color.ColorCompat

class CitySearchPresenter : BasePresenter<SearchCityView, CitySearchInteractor>() {

    companion object

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var coachMarkManager: CoachMarkManager

    var citySearchTextWatcher: TextWatcher? = null
    private var handler: Handler? = null
    /**
     * The runnable reads this field when it fires, so it searches the latest text rather than the
     * text at the time it was created.
     */
    private var lastQuery: String? = null
    /**
     * Stays false until the watcher is installed and the first list is requested, so earlier text
     * changes trigger nothing.
     */
    private var searchEnabled = false
    /**
     * Created once and reused, so removeCallbacks on this same instance cancels whatever search a
     * previous keystroke posted.
     */
    private var searchRunnable: Runnable? = null

    fun onBackClicked() {
        interactor?.handleBack()
    }

    fun onReadyToSearch() {
        val view = view ?: return
        if (view.context == null) return
        SearchComponentProvider.getSearchComponent(
            view.context,
        )
            .inject(this)
        citySearchTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                if (searchEnabled) {
                    if (editable != null && editable.toString().isNotEmpty()) {
                        lastQuery = editable.toString()
                        if (handler == null) {
                            // A no-argument Handler binds to the current thread's Looper, which is
                            // the thread running the watcher.
                            handler = Handler()
                        }
                        if (searchRunnable == null) {
                            searchRunnable = Runnable { interactor?.handleCitySearch(lastQuery) }
                        }
                        if (searchRunnable != null && handler != null) {
                            handler?.removeCallbacks(searchRunnable!!)
                        }
                        // Debounce: the search runs 800 ms after typing, for 2 to 99 characters.
                        val lastQuery = lastQuery
                        // For example, typing "ab" posts a search. Typing "abc" within 800 ms
                        // removes that search and reposts, so only "abc" is sent. A one-letter
                        // text cancels the pending search and posts nothing.
                        if (lastQuery == null || (lastQuery.length >= 2 && lastQuery.length < 100)) {
                            if (searchRunnable != null && handler != null) {
                                (handler!!).postDelayed(
                                    (searchRunnable)!!,
                                    800L,
                                )
                            }
                        }
                    } else {
                        // Cancelling first keeps a delayed search from firing after the full list
                        // has been requested.
                        searchRunnable?.let { handler?.removeCallbacks(it) }
                        interactor?.handleGetAllCities()
                    }
                }
            }
        }
        view.setCitySearchEtTextWatcher(citySearchTextWatcher)
        // If the interactor has a cached list, onShowResults runs synchronously in the next call
        // and hides this loading view again.
        onShowLoading()
        interactor?.handleGetAllCities()
        searchEnabled = true
        this.view?.showCitySearch()
    }

    fun onShowResults(cities: ArrayList<City>, isSearchResult: Boolean) {
        val view = view ?: return
        view.hideLoadingView()
        view.hideEmptyView()
        val citySearchAdapter: CitySearchAdapter
        // The two listeners differ only in the flag they pass to handleSelectCity, and that flag
        // decides which selection event is logged.
        val onItemClickListener =
            if (isSearchResult) object : CitySearchAdapter.OnCityItemClickListener.Primary() {
                override fun onCityItemClick(position: Int, city: City) {
                    interactor?.handleSelectCity(city, true)
                }
            } else {
                object : CitySearchAdapter.OnCityItemClickListener.Secondary() {
                    override fun onCityItemClick(position: Int, city: City) {
                        interactor?.handleSelectCity(city, false)
                    }
                }
            }
        // Each call builds a new adapter and layout manager, replacing the previous list entirely.
        citySearchAdapter = CitySearchAdapter(
            view.context,
            cities,
            onItemClickListener,
        )
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal item order.
        val linearLayoutManager = LinearLayoutManager(view.context, 1, false)
        view.showRecyclerView()
        view.loadSearchResults(
            linearLayoutManager,
            citySearchAdapter,
        )
    }

    /**
     * Serves both empty responses and failed requests, so the user sees the same empty view for
     * either.
     */
    fun onNoResult() {
        val view = view
        if (view != null) {
            view.hideLoadingView()
            view.hideRecyclerView()
            view.showEmptyView()
        }
    }

    fun onShowLoading() {
        val view = view
        if (view != null) {
            view.showLoadingView()
            view.hideEmptyView()
            view.hideRecyclerView()
        }
    }

    fun onViewDetached() {
        coachMarkManager.dismissCoachMarks(CoachMarkCategory.SEARCH)
    }

    fun setStatusBarColor() {
        val view = view
        // The status bar color is changed only when the view's context is an Activity.
        if (view != null && view.context is Activity) {
            DeviceUtils.setStatusBarColor(
                view.context as Activity,
                ColorCompat.getColor(
                    view,
                    R.attr.colorSurface,
                ),
            )
        }
    }

    fun expandDialog() {
        interactor?.expandDialog()
    }

    fun finish() {
        val view = view
        if (view != null) {
            view.hideSoftKeyboard()
        }
    }

    fun onNavigatingUp() {
        val view = view
        if (view != null) {
            view.hideKeyboard()
        }
    }

    /**
     * title is a string resource id chosen from pushedFor in onUnitCreated.
     */
    fun setTitle(title: Int) {
        if (view != null) {
            view!!.setToolbarTitle(title)
        }
    }
}
