package listener

import app.club.items.ReceivedCodeVoucherProductItem

/** What the received codes' list tells its host: taps on a code's icon, card, copy and use buttons, and the list's end. */
interface ReceivedCodeListener {
    fun onClickIcon()
    fun onClickCard()
    fun onClickCopy(receivedCodeVoucherProductItem: ReceivedCodeVoucherProductItem)
    fun onClickRetry()
    fun onListReachingEnd()
    fun onUseCodeClick(receivedCodeVoucherProductItem: ReceivedCodeVoucherProductItem, position: Int)
}
