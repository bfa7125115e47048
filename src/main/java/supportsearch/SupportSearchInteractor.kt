package supportsearch

import app.resources21.R
import app.support.tickets.TicketRepository
import cab.tallano.arch.protocol.BaseInteractor
import illustration.IllustrationApi
import illustration.IllustrationKeyRegistry
import androidx.lifecycle.viewModelScope
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import result.catch
import result.then
import rxextensions.safeSubscription
import support.di.SupportComponentProvider

/**
 * The support search: the frequent subcategories that the help page fetched, then the
 * subcategories whose titles match what the passenger types; the one chosen opens its detail.
 */
class SupportSearchInteractor : BaseInteractor<SupportSearchRouter, SupportSearchPresenter>() {
    @Inject
    lateinit var dataManager: TicketRepository

    @Inject
    lateinit var illustrationApi: IllustrationApi

    private var searchJob: Job? = null

    override fun onUnitCreated() {
        super.onUnitCreated()
        SupportComponentProvider.getSupportComponent(activity).inject(this)
        presenter?.onInitialize(dataManager.categoriesMap, dataManager.frequentSubcategories)
        presenter?.onSubcategoryClicked()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.safeSubscription(onNext = { router?.routeToSubcategoryDetail(it.id) })
            ?.let { addDisposable(it) }
    }

    /**
     * A blank query shows the frequent subcategories again; each new query replaces the one still
     * on its way, so the list always answers the last text.
     */
    fun search(query: String) {
        searchJob?.cancel()
        if (query.isBlank()) {
            presenter?.onFrequentSubcategories(dataManager.frequentSubcategories)
            return
        }
        val emptyIllustration = illustrationApi.getIllustrationByKey(IllustrationKeyRegistry.getKey(R.string.ss_support_empty_search_list))
        searchJob = viewModelScope.launch {
            dataManager.searchForSubcategories(query)
                .then { presenter?.onSearchResult(it.subcategories, emptyIllustration) }
                .catch { presenter?.onSearchResult(null, emptyIllustration) }
        }
    }

    fun navigateBack() {
        router?.navigateBack()
    }
}
