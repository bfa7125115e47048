package ridestate.ui

import android.view.View

/**
 * A ride state card's clicks: the card itself (action 0) opens the ride; its call button and its
 * call to action (1 to 6) hand on the state's action.
 */
internal class RideStateClickListener(private val holder: RideStateViewHolder, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (action == 0) holder.onClickItem.onRideStateCardClicked() else holder.onClickItem.onRideStateActionButtonClicked()
    }
}
