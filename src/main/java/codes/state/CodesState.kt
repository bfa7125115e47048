package codes.state

import app.club.items.ReceivedCodeItem
import app.club.items.ReceivedCodeVoucherProductItem

/** What the club's expiring codes page shows: the codes, their loading, the errors and the snack bars. */
sealed class CodesState {
    data object Idle : CodesState()
    data object Loading : CodesState()
    data object ReloadingExpiringCodes : CodesState()
    data class ExpiringCodesReady(val items: List<ReceivedCodeItem>) : CodesState()
    data object ConnectionError : CodesState()
    data object ContentError : CodesState()
    data object ShowSuccessfulCopySnackBar : CodesState()
    data class ShowNavigatingSnackBar(val receivedCodeVoucherProductItem: ReceivedCodeVoucherProductItem, val position: Int) : CodesState()
}
