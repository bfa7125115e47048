/*
 * Shows a fixed list of onboarding items in a RecyclerView. Each view holder gets its own inflated
 * SuperAppItemOnboardingBinding, and binding a position hands the matching item to
 * OnboardingViewHolder.bind.
 */
package onboarding.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import onboarding.OnboardingItem
import cab.tallano.superapp.databinding.SuperAppItemOnboardingBinding

class OnboardingAdapter(private val items: List<OnboardingItem>) :
    RecyclerView.Adapter<OnboardingViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingViewHolder {
            // attachToRoot is false because RecyclerView adds the item view itself.
            val binding = SuperAppItemOnboardingBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return OnboardingViewHolder(binding)
        }

    override fun onBindViewHolder(holder: OnboardingViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
