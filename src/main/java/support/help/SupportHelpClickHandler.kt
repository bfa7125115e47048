/*
 * Turns taps and the categories fetch result on the support help screen into presenter calls,
 * router navigation and nested analytics events. Each handler is a function object that holds the
 * SupportHelpInteractor and reads its presenter, router, dataManager, analytics and dalrilin
 * fields, so it can only run after the interactor has been injected. Most handlers pick their
 * event labels from dataManager.isGallaRo. The categories observer and the error handler are the
 * two outcomes of fetchCategories, and the error dialog's positive handler starts that fetch
 * again. Presenter and router are reached through safe calls, so a null one skips only that step
 * while the analytics events still go out.
 */
package support.help

import analytics3.AppMetricaEventSender
import app.support2.CategoryListResponse
import app.support2.CategoryModel
import app.support2.SubcategoryModel
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import illustration.IllustrationKeyRegistry
import support.R

/**
 * Opens the call dialog and passes which call centers dataManager says are available.
 */
class SupportHelpCallClickHandler(private val interactor: SupportHelpInteractor) : (Unit) -> Unit {

    override fun invoke(param: Unit) {
        interactor.presenter?.showCallSupportDialog(
            interactor.dataManager.isCabCCAvailable, interactor.dataManager.isBoxCCAvailable
        )

        // Only while in a ride does the event carry the extra "GallaRoSupport" label.
        if (interactor.dataManager.isGallaRo) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(interactor.analytics, "Support", "HelpScreen", "TapCall", "GallaRoSupport")
        } else {
            AppMetricaEventSender.sendAppMetricaNestedEvent(interactor.analytics, "Support", "HelpScreen", "TapCall")
        }
    }
}

/**
 * Closes the dialog before routing, and routes by id alone, without the parent title or isGallaRo
 * flag that the list item handler passes.
 */
class SupportHelpSubcategoryDialogItemClickHandler(private val interactor: SupportHelpInteractor) : (SubcategoryModel) -> Unit {
    override fun invoke(param: SubcategoryModel) {
        interactor.presenter?.closeSubcategoriesDialog()
        interactor.router?.routeToSubcategoryDetail(param.id)
        // The event ends with a label from isGallaRo and then the id as text; for example, id 12
        // out of that state gives "Support", "SubcategoryList", "TapSubcategory", "OutofRide",
        // "12".
        if (interactor.dataManager.isGallaRo) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(
                interactor.analytics, "Support", "SubcategoryList", "TapSubcategory", "GallaRo", param.id.toString()
            )
        } else {
            AppMetricaEventSender.sendAppMetricaNestedEvent(
                interactor.analytics, "Support", "SubcategoryList", "TapSubcategory", "OutofRide", param.id.toString()
            )
        }
    }
}

class SupportHelpSearchClickHandler(private val interactor: SupportHelpInteractor) : (Unit) -> Unit {
    override fun invoke(param: Unit) {
        interactor.router?.routToSearch()
        AppMetricaEventSender.sendAppMetricaNestedEvent(interactor.analytics, "Support", "HelpScreen", "TapSearchBox")
    }
}

/**
 * Chooses which subcategory list the presenter shows, and the branches are checked in order so the
 * first match wins. For example, with isGallaRo true and support available but rideSubcategories
 * null, and isFAQAvailable false, the last branch runs and no list is passed.
 */
class SupportHelpObserverOnCategoriesReceived(private val interactor: SupportHelpInteractor) : (CategoryListResponse) -> Unit {
    override fun invoke(param: CategoryListResponse) {
        // Held in a local val so that the isNullOrEmpty check smart-casts it to non-null for the
        // call in the first branch.
        val rideSubcategories = param.rideSubcategories
        val presenter = interactor.presenter
        // All three conditions must hold for the ride list; isGallaRoSupportAvailable() is only
        // evaluated when isGallaRo is true.
        if (interactor.dataManager.isGallaRo && interactor.dataManager.isGallaRoSupportAvailable() && !rideSubcategories.isNullOrEmpty()) {
            presenter?.onGetCategories(
                interactor.dataManager.categoriesMap,
                rideSubcategories,
                interactor.dataManager.isSearchBoxAvailable,
                interactor.dataManager.isCCAvailable,
                interactor.dataManager.isCabCCAvailable,
                interactor.dataManager.isBoxCCAvailable,
                isGallaRo = true
            )
        } else if (interactor.dataManager.isFAQAvailable && !param.frequentSubcategories.isNullOrEmpty()) {
            // This branch is also reached in a ride when there are no ride subcategories, so such
            // a user gets the frequent list with isGallaRo false.
            presenter?.onGetCategories(
                interactor.dataManager.categoriesMap,
                param.frequentSubcategories,
                interactor.dataManager.isSearchBoxAvailable,
                interactor.dataManager.isCCAvailable,
                interactor.dataManager.isCabCCAvailable,
                interactor.dataManager.isBoxCCAvailable,
                isGallaRo = false
            )
        } else {
            // No subcategory list to show; the presenter's default is used
            presenter?.onGetCategories(
                interactor.dataManager.categoriesMap,
                isSearchBoxAvailable = interactor.dataManager.isSearchBoxAvailable,
                isCCAvailable = interactor.dataManager.isCCAvailable,
                isCabCCAvailable = interactor.dataManager.isCabCCAvailable,
                isBoxCCAvailable = interactor.dataManager.isBoxCCAvailable,
                isGallaRo = false
            )
        }
    }
}

