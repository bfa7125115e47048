package cab.tallano.superapp.uikit.legacy.riderecommend

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.tallano.passenger.R

/**
 * The home's ride recommendation card (the first version's): closed, the recommendation's title
 * and its see-details button; open, the ride's origin and destination with the confirm and
 * not-confirm buttons.
 */
class RideRecommendCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_ride_recommend_card, this, true)
    }

    val title: TextView = findViewById<TextView>(R.id.ride_recommend_title)!!
    val origin: TextView = findViewById<TextView>(R.id.ride_recommend_origin)!!
    val destination: TextView = findViewById<TextView>(R.id.ride_recommend_destination)!!
    val seeDetails: View = findViewById<View>(R.id.ride_recommend_see_details)!!
    val confirm: View = findViewById<View>(R.id.ride_recommend_confirm)!!
    val notConfirm: View = findViewById<View>(R.id.ride_recommend_not_confirm)!!
    private val details: View = findViewById<View>(R.id.ride_recommend_details)!!

    fun expand() {
        details.visible()
        seeDetails.gone()
    }

    fun collapse() {
        details.gone()
        seeDetails.visible()
    }
}
