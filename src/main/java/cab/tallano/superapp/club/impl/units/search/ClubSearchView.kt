package cab.tallano.superapp.club.impl.units.search

import databinding.ClubSearchHistoryCellBinding
import databinding.ClubViewSearchBinding
import servererror.ServerErrorBinding
import app.connection.error.BaseErrorView
import app.connection.error.BasePresenter2
import app.search.state.SearchState
import app.superapp.ui.TextWatcherAdapter
import app.ui.extensions.gone
import app.ui.extensions.hideSoftKeyboard
import app.ui.extensions.showSoftKeyboard
import app.ui.extensions.visible
import app.club.items.CodeItem
import club.calralio.ClubProductListener
import club.ralmeno.ClubSearchPresenter
import club.ralmeno.SearchEditorActionListener
import clubsearch.ClubSearchAdapter
import illustration.IllustrationResource
import connectionerror.ConnectionErrorBinding
import illustration.loadIllustration
import android.widget.ImageView
import cab.tallano.passenger.R.string as KitStrings
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.cell.ButtonCell
import cab.tallano.snappuikit.searchfield.SearchField
import androidx.coordinatorlayout.widget.CoordinatorLayout
import android.content.Context
import android.content.res.Resources
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo

/**
 * This View class is responsible for showing view of clubs search results state.
 * in this view there are two major state,
 * first state is history state, and the other is search state.
 * in history state this class shows the search history items which user searched,
 * then in search state, get and shows the searched result
 */

class ClubSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    CoordinatorLayout(context, attrs, defStyleAttr),
    BaseViewWithBinding<ClubSearchPresenter, ClubViewSearchBinding>,
    BaseErrorView,
    ClubProductListener {
    /**
     * view binding of the xml layout
     */
    override var serverErrorBinding: ServerErrorBinding? = null
    override var viewConnectionErrorBinding: ConnectionErrorBinding? = null
    /**
     * Throws if read before bind or after unBind, so every view method must run while bound.
     */
    private val binding: ClubViewSearchBinding
        get() = viewBinding!!
    private var viewBinding: ClubViewSearchBinding? = null

    /**
     * presenter the view should notify
     */
    internal var presenter: ClubSearchPresenter? = null
    override val basePresenter: BasePresenter2
        get() = presenter as BasePresenter2

    /**
     * adapter for club items they like to show to the user
     */
    private val searchAdapter = ClubSearchAdapter(this)

    override fun bind(binding: ClubViewSearchBinding?) {
        // Must be assigned before the setup calls below, because they all read binding.
        viewBinding = binding
        setupBackToolbar()
        setupSearchBar()
        setupList()
    }

    fun onUpdateUiState(uiState: SearchState) {
        when (uiState) {
            // Idle leaves whatever is on screen unchanged.
            SearchState.Idle -> {}
            SearchState.ConnectionError -> {
                showConnectionErrorView()
            }
            SearchState.SearchError -> {
                showServerErrorView()
            }
            is SearchState.SearchResult -> {
                setupSearchResult(uiState.products)
            }
            is SearchState.SearchResultEmpty -> {
                showSearchResultError(uiState.illustrationResource)
            }
            is SearchState.SearchHistoryKeyword -> {
                showSearchHistory(uiState.searchedKeywords)
            }
            SearchState.SearchLoading -> {
                showSearchLoading()
            }
            is SearchState.UpdateSearchKeywordInSearchBar -> {
                updateSearchKeyword(uiState.searchKeyword)
            }
            SearchState.HideSoftKeyboard -> {
                hideSoftKeyboard()
            }
        }
    }

    /**
     * shows the connection error state
     */
    private fun showConnectionErrorView() {
        presenter?.reportShowConnectionError()
        // Every state hides the others first, so only one of them is visible at a time.
        hideAllStates()
        showConnectionError(context, binding.viewStubConnectionError)
    }

    /**
     * shows the server error state
     */
    private fun showServerErrorView() {
        hideSoftKeyboard()
        presenter?.reportShowServerError()
        hideAllStates()
        showServerError(context, binding.viewStubServerError)
    }

    /**
     * shows the search results
     * @param list of searched results
     */
    private fun setupSearchResult(list: List<CodeItem>) {
        hideAllStates()
        binding.recyclerViewClubSearch.visible()
        searchAdapter.setItems(list)
    }

    /**
     * shows the search history items on the screen
     * @param searchedKeywords list of searched keywords
     */
    private fun showSearchHistory(searchedKeywords: List<String>) {
        hideAllStates()
        if (searchedKeywords.isNotEmpty()) {

            binding.clubSearchHistoryContainer.visible()
            // History cells sit directly after clubSearchHistory in the container; if it is child
            // 0, keyword 2 maps to child 3.
            repeat(searchedKeywords.size) { index ->

                val button: ButtonCell
                val child = binding.clubSearchHistoryContainer.getChildAt(
                    binding.clubSearchHistoryContainer.indexOfChild(binding.clubSearchHistory) + index + 1
                )
                // Cells left from an earlier call are reused and only shown again; their divider
                // keeps the value set when they were created.
                if (child is ButtonCell) {
                    button = child
                    child.visible()
                } else {
                    // new history cells are added from code and sized to the full screen width
                    button = ClubSearchHistoryCellBinding.inflate(
                        LayoutInflater.from(binding.clubSearchHistoryContainer.context),
                        binding.clubSearchHistoryContainer,
                        false
                    ).root
                    // Uses the full device screen width from system resources, not the container's
                    // measured width.
                    button.layoutParams.width = Resources.getSystem().displayMetrics.widthPixels
                    if (index == searchedKeywords.lastIndex) {
                        button.setDividerVisibility(GONE)
                    } else {
                        button.setDividerVisibility(VISIBLE)
                    }
                    binding.clubSearchHistoryContainer.addView(button)
                }
                button.setTitleText(searchedKeywords[index])
                // Captures this call's list and index, so the keyword passed on is the one shown
                // when the cell was set up.
                button.setButtonOnClickListener {
                    removeSearchHistoryItem(button, searchedKeywords, index)
                }
                // Tapping the cell body puts the keyword into the search field; the end button
                // removes it instead.
                button.setOnClickListener {
                    updateSearchKeyword(searchedKeywords[index])
                }
            }
        }
    }

    /**
     * shows the not found error for search that client searched
     * @param illustration should be shown as de not found error
     */
    private fun showSearchResultError(illustration: IllustrationResource) {
        hideAllStates()
        searchAdapter.clearItems()
        // A ViewStub still has a parent only before it is inflated, so the illustration listener
        // is applied on the first empty result only. Later empty results just show the inflated
        // view again.
        if (binding.viewStubEmptyList.parent != null) {
            binding.viewStubEmptyList.setOnInflateListener { _, inflated ->
                inflated.findViewById<ImageView>(cab.tallano.passenger.R.id.iv_search_empty_list_illus)?.loadIllustration(illustration)
            }
            binding.viewStubEmptyList.inflate()
        } else {
            binding.viewStubEmptyList.visible()
        }
    }

    /**
     * shows the loading progress that getting the search results
     */
    private fun showSearchLoading() {
        // Loading is shown only while no results are displayed, so existing results stay visible
        // during a new search.
        if (searchAdapter.isEmpty()) {
            hideAllStates()

            binding.tvSearch.visible()
            binding.loadingSearch.visible()
        }
    }

    /**
     * updating the search field and updates search field edit
     * text with new search keyword and edit text its cursor
     * @param searchKeyword will be added to search field
     */
    fun updateSearchKeyword(searchKeyword: String) {
        binding.clubSearchField.setText(searchKeyword)
        // Moves the cursor to the end of the new keyword.
        binding.clubSearchField.editText.setSelection(searchKeyword.length)
        binding.clubSearchField.hideSoftKeyboard()
    }

    /**
     * returns the trimmed search keyword from tvSearch,
     * if the keyword length is under minimum search character length,
     * it will returns null
     */
    fun getSearchKeyword(): String? {
        // Trimmed text shorter than 2 characters gives null; for example " a " becomes "a" and
        // returns null, while " ab " returns "ab".
        return if (binding.tvSearch.text.toString().trim().length >= MIN_SEARCH_KEYWORD_LENGTH) binding.tvSearch.text.toString().trim() else null
    }

    /**
     * setting the presenter that should handle the actions
     */
    override fun setPresenter(presenter: ClubSearchPresenter?) {
        this.presenter = presenter
    }

    override fun onClickClubProduct(productId: Long, title: String, position: Int) {
        presenter?.onClickClubCode(productId, title)
    }

    override fun onClickClubProductViewDetails(productId: Long, title: String, position: Int) {
        presenter?.onClickClubCodeCta(productId, title)
    }

    /**
     * simply removes an item from recent search history
     * @param index show the index of item should be removed
     */
    private fun removeSearchHistoryItem(itemView: ButtonCell, searchedKeywords: List<String>, index: Int) {
        val container = binding.clubSearchHistoryContainer
        container.removeView(itemView)
        if (container.getChildAt(container.indexOfChild(binding.clubSearchHistory) + 1) !is ButtonCell) {
            container.gone()
        }
        // The presenter gets the keyword at index from the list this cell was built with.
        presenter?.onRemoveSearchHistory(searchedKeywords[index])
    }

    private fun hideAllStates() {
        binding.viewStubEmptyList.gone()
        binding.viewStubServerError.gone()
        binding.viewStubConnectionError.gone()
        binding.recyclerViewClubSearch.gone()
        binding.tvSearch.gone()
        binding.loadingSearch.gone()

        binding.clubSearchHistoryContainer.gone()
        // History cells in the container are hidden one by one, so cells not reused by the next
        // history stay hidden.
        repeat(binding.clubSearchHistoryContainer.childCount) {
            val view = binding.clubSearchHistoryContainer.getChildAt(it)
            if (view is ButtonCell) {
                view.gone()
            }
        }
    }

    private fun setupList() {

        val recyclerViewClubSearch = binding.recyclerViewClubSearch
        // No item animator, so replacing the result list does not animate item changes.
        recyclerViewClubSearch.itemAnimator = null
        recyclerViewClubSearch.adapter = searchAdapter
    }

    private fun setupSearchBar() {
        with(binding.clubSearchField) {
            setHint(KitStrings.club_ralmeno_hint)
            editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
            editText.inputType = InputType.TYPE_CLASS_TEXT
            addTextChangedListener(TextWatcherAdapter {
                presenter?.onSearchTextChanged(getText().toString())
                if (getText().isNullOrEmpty()) { // hide the searching text once the keyword is cleared
                    binding.tvSearch.gone()
                }
            })
            setOnEditorActionListener(SearchEditorActionListener(this@ClubSearchView, this))
            setOnEndIconClickListener { presenter?.onClickClearSearch() }
            // Deferred to the message queue so the field is attached before focus is requested and
            // the keyboard shown.
            post {
                focusIfEmpty()
            }
        }
    }

    private fun setupBackToolbar() {
        binding.clubSearchToolbar.getEndIconButton()?.setOnClickListener {
            presenter?.onClickBackButton()
        }
    }

    /**
     * Only an empty field takes focus, so a field that already holds a keyword does not open the
     * keyboard.
     */
    private fun SearchField.focusIfEmpty() {
        if (this.editText.text.toString().isEmpty()) {
            this.editText.showSoftKeyboard()
            this.editText.requestFocus()
        }
    }

    override fun unBind() {
        // After this, binding throws until bind is called again.
        viewBinding = null
        viewConnectionErrorBinding = null
        serverErrorBinding = null
    }

    companion object {
        /**
         * Measured after trimming whitespace.
         */
        private const val MIN_SEARCH_KEYWORD_LENGTH = 2
    }
}
