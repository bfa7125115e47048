/*
 * Connects the city search view to the interactor and decides which of the loading, empty and list
 * views is shown. onReadyToSearch injects, installs a TextWatcher, shows loading and requests the
 * full list, and only then starts handling text changes. Typed text is debounced through one
 * Handler and one Runnable: each edit cancels the pending run and posts it again, and the Runnable
 * reads the latest userInput when it fires. Clearing the field cancels any pending search and
 * reloads the full list. The interactor calls back into onShowLoading, onShowResults and
 * onNoResult. A tapped item with a null city selects the current city.
 */
package cab.tallano.map.search.unit.city_search

import android.app.Activity
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import cab.tallano.arch.protocol.BasePresenter
import cab.snapp.passenger.coachmark.CoachMarkCategory
import coachmark.CoachMarkManager
import app.ui.extensions.hideSoftKeyboard
import app.ui.extensions.setStatusBarColor
import cab.tallano.map.R
import cab.snapp.map.di.getMapComponent
import geo.place.City
import cab.snapp.map.search.presentation.adapter.GeoCodeSearchAdapter
import com.google.android.material.color.MaterialColors
import javax.inject.Inject

class SearchCityPresenter : BasePresenter<SearchCityView, SearchCityInteractor>(), GeoCodeSearchAdapter.OnCityItemClickListener {

    companion object {
        /**
         * Text shorter than 2 characters is never searched. Text of 100 characters or more is
         * never searched either, because the check uses >=.
         */
        private const val SEARCH_MINIMUM_CHARACTERS = 2
        private const val SEARCH_MAXIMUM_CHARACTERS = 100
        /**
         * The delay in milliseconds between the last keystroke and the search request.
         */
        private const val SEARCH_THROTTLE = 800
    }

    @Inject
    lateinit var coachMarkManager: CoachMarkManager

    private var citySearchRunnable: Runnable? = null
    private var citySearchHandler: Handler? = null
    /**
     * Stays false until the initial full-list request is made, so text changes before that are
     * ignored.
     */
    private var shouldHandleCityTextChanges = false
    private var userInput: String? = null
    var citySearchTextWatcher: TextWatcher? = null

    fun setTitle(@StringRes toolbarTitle: Int) {
        view?.setToolbarTitle(toolbarTitle)
    }

    fun setStatusBarColor() {
        (view as ViewGroup?)?.let {
            // Colours the status bar with the theme's colorSurface only when the view's context is
            // an Activity.
            if (it.context is Activity) (it.context as Activity).setStatusBarColor(MaterialColors.getColor(it, R.attr.colorSurface))
        }
    }

    fun onBackClicked() {
        interactor?.handleBack()
    }

    fun onReadyToSearch() {
        view?.context?.let {
            it.getMapComponent().inject(this)
            citySearchTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if (!shouldHandleCityTextChanges) return
                    if (editable != null && editable.toString().isNotEmpty()) {
                        userInput = editable.toString()
                        // The no-argument Handler binds to the current thread's Looper, so the
                        // search runs on the thread that delivered the text change.
                        if (citySearchHandler == null) citySearchHandler = Handler()
                        if (citySearchRunnable == null)
                            // Created once and reused, so a single removeCallbacks call always
                            // cancels the pending search.
                            citySearchRunnable = Runnable {
                                onShowLoading()
                                interactor?.handleCitySearch(userInput)
                            }
                        // Debounce: drop the pending search and schedule a new one
                        if (citySearchRunnable != null && citySearchHandler != null) citySearchHandler?.removeCallbacks(citySearchRunnable!!)
                        // Typing "a" only cancels the pending search and leaves the view
                        // unchanged. Typing "ab" searches 800 ms after the last edit.
                        if (userInput != null && (userInput!!.length < SEARCH_MINIMUM_CHARACTERS || userInput!!.length >= SEARCH_MAXIMUM_CHARACTERS)) return
                        if (citySearchRunnable != null && citySearchHandler != null) citySearchHandler?.postDelayed(
                            citySearchRunnable!!,
                            SEARCH_THROTTLE.toLong()
                        )
                    } else {
                        // Unlike the initial load, this path does not call onShowLoading before
                        // reloading the full list.
                        citySearchRunnable?.let { r -> citySearchHandler?.removeCallbacks(r) }
                        interactor?.handleGetAllCities()
                    }
                }
            }
            view?.setCitySearchEtTextWatcher(citySearchTextWatcher)
            onShowLoading()
            interactor?.handleGetAllCities()
            shouldHandleCityTextChanges = true
            view?.showCitySearch()
        }
    }

    fun onShowLoading() {
        view?.showLoadingView()
        view?.hideEmptyView()
        view?.hideRecyclerView()
    }

    fun onNoResult() {
        view?.hideLoadingView()
        view?.hideRecyclerView()
        view?.showEmptyView()
    }

    fun onShowResults(locations: ArrayList<City>?) {
        view?.let {
            it.hideLoadingView()
            it.hideEmptyView()
            // A new adapter and layout manager are built for every result set, which replaces the
            // previous list.
            val adapter = GeoCodeSearchAdapter(it.context, locations, false, this)
            val manager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
            view?.showRecyclerView()
            view?.loadSearchResults(manager, adapter)
        }
    }

    fun finish() {
        view?.hideSoftKeyboard()
    }

    fun onNavigatingUp() {
        // Hides the keyboard through the view's own method, separate from the hideSoftKeyboard
        // extension used in finish.
        view?.hideKeyboard()
    }

    fun expandDialog() {
        interactor?.expandDialog()
    }

    override fun onItemClick(position: Int, city: City?) {
        // A null city means the user picked the current-city entry.
        if (city == null) interactor?.handleSelectCurrentCity() else interactor?.handleSelectCity(city)
    }

    fun onViewDetached() {
        // Dismisses any coach marks in the SEARCH category when the view detaches.
        coachMarkManager.dismissCoachMarks(CoachMarkCategory.SEARCH)
    }
}
