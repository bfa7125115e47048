package contract

import androidx.annotation.StringRes

/**
 * The ride history screen as its two lists reach it through their parent fragment: whether a list
 * is empty, a list's scrolling, and an error to show.
 */
interface RideHistoryContract {
    fun notifyListEmptyState(empty: Boolean)

    fun notifyScrollEvent(dy: Int, scrollState: Int)

    fun showError(message: String)

    fun showError(@StringRes errorRes: Int)
}
