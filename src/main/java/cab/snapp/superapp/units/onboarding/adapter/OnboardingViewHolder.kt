/*
 * Fills one onboarding page from an OnboardingItem by setting the image, title and description
 * from its resource ids; a recycled holder is simply overwritten on its next bind.
 */
package cab.snapp.superapp.units.onboarding.adapter

import androidx.recyclerview.widget.RecyclerView

import cab.tallano.superapp.databinding.SuperAppItemOnboardingBinding
import cab.snapp.superapp.units.onboarding.data.OnboardingItem

class OnboardingViewHolder(private val binding: SuperAppItemOnboardingBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(onboardingItem: OnboardingItem) {
        with(binding) {
            ivOnboardingImage.setImageResource(onboardingItem.imageRes)
            tvOnboardingTitle.setText(onboardingItem.titleRes)
            tvOnboardingDescription.setText(onboardingItem.descriptionRes)
        }
    }
}
