/*
 * Shows one guide entry. It loads the whole guide list from the repository and displays the entry
 * whose id matches the "guideId" argument, with loading shown during the wait.
 */
package guide

import androidx.lifecycle.viewModelScope
import app.ui.extensions.safeCollect
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.arch.protocol.BaseRouter
import guide.di.getSnappGuideListComponent
import kotlinx.coroutines.launch
import retention.GuideDataSource
import javax.inject.Inject

/** A guide entry's page: the entry that the list handed on under "guideId", from the guide's page. */
class GuideDetailsInteractor : BaseInteractor<BaseRouter<*>, GuideDetailsPresenter>() {
    @Inject
    lateinit var guideRepository: GuideDataSource

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Injection must run before the coroutine below uses guideRepository.
        getSnappGuideListComponent(activity).inject(this)
        // getInt gives 0 for a missing key, so guideId is null only when arguments is null; a null
        // guideId matches only an entry whose id is null.
        val guideId = arguments?.getInt("guideId")
        viewModelScope.launch {
            presenter?.showLoading()
            guideRepository.getGuides().safeCollect { response ->
                response?.items?.firstOrNull { it.id == guideId }?.let { entry ->
                    presenter?.display(GuideItem(id = entry.id ?: 0, title = entry.title ?: "", iconUrl = entry.iconUrl ?: ""))
                    // Loading stays shown when the response is null or no entry matches.
                    presenter?.hideLoading()
                }
            }
        }
    }

    fun onBackClicked() {
        activity.onBackPressed()
    }
}
