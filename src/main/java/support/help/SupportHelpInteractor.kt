/*
 * Drives the support help screen. On creation it injects its dependencies, initializes the
 * presenter, starts the categories fetch and subscribes to the presenter's click streams. Each
 * stream is sent to a handler from SupportHelpClickHandler.kt, and its subscription is registered
 * with addDisposable.
 */
package support.help

import analytics.AnalyticsReporter
import androidx.lifecycle.viewModelScope
import cab.tallano.arch.protocol.BaseInteractor
import support.di.SupportComponentProvider
import javax.inject.Inject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import dalrilin.Dalrilin
import illustration.IllustrationApi
import app.support.tickets.TicketRepository
import result.catch
import result.then
import rxextensions.safeSubscription

class SupportHelpInteractor : BaseInteractor<SupportHelpRouter, SupportHelpPresenter>() {

    /**
     * These lateinit fields are filled by the inject call in onUnitCreated; if any handler or
     * fetchCategories reads them earlier, Kotlin throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analytics: AnalyticsReporter
    @Inject
    internal lateinit var dataManager: TicketRepository
    @Inject
    lateinit var illustrationApi: IllustrationApi
    @Inject
    lateinit var dalrilin: Dalrilin

    fun fetchCategories() {
        presenter?.showLoading()
        // The fetch runs in viewModelScope, and its success and failure go to the categories
        // observer and the error handler.
        viewModelScope.launch {
            dataManager.getCategories().then(SupportHelpObserverOnCategoriesReceived(this@SupportHelpInteractor)).catch(SupportHelpErrorHandler(this@SupportHelpInteractor))
        }
    }

    fun navigateBack() {
        router?.navigateBack()
    }

    /**
     * Each call adds a new pair of subscriptions. A positive click retries the fetch and a
     * negative click opens the call dialog, both delivered on the Android main thread.
     */
    fun observeErrorDialogClickListeners() {
        presenter?.errorDialogPositiveClick()?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())?.safeSubscription(onNext = SupportHelpErrorPositiveClickHandler(this)::invoke)?.let {
            addDisposable(it)
        }

        presenter?.errorDialogNegativeClick()?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())?.safeSubscription(onNext = SupportHelpErrorNegativeClickHandler(this)::invoke)?.let {
            addDisposable(it)
        }
    }

    fun observeToClicks() {
        addDisposable(presenter?.onCallClicked()?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())?.safeSubscription(onNext = SupportHelpCallClickHandler(this)::invoke))

        // Only the first category click in each 400 ms window passes. For example, taps at 0, 150
        // and 450 ms handle the ones at 0 and 450.
        addDisposable(presenter?.onCategoryClicked()?.throttleFirst(400, TimeUnit.MILLISECONDS)?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())?.safeSubscription(onNext = SupportHelpCategoryClickHandler(this)::invoke))

        addDisposable(presenter?.onSubcategoryListItemClicked()?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())?.safeSubscription(onNext = SupportHelpSubcategoryListItemClickHandler(this)::invoke))

        addDisposable(presenter?.onSubcategoryDialogItemClicked()?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())?.safeSubscription(onNext = SupportHelpSubcategoryDialogItemClickHandler(this)::invoke))

        addDisposable(presenter?.onSearchClicked()?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())?.safeSubscription(onNext = SupportHelpSearchClickHandler(this)::invoke))

        addDisposable(presenter?.onTallanoCallCenterClicked()?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())?.safeSubscription(onNext = SupportHelpTallanoCallCenterClickHandler(this)::invoke))

        addDisposable(presenter?.onValdeTiaCallCenterClicked()?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())?.safeSubscription(onNext = SupportHelpValdeTiaCallCenterClickHandler(this)::invoke))
    }


    /**
     * The order matters. Injection must come before fetchCategories and the click handlers read
     * dataManager, and onInitialize runs before the presenter is asked to show loading.
     */
    override fun onUnitCreated() {
        super.onUnitCreated()
        SupportComponentProvider.getSupportComponent(activity).inject(this)
        presenter?.onInitialize()
        fetchCategories()
        observeToClicks()
    }
}
