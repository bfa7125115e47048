package app.midezo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources11.LayoutRes
import cab.tallano.core.data.model.responses.CarpoolingOnboardingPageInfo
import cab.tallano.passenger.R
import com.bumptech.glide.Glide

/**
 * The ride onboarding's pages for its pager: each page's picture from its address, its title and
 * its description, as the server sends them. [onFinish] is the presenter's end of the onboarding.
 */
class OnboardingPagerAdapter(
    private val items: List<CarpoolingOnboardingPageInfo>,
    val onFinish: () -> Unit,
) : RecyclerView.Adapter<OnboardingPagerAdapter.PageHolder>() {

    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image = ViewCompat.requireViewById<ImageView>(view, R.id.iv_onboarding_image)
        val title = ViewCompat.requireViewById<TextView>(view, R.id.tv_onboarding_title)
        val description = ViewCompat.requireViewById<TextView>(view, R.id.tv_onboarding_description)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageHolder(LayoutInflater.from(parent.context).inflate(LayoutRes.item_ride_onboarding, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.description.text = item.description
        Glide.with(holder.image).load(item.iconUrl).into(holder.image)
    }
}
