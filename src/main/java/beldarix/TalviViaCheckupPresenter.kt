/*
 * Relays between the checkup view and its interactor: user actions call into the interactor, and
 * data from the interactor becomes view updates such as the counter, progress segments and item
 * lists. Both view and interactor are nullable, so every call does nothing while either is absent.
 * The click streams come from the view and are null without one.
 */
package beldarix

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.safety.impl.units.beldarix.TalviViaCheckupView
import app.safety.model.IxsaDexFaqModel
import app.safety.model.IxsaDexModel
import com.tallano.safety.api.model.SafetySettingModel
import illustration.IllustrationResource
import io.reactivex.Observable

class TalviViaCheckupPresenter : BasePresenter<TalviViaCheckupView, IxsaDexPresenter>() {

    fun goBack() {
        interactor?.goBack()
    }

    fun onApiError(statusCode: Int) {
        view?.showRedSnack(statusCode)
    }

    fun onCheckupItemClicked(): Observable<IxsaDexModel>? = view?.onCheckUpItemClicked()

    fun onFaqItemClicked(): Observable<IxsaDexFaqModel>? = view?.onFaqItemClicked()

    /**
     * Loading state. onIxsaDexInfoUpdated reverses each of these three steps.
     */
    fun onGettingIxsaDexInfo() {
        view?.showShimmer()
        view?.hideCounter()
        view?.hideIxsaDexItems()
    }

    fun onIxsaDexFinishedDialogShown() {
        interactor?.onIxsaDexFinishedDialogShown()
    }

    fun onIxsaDexInfoUpdated() {
        view?.hideShimmer()
        view?.showCounter()
        view?.showIxsaDexItems()
    }

    fun onSettingItemClicked(): Observable<SafetySettingModel>? = view?.onSettingItemClicked()

    fun progressSegments(seenCount: Int, shouldAnimateProgress: Boolean, progressDrawableRes: IllustrationResource? = null) {
        view?.progressSegments(seenCount, shouldAnimateProgress, progressDrawableRes)
    }

    fun updateCounter(totalItemCount: Int, seenItemCount: Int) {
        // Shows seen over total; for example, 3 seen of 5 gives "3/5".
        view?.changeCounterValue("$seenItemCount/$totalItemCount")
    }

    /**
     * Settings default to null, so callers without setting rows can leave them out.
     */
    fun updateItems(
        checkupItems: List<IxsaDexModel>,
        faqItems: List<IxsaDexFaqModel>,
        settingItems: List<SafetySettingModel>? = null
    ) {
        view?.submitList(checkupItems, faqItems, settingItems)
    }

    fun updateTotalItemCount(totalItemCount: Int) {
        // Hands the total item count to the view's progress bar setup.
        view?.configureProgressBar(totalItemCount)
    }
}
