/*
 * Lets one class stand in for several view lambdas. The constructor's i picks which action invoke
 * performs on the given ClubHomeView. Each action casts its untyped argument to the type it
 * expects, so a wrong type throws ClassCastException.
 */
package app.club.home

import app.club.items.ClubFeatureItem
import app.club.items.FilterItem
import app.paging.hints.ViewEvent
import cab.snapp.superapp.club.impl.units.home.ClubHomeView
import cab.tallano.superapp.club.impl.util.AppBarLayoutState

class ClubHomeViewCallback(
    private val view: ClubHomeView,
    // Selects which of the view callbacks this instance performs.
    private val i: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Branch 0 and the fallback return their call's result, and the others return Unit. Any i
        // outside 0 to 5, negative included, is treated as load-state handling and needs a
        // ViewEvent.
        when (i) {
            0 -> {
                return ClubHomeView.onAppBarScrolled(view)
            }
            1 -> {
                // True for every app bar state except EXPANDED.
                view.presenter?.changeClubTabTitleMode((p1 as AppBarLayoutState != AppBarLayoutState.EXPANDED))
            }
            2 -> {
                view.presenter?.onClickExpirationBottomSheetSeeMore(deeplink = p1 as String)

            }
            3 -> {
                view.presenter?.onClickFilter(p1 as FilterItem)

            }
            4 -> {
                // Shifts the position by one, so an adapter position of 0 is reported as 1; the
                // filter id is read from filterAdapter at call time.
                view.presenter?.onProductSectionIsVisible(
                    position = (p1 as Int) + 1,
                    filterId = view.filterAdapter.getSelectedFilterId()
                )
            }
            5 -> {
                view.presenter?.onClickClubFeatureItem(p1 as ClubFeatureItem)
            }
            else -> return ClubHomeView.handleLoadState(this.view, p1 as ViewEvent)
        }
        return Unit
    }
}
