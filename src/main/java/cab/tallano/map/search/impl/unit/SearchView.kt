/*
 * Shows the map search screen and reports what the user does there to the presenter. bind() wires
 * the text watcher, the clear, add, back and city buttons, and the list's layout. The presenter
 * then drives the view through showLoading, showNoResult and showResults, and each of these leaves
 * exactly one of the three areas visible. The list's adapter is created on the first call to
 * showResults and reused after that. Every binding access is null-checked, so calls made after
 * unBind() do nothing.
 */
package cab.tallano.map.search.impl.unit

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.mapsearch.ui.MapSearchItem
import app.search2.RemoveHistoryWorkerInjectable
import app.search2.SearchViewClickListener
import app.search2.SearchViewFactory
import app.search2.SearchViewRunnable
import app.ui.extensions.gone
import app.ui.extensions.hideSoftKeyboard
import app.ui.extensions.visible
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.map.search.impl.adapter.MapSearchAdapter
import cab.tallano.snappuikit.searchfield.SearchField
import search.binding.SearchViewSearchBinding

/**
 * The map search's screen: the search field under the toolbar, the add-a-place button, and the list of
 * places (the history and favourites, or what matches the search), the loading row and the empty state.
 */
class SearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr),
    BaseViewWithBinding<RemoveHistoryWorkerInjectable, SearchViewSearchBinding> {

    @JvmField
    var presenter: RemoveHistoryWorkerInjectable? = null
    /**
     * Exposed for direct access; set in bind() and cleared in unBind().
     */
    @JvmField
    var searchField: SearchField? = null
    private var binding: SearchViewSearchBinding? = null
    private var adapter: MapSearchAdapter? = null

    /**
     * Only afterTextChanged reports to the presenter, with the field's full text, or an empty
     * string when the text is null.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            presenter?.onSearchTextChanged(s?.toString().orEmpty())
        }
    }

    override fun bind(binding: SearchViewSearchBinding) {
        this.binding = binding
        searchField = binding.viewSearchGeocodeEt
        binding.viewSearchGeocodeEt.addTextChangedListener(textWatcher)
        // The four click listeners get this view and differ only in their index (0 to 3).
        binding.viewSearchGeocodeEt.setOnClearButtonClicked(SearchViewClickListener(this, 1))
        binding.addLocationButton.setOnClickListener(SearchViewClickListener(this, 0))
        binding.viewSearchToolbar.setNavigationOnClickListener(SearchViewClickListener(this, 3))
        binding.viewSearchToolbar.setActionButtonClickListener(SearchViewClickListener(this, 2))
        // The layout manager is vertical and not reversed, so the list runs top to bottom.
        binding.viewSearchRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    override fun unBind() {
        binding?.viewSearchGeocodeEt?.editText?.removeTextChangedListener(textWatcher)
        binding = null
        searchField = null
    }

    override fun setPresenter(presenter: RemoveHistoryWorkerInjectable) {
        this.presenter = presenter
    }

    /** The toolbar's city button names the city the search is narrowed to, once one is chosen. */
    fun showCity(name: String?) {
        // A null name leaves the button's current text as it is.
        name?.let { binding?.viewSearchToolbar?.setActionButtonText(it) }
    }

    fun showKeyboard() {
        // Posting the work delays it until the view's queued messages run, rather than doing it at
        // once.
        post(SearchViewRunnable(this, 0))
    }

    fun hideKeyboard() {
        binding?.viewSearchGeocodeEt?.editText?.hideSoftKeyboard()
    }

    fun setSearchText(text: String) {
        searchField?.setText(text)
    }

    fun showLoading() {
        val binding = binding ?: return
        binding.viewSearchLoadingGroup.visible()
        binding.viewSearchEmptyGroup.gone()
        binding.viewSearchRecycler.gone()
    }

    fun showNoResult(isObvoToEnabled: Boolean) {
        val binding = binding ?: return
        binding.viewSearchLoadingGroup.gone()
        binding.viewSearchRecycler.gone()
        binding.viewSearchEmptyGroup.visible()
    }

    fun showResults(items: List<MapSearchItem>) {
        val binding = binding ?: return
        binding.viewSearchLoadingGroup.gone()
        binding.viewSearchEmptyGroup.gone()
        binding.viewSearchRecycler.visible()
        // The adapter is built once from the presenter through the factory and cast to
        // MapSearchAdapter. If there is no adapter yet and no presenter, the items are dropped.
        val adapter = adapter ?: presenter?.let { SearchViewFactory(it, 0).invoke() as MapSearchAdapter }?.also {
            adapter = it
            binding.viewSearchRecycler.adapter = it
        }
        adapter?.items = items
    }

    companion object {
        /** After the keyboard has gone, the back press leaves the search. */
        @JvmStatic
        fun onKeyboardHidden(view: SearchView) {
            // Does nothing when no presenter is set.
            view.presenter?.onBackClicked()
        }
    }
}
