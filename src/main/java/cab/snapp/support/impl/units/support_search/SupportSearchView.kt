/*
 * Shows support subcategories as a list that can be searched. Each change to the search field goes
 * to the presenter. showFrequentSubcategories and showSearchResult switch between a titled list
 * and an empty state, then push the data into the adapter. Taps on list rows come out through
 * onSubcategoryClicked. bind must run before any method that reads the binding. createResultList
 * must run before either show method, because both cast the adapter it installs.
 */
package cab.snapp.support.impl.units.support_search

import io.reactivex.subjects.PublishSubject
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.toolbar.TallanoToolbar
import app.support.viewbinding.SupportSearchBinding
import app.ui.extensions.getString
import extensions.gone
import extensions.visible
import illustration.IllustrationResource
import illustration.loadIllustration
import app.support2.CategoryModel
import app.support2.SubcategoryModel
import cab.tallano.passenger.PassengerStringResources
import supportsearch.SupportSearchAdapter
import supportsearch.SupportSearchPresenter
import io.reactivex.Observable

class SupportSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), BaseViewWithBinding<SupportSearchPresenter?, SupportSearchBinding?> {

    private var _binding: SupportSearchBinding? = null
    /**
     * Throws if it is read before bind or after unBind, because the backing field is then null.
     */
    private val binding: SupportSearchBinding
        get() = _binding!!
    /**
     * Shared with every adapter that createResultList builds. onSubcategoryClicked exposes it
     * through hide(), so outside code can subscribe but cannot emit.
     */
    private val subcategoryClicks: PublishSubject<SubcategoryModel> = PublishSubject.create()
    private val searchTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
        // Every change is forwarded, including programmatic ones. The change is dropped while no
        // presenter is set.
        override fun onTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {
            presenter?.onTextChanged(sequence)
        }

        override fun afterTextChanged(s: Editable) {}
    }
    private var presenter: SupportSearchPresenter? = null
    private val recyclerView: RecyclerView
        get() = binding.supportSearchResults

    private val toolbar: TallanoToolbar
        get() = binding.supportSearchToolbar

    fun createResultList(categories: Map<Int, CategoryModel>) {
        // Replaces any earlier adapter. Rows pushed into the previous adapter are not carried
        // over.
        recyclerView.adapter = SupportSearchAdapter(categories, subcategoryClicks)
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Always hides the title and the list. With show=false the empty group keeps whatever
     * visibility it had, and a null illustration leaves the image unchanged.
     */
    fun showEmptyState(show: Boolean, illustrationResource: IllustrationResource?) = with(binding) {
        gone(supportSearchResultTitle)
        gone(supportSearchResults)
        if (show) {
            visible(emptyListGroup)
            illustrationResource?.let {
                emptyListImageView.loadIllustration(it)
            }
        }
    }

    fun showResultTitle(title: String?) = with(binding) {
        supportSearchResultTitle.text = title
        visible(supportSearchResultTitle)
        visible(supportSearchResults)
        gone(emptyListGroup)
    }

    fun onSubcategoryClicked(): Observable<SubcategoryModel> {
        return subcategoryClicks.hide()
    }

    /**
     * Each call adds the watcher again. The field keeps every added listener, so two calls would
     * forward each change twice.
     */
    fun setTextWatcher() {
        binding.supportSearchField.addTextChangedListener(searchTextWatcher)
    }

    /**
     * An empty list hides the title and the list without showing the empty illustration. The
     * adapter still receives the empty list.
     */
    fun showFrequentSubcategories(frequentSubcategories: List<SubcategoryModel>) {
        if (frequentSubcategories.isNotEmpty()) {
            showResultTitle(getString(PassengerStringResources.support_search_frequent_title))
        } else {
            showEmptyState(false, null)
        }

        (recyclerView.adapter as SupportSearchAdapter).updateData(frequentSubcategories)
    }

    /**
     * A null or empty result shows the empty state with the given illustration. The adapter is
     * then updated with the list as it came, including null.
     */
    fun showSearchResult(searchResult: List<SubcategoryModel>?, illustrationResource: IllustrationResource) {
        if (searchResult != null && searchResult.isNotEmpty()) {
            showResultTitle(getString(PassengerStringResources.support_search_result_title))
        } else {
            showEmptyState(true, illustrationResource)
        }

        (recyclerView.adapter as SupportSearchAdapter).updateData(searchResult)
    }

    override fun unBind() {
        _binding = null
    }

    override fun bind(binding: SupportSearchBinding?) {
        // The binding is stored first because the toolbar getter reads it.
        this._binding = binding
        toolbar.setNavigationOnClickListener {
            presenter?.closeButtonClicked()
        }
    }

    override fun setPresenter(presenter: SupportSearchPresenter?) {
        this.presenter = presenter
    }
}
