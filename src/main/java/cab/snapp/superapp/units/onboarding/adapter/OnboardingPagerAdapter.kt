/*
 * Feeds a RecyclerView one page per entry of the fixed items list: onCreateViewHolder inflates the
 * item layout into a new OnboardingViewHolder, and onBindViewHolder passes the entry at the given
 * position to that holder's bind.
 */
package cab.snapp.superapp.units.onboarding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cab.tallano.superapp.databinding.SuperAppItemOnboardingBinding
import cab.snapp.superapp.units.onboarding.data.OnboardingItem

class OnboardingPagerAdapter(private val items: List<OnboardingItem>) : RecyclerView.Adapter<OnboardingViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: OnboardingViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingViewHolder {
        // attachToRoot stays false because RecyclerView adds the view itself; parent only supplies
        // the layout params.
        val binding =
            SuperAppItemOnboardingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OnboardingViewHolder(binding)
    }
}
