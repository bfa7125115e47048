/*
 * Holds one onboarding page's view binding and fills its image, title and description from the
 * resource ids of an OnboardingItem.
 */
package onboarding.ui

import androidx.recyclerview.widget.RecyclerView
import onboarding.OnboardingItem
import cab.tallano.superapp.databinding.SuperAppItemOnboardingBinding

class OnboardingViewHolder(
    private val binding: SuperAppItemOnboardingBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each call sets all three views, so a recycled holder keeps nothing from its previous item.
     */
    fun bind(onboardingItem: OnboardingItem) {
        binding.ivOnboardingImage.setImageResource(onboardingItem.imageRes)
        binding.tvOnboardingTitle.setText(onboardingItem.titleRes)
        binding.tvOnboardingDescription.setText(onboardingItem.descriptionRes)
    }
}
