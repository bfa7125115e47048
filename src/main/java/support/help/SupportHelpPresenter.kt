/*
 * Passes interactor results on to the support help view and hands the view's click streams out as
 * Observables. Every call goes through the nullable view: with no view attached, each relay is
 * skipped and each stream getter returns null. Loading is hidden before the help page or the error
 * is shown. onInitialize injects dependencies using the view's context, and onCancelClicked asks
 * the interactor to go back.
 */
package support.help

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.support.impl.units.support_help.SupportHelpView
import app.support2.CategoryModel
import app.support2.SubcategoryModel
import illustration.IllustrationResource
import io.reactivex.Observable
import support.di.SupportComponentProvider

class SupportHelpPresenter : BasePresenter<SupportHelpView, SupportHelpInteractor>() {

    /**
     * topSubcategories defaults to null, so callers may leave it out. All the flags reach
     * initHelpPage unchanged.
     */
    fun onGetCategories(
        categories: Map<Int, CategoryModel>,
        topSubcategories: List<SubcategoryModel?>? = null,
        isSearchBoxAvailable: Boolean,
        isCCAvailable: Boolean,
        isCabCCAvailable: Boolean,
        isBoxCCAvailable: Boolean,
        isGallaRo: Boolean,
    ) {
        view?.hideLoading()
        view?.initHelpPage(
            categories,
            topSubcategories,
            isSearchBoxAvailable,
            isCCAvailable,
            isCabCCAvailable,
            isBoxCCAvailable,
            isGallaRo
        )
    }

    /**
     * dialogListeners is passed on to showError as it is, and the view decides when it runs.
     */
    fun onGetCategoriesError(illustrationResource: IllustrationResource, dialogListeners: () -> Unit) {
        view?.hideLoading()
        view?.showError(illustrationResource, dialogListeners)
    }

    fun onCategoryClicked(): Observable<CategoryModel>? {
        return view?.onCategoryClicked()
    }

    fun onSubcategoryListItemClicked(): Observable<SubcategoryModel>? {
        return view?.onSubcategoryListItemClicked()
    }

    fun onSubcategoryDialogItemClicked(): Observable<SubcategoryModel>? {
        return view?.onSubcategoryDialogItemClicked()
    }

    fun onCallClicked(): Observable<Unit>? {
        return view?.onCallClicked()
    }

    fun onSearchClicked(): Observable<Unit>? {
        return view?.onSearchClicked()
    }

    fun showLoading() {
        view?.showLoading()
    }

    /**
     * Only the map's values are shown, in the map's iteration order. The keys are dropped and no
     * icon URL is passed.
     */
    fun showAllSubcategories(subcategories: Map<Int, SubcategoryModel>, title: String?) {
        view?.openSubcategoryDialog(subcategories.values.toList(), title)
    }

    fun showSelectedSubcategories(categories: CategoryModel?) {
        // A null category opens no dialog.
        categories?.let {
            view?.openSubcategoryDialog(it.subcategories, it.title, it.iconUrl)
        }
    }

    fun closeSubcategoriesDialog() {
        view?.closeDialog()
    }

    fun errorDialogPositiveClick(): Observable<Unit>? {
        return view?.errorDialogPositiveClick()
    }

    fun errorDialogNegativeClick(): Observable<Unit>? {
        return view?.errorDialogNegativeClick()
    }

    fun onTallanoCallCenterClicked(): Observable<Unit>? {
        return view?.onTallanoCallCenterClicked()
    }

    fun hideCallSupportDialog() = view?.hideCallSupportDialog()

    fun showCallSupportDialog(isPeikChannel: Boolean, isBoxChannel: Boolean) {
        view?.showCallSupportDialog(isPeikChannel, isBoxChannel)
    }

    fun showCallSupportDialog() {
        view?.showCallSupportDialog()
    }

    fun onValdeTiaCallCenterClicked() = view?.onValdeTiaCallCenterClicked()

    fun onInitialize() {
        // Injection is skipped when there is no view or context, or when getSupportComponent
        // returns null.
        view?.context?.let {
            SupportComponentProvider.getSupportComponent(it)?.inject(this)
        }
    }

    fun onCancelClicked() {
        interactor?.navigateBack()
    }
}
