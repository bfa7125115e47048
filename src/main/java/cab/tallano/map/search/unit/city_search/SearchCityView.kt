/*
 * Custom layout for a city search screen that a presenter drives through small show and hide
 * calls. bind takes the generated binding, caches its child views in nullable fields, and wires
 * the search field's focus and the toolbar's end icon to the presenter. The presenter is set
 * separately, and every callback reaches it through a null-safe call, so events that arrive before
 * setPresenter are dropped. Detaching from the window reports to the presenter before the base
 * class runs.
 */
package cab.tallano.map.search.unit.city_search

import android.content.Context
import android.os.Handler
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.arch.protocol.BaseViewWithBinding
import app.ui.extensions.hideSoftKeyboard
import cab.snapp.map.databinding.SearchViewSearchCityBinding
import cab.snapp.map.search.presentation.adapter.GeoCodeSearchAdapter
import cab.snapp.snappuikit.loading.TallanoLoading
import cab.tallano.snappuikit.searchfield.SearchField
import cab.tallano.snappuikit.toolbar.TallanoToolbar

class SearchCityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), BaseViewWithBinding<SearchCityPresenter, SearchViewSearchCityBinding> {
    private var _binding: SearchViewSearchCityBinding? = null
    /**
     * Throws if read before bind or after unBind, so setOnBackClickListener only works while a
     * binding is held.
     */
    val binding: SearchViewSearchCityBinding
    get() = _binding!!

    private var presenter: SearchCityPresenter? = null
    private var toolbar: TallanoToolbar? = null
    private var citySearchEt: SearchField? = null
    private var loading: TallanoLoading? = null
    private var loadingLayout: View? = null
    private var resultsRecycler: RecyclerView? = null
    private var emptyLayout: View? = null
    private var cityLayout: View? = null

    companion object {
        /**
         * Milliseconds between asking for the keyboard to hide and calling back to the presenter.
         */
        const val SHOWING_HIDING_KEYBOARD_DELAY: Int = 200
    }

    override fun setPresenter(presenter: SearchCityPresenter?) {
        this.presenter = presenter
    }

    override fun bind(binding: SearchViewSearchCityBinding?) {
        _binding = binding
        toolbar = this.binding.viewSearchToolbar
        citySearchEt = this.binding.viewSearchCityEt
        loadingLayout = this.binding.viewSearchLoadingGroup
        loading = this.binding.viewSearchLoading
        resultsRecycler = this.binding.viewSearchRecycler
        emptyLayout = this.binding.viewSearchEmptyGroup
        cityLayout = this.binding.viewSearchCityGroup
        // Must follow the _binding assignment above, because the listener is attached through
        // binding.
        setOnBackClickListener()

        citySearchEt?.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Only gaining focus acts here; losing focus does nothing to the dialog.
                presenter?.expandDialog()
            }
        }

        citySearchEt?.setImeOptions(EditorInfo.IME_ACTION_SEARCH)
        citySearchEt?.setInputType(InputType.TYPE_CLASS_TEXT)

    }

    override fun unBind() {
        _binding = null
    }

    /**
     * loads search results in recyclerview
     */
    fun loadSearchResults(layoutManager: RecyclerView.LayoutManager, adapter: GeoCodeSearchAdapter) {
        resultsRecycler?.layoutManager = layoutManager
        resultsRecycler?.adapter = adapter
    }

    fun setToolbarTitle(@StringRes toolbarTitle: Int) {
        toolbar?.setTitle(toolbarTitle)
    }

    fun showLoadingView() {
        // Both the group and the loading widget are set, so neither is left in the opposite state.
        loadingLayout?.visibility = View.VISIBLE
        loading?.visibility = View.VISIBLE
    }

    fun hideLoadingView() {
        loadingLayout?.visibility = View.GONE
        loading?.visibility = View.GONE
    }

    fun showRecyclerView() {
        resultsRecycler?.visibility = View.VISIBLE
    }

    fun hideRecyclerView() {
        resultsRecycler?.visibility = View.GONE
    }

    fun showEmptyView() {
        emptyLayout?.visibility = View.VISIBLE
    }

    fun hideEmptyView() {
        emptyLayout?.visibility = View.GONE
    }

    fun showCitySearch() {
        cityLayout?.visibility = View.VISIBLE
    }

    fun hideKeyboard() {
        hideSoftKeyboard()
    }

    fun setCitySearchEtTextWatcher(watcher: TextWatcher?) {
        // A null watcher is ignored, and nothing here removes a watcher added earlier.
        watcher?.let { citySearchEt?.addTextChangedListener(it) }
    }

    fun setOnBackClickListener() {
        binding.viewSearchToolbar.setEndIconClickListener {
            hideKeyboard()
            // Wait for the keyboard to hide before going back
            Handler().postDelayed({
                presenter?.onBackClicked()
            }, SHOWING_HIDING_KEYBOARD_DELAY.toLong())
        }
    }

    override fun onDetachedFromWindow() {
        // Runs before the base implementation; if no presenter was set, nothing is reported.
        presenter?.onViewDetached()
        super.onDetachedFromWindow()
    }
}
