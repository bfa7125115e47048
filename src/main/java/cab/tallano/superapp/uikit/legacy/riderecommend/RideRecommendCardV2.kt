package cab.tallano.superapp.uikit.legacy.riderecommend

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.tallano.passenger.R

/**
 * The home's ride recommendation card (the second version's): its title, the close button and the
 * passenger's recent destinations in a row; open (a destination chosen), that destination and the
 * see-fare button.
 */
class RideRecommendCardV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_ride_recommend_card_v2, this, true)
    }

    val close: View = findViewById<View>(R.id.ride_recommend_v2_close)!!
    val destinations: RecyclerView = findViewById<RecyclerView>(R.id.ride_recommend_v2_destinations)!!.apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
    val destination: TextView = findViewById<TextView>(R.id.ride_recommend_v2_destination)!!
    val confirm: View = findViewById<View>(R.id.ride_recommend_v2_confirm)!!
    private val details: View = findViewById<View>(R.id.ride_recommend_v2_details)!!

    fun expand() = details.visible()

    fun collapse() = details.gone()
}