/**
 * The exception itself is not read. The handler looks up the error illustration through the key
 * registered for the string resource. It hands over a reference to
 * observeErrorDialogClickListeners instead of calling it.
 */
class SupportHelpErrorHandler(private val interactor: SupportHelpInteractor) : (NetworkErrorException) -> Unit {
    override fun invoke(param: NetworkErrorException) {
        interactor.presenter?.onGetCategoriesError(
            interactor.illustrationApi.getIllustrationByKey(
                IllustrationKeyRegistry.getKey(R.string.ss_support_main_page_error)
            ),
            interactor::observeErrorDialogClickListeners
        )
    }
}

/**
 * The dialog is hidden first, so it closes even when supportPhoneNumber is null. In that case no
 * dialer opens and no event is sent.
 */
class SupportHelpTallanoCallCenterClickHandler(private val interactor: SupportHelpInteractor) : (Unit) -> Unit {
    override fun invoke(param: Unit) {
        interactor.presenter?.hideCallSupportDialog()
        val supportPhoneNumber = interactor.dataManager.supportPhoneNumber
        if (supportPhoneNumber != null) {
            interactor.dalrilin.openDialer(supportPhoneNumber)
            if (interactor.dataManager.isGallaRo) {
                // The phone number itself goes into the event as a label.
                AppMetricaEventSender.sendAppMetricaNestedEvent(
                    interactor.analytics, "Support", "HelpScreen", "TapCabCC", supportPhoneNumber, "GallaRoSupport"
                )
            } else {
                AppMetricaEventSender.sendAppMetricaNestedEvent(
                    interactor.analytics, "Support", "HelpScreen", "TapCabCC", supportPhoneNumber
                )
            }
        }
    }
}

/**
 * Works like the handler above, but reads boxSupportPhoneNumber and logs TapBoxCC.
 */
class SupportHelpValdeTiaCallCenterClickHandler(private val interactor: SupportHelpInteractor) : (Unit) -> Unit {
    override fun invoke(param: Unit) {
        interactor.presenter?.hideCallSupportDialog()
        val boxSupportPhoneNumber = interactor.dataManager.boxSupportPhoneNumber
        if (boxSupportPhoneNumber != null) {
            interactor.dalrilin.openDialer(boxSupportPhoneNumber)
            if (interactor.dataManager.isGallaRo) {
                AppMetricaEventSender.sendAppMetricaNestedEvent(
                    interactor.analytics, "Support", "HelpScreen", "TapBoxCC", boxSupportPhoneNumber, "GallaRoSupport"
                )
            } else {
                AppMetricaEventSender.sendAppMetricaNestedEvent(
                    interactor.analytics, "Support", "HelpScreen", "TapBoxCC", boxSupportPhoneNumber
                )
            }
        }
    }
}

/**
 * The event is sent before the id check, so taps on the -1 category are also logged, with the
 * label "-1".
 */
class SupportHelpCategoryClickHandler(private val interactor: SupportHelpInteractor) : (CategoryModel) -> Unit {
    override fun invoke(param: CategoryModel) {
        if (interactor.dataManager.isGallaRo) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(
                interactor.analytics, "Support", "HelpScreen", "TapCategory", "GallaRo", param.id.toString()
            )
        } else {
            AppMetricaEventSender.sendAppMetricaNestedEvent(
                interactor.analytics, "Support", "HelpScreen", "TapCategory", "OutofRide", param.id.toString()
            )
        }
        // An id of -1 stands for the category that lists all subcategories
        if (param.id == -1) {
            interactor.presenter?.showAllSubcategories(interactor.dataManager.subcategories, param.title)
        } else {
            // A map lookup gives null for an id that is not in categoriesMap, and that null is
            // passed to the presenter unchanged.
            interactor.presenter?.showSelectedSubcategories(interactor.dataManager.categoriesMap[param.id])
        }
    }
}

class SupportHelpSubcategoryListItemClickHandler(private val interactor: SupportHelpInteractor) : (SubcategoryModel) -> Unit {
    override fun invoke(param: SubcategoryModel) {
        // Read once, so the route and the event agree even if the flag changes in between.
        val gallaRo = interactor.dataManager.isGallaRo
        interactor.router?.routeToSubcategoryDetail(param.id, param.parentTitle, gallaRo)
        if (gallaRo) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(interactor.analytics, "Support", "HelpScreen", "TapGallaRoSupport", param.id.toString())
        } else {
            AppMetricaEventSender.sendAppMetricaNestedEvent(interactor.analytics, "Support", "HelpScreen", "TapFrequentSubcategory", param.id.toString())
        }
    }
}

/**
 * Retries the fetch, which shows loading again before the request.
 */
class SupportHelpErrorPositiveClickHandler(private val interactor: SupportHelpInteractor) : (Unit) -> Unit {
    override fun invoke(param: Unit) {
        interactor.fetchCategories()
    }
}

class SupportHelpErrorNegativeClickHandler(private val interactor: SupportHelpInteractor) : (Unit) -> Unit {
    override fun invoke(param: Unit) {
        // Called without availability arguments, unlike the call handler, so the presenter's
        // defaults decide what is shown.
        interactor.presenter?.showCallSupportDialog()
    }
}
