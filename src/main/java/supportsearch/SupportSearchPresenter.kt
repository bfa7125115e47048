/*
 * Relays between the search view and the interactor. Setup creates the result list with the
 * category map, attaches the text watcher and shows the frequent subcategories. Each text change
 * goes to the interactor's search, whose results or fallback come back through here to the view.
 */
package supportsearch

import app.support2.CategoryModel
import app.support2.SubcategoryModel
import cab.snapp.support.impl.units.support_search.SupportSearchView
import cab.tallano.arch.protocol.BasePresenter
import illustration.IllustrationResource
import io.reactivex.Observable

/**
 * Hands the search's lists to the view and the typed text and clicks to the interactor.
 */
class SupportSearchPresenter : BasePresenter<SupportSearchView, SupportSearchInteractor>() {

    /**
     * The interactor calls this once, at unit creation. It creates the list with the categories
     * first, then fills it.
     */
    fun onInitialize(categories: Map<Int, CategoryModel>, frequentSubcategories: List<SubcategoryModel>) {
        view?.createResultList(categories)
        view?.setTextWatcher()
        view?.showFrequentSubcategories(frequentSubcategories)
    }

    fun onTextChanged(text: CharSequence) {
        // Every change is forwarded, including a blank one, which the interactor answers with the
        // frequent subcategories.
        interactor?.search(text.toString())
    }

    fun onFrequentSubcategories(frequentSubcategories: List<SubcategoryModel>) {
        view?.showFrequentSubcategories(frequentSubcategories)
    }

    fun onSearchResult(subcategories: List<SubcategoryModel>?, emptyIllustration: IllustrationResource) {
        view?.showSearchResult(subcategories, emptyIllustration)
    }

    /**
     * Returns null when there is no view, and the interactor then makes no click subscription.
     */
    fun onSubcategoryClicked(): Observable<SubcategoryModel>? = view?.onSubcategoryClicked()

    fun closeButtonClicked() {
        interactor?.navigateBack()
    }
}
