/*
 * Click callback for footer views: kind 0 calls the adapter listener's onLoadTryAgainClick, and
 * any other kind calls onBottomLifterClick.
 */
package ordercenter.adapter

import android.view.View

internal class FooterClickHandler(private val owner: OrderAdapter, private val kind: Int) :
    (View) -> Unit {
    override fun invoke(v: View) {
        when (kind) {
            0 -> owner.listener.onLoadTryAgainClick()
            else -> owner.listener.onBottomLifterClick()
        }
    }
}
