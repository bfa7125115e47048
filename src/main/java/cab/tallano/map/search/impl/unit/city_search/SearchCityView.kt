/*
 * Shows the city-search screen as a ConstraintLayout whose parts are taken from a
 * SearchCityViewBinding when bind runs. bind caches the child views, wires the toolbar end icon
 * and the search field focus to the presenter, and sets the keyboard to a text search. After that,
 * the show and hide methods switch the loading, empty, city and result areas between VISIBLE and
 * GONE. The presenter is stored through setPresenter, and every call to it uses a safe call, so
 * events that arrive before a presenter is set are dropped.
 */
package cab.tallano.map.search.impl.unit.city_search

import android.content.Context
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.hideSoftKeyboard
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.map.search.impl.adapter.CitySearchAdapter
import cab.snapp.snappuikit.loading.TallanoLoading
import cab.tallano.snappuikit.searchfield.SearchField
import cab.tallano.snappuikit.toolbar.TallanoToolbar
import citysearch.CitySearchPresenter
import search.binding.SearchCityViewBinding

class SearchCityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BaseViewWithBinding<CitySearchPresenter, SearchCityViewBinding> {
    /**
     * These child references are filled only in bind, so the show and hide methods do nothing
     * before it runs.
     */
    private var searchField: SearchField? = null
    private var toolbar: TallanoToolbar? = null
    private var loadingGroup: Group? = null
    private var loading: TallanoLoading? = null
    private var recyclerView: RecyclerView? = null
    private var emptyGroup: Group? = null
    private var cityGroup: Group? = null

    private var presenter: CitySearchPresenter? = null
    private var binding: SearchCityViewBinding? = null

    /**
     * The binding must be stored first, because getBinding and setOnBackClickListener both
     * dereference it with !!.
     */
    override fun bind(binding: SearchCityViewBinding?) {
        this.binding = binding
        toolbar = getBinding().viewSearchToolbar
        searchField = getBinding().viewSearchCityEt
        loadingGroup = getBinding().viewSearchLoadingGroup
        loading = getBinding().viewSearchLoading
        recyclerView = getBinding().viewSearchRecycler
        emptyGroup = getBinding().viewSearchEmptyGroup
        cityGroup = getBinding().viewSearchCityGroup
        // Besides the back handler, the next statement asks the presenter to expand the dialog
        // whenever the inner edit text gains focus, then sets a search IME action and plain text
        // input.
        setOnBackClickListener()
        (searchField?.apply { this.editText?.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) presenter?.expandDialog() } })?.apply {
            setImeOptions(EditorInfo.IME_ACTION_SEARCH)
            setInputType(InputType.TYPE_CLASS_TEXT)
        }
    }

    /**
     * Only the binding is cleared, so the cached child views keep their old references, while
     * getBinding now throws.
     */
    override fun unBind() {
        binding = null
    }

    override fun setPresenter(presenter: CitySearchPresenter?) {
        this.presenter = presenter
    }

    /**
     * This throws a NullPointerException if it is called before bind or after unBind.
     */
    fun getBinding(): SearchCityViewBinding = binding!!

    /**
     * function to show loading view
     * */
    fun showLoadingView() {
        // Both the group and the loading widget itself are switched, so they stay in step.
        loadingGroup?.visibility = VISIBLE
        loading?.visibility = VISIBLE
    }

    /**
     * function to hide loading view
     * */
    fun hideLoadingView() {
        loadingGroup?.visibility = GONE
        loading?.visibility = GONE
    }

    /**
     * function to show city search group
     * */
    fun showCitySearch() {
        cityGroup?.visibility = VISIBLE
    }

    /**
     * function to show recycler view
     * */
    fun showRecyclerView() {
        recyclerView?.visibility = VISIBLE
    }

    /**
     * function to show empty view
     * */
    fun showEmptyView() {
        emptyGroup?.visibility = VISIBLE
    }

    /**
     * function to hide recycler view
     * */
    fun hideRecyclerView() {
        recyclerView?.visibility = GONE
    }

    /**
     * function to hide empty view
     * */
    fun hideEmptyView() {
        emptyGroup?.visibility = GONE
    }

    /**
     * function to set text watcher in city search edit text
     * */
    fun setCitySearchEtTextWatcher(textWatcher: TextWatcher?) {
        // A null watcher is ignored, and nothing else is registered in that case.
        textWatcher?.let { searchField?.addTextChangedListener(it) }
    }

    /**
     * function to hide soft keyboard
     * */
    fun hideKeyboard() {
        hideSoftKeyboard()
    }

    /**
     * function to load search result
     * */
    fun loadSearchResults(layoutManager: RecyclerView.LayoutManager, adapter: CitySearchAdapter) {
        // The layout manager is set before the adapter so the list has one ready when the adapter
        // is attached.
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
    }

    /**
     * function to set toolbar title for city search
     * */
    fun setToolbarTitle(title: Int) {
        toolbar?.setTitle(title)
    }

    /**
     * function to set onclick on back button
     * */
    fun setOnBackClickListener() {
        // This reads the toolbar through getBinding rather than the cached field, so it needs a
        // bound view.
        getBinding().viewSearchToolbar.setEndIconClickListener {
            presenter?.onBackClicked()
        }
    }

    companion object {
        const val SHOWING_HIDING_KEYBOARD_DELAY = 200
    }

    /**
     * The presenter is told about the detach before the superclass handles it.
     */
    override fun onDetachedFromWindow() {
        presenter?.onViewDetached()
        super.onDetachedFromWindow()
    }
}
