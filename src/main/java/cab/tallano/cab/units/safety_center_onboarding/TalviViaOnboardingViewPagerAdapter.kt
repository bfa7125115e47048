/*
 * Shows a fixed list of onboarding entries as pages, one page per entry, using a RecyclerView
 * adapter. onCreateViewHolder inflates each page through ItemViewHolder.from. onBindViewHolder
 * passes the entry at that position to bind, which fills the page's icon, title and description
 * from the entry's resource ids.
 */
package cab.tallano.cab.units.safety_center_onboarding


import cab.snapp.cab.units.safety_center_onboarding.TalviViaOnboardingItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.cab.databinding.ItemSafetyOnboardingBinding

class TalviViaOnboardingViewPagerAdapter(
    var onboardingItemList: List<TalviViaOnboardingItem>
) : RecyclerView.Adapter<TalviViaOnboardingViewPagerAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = ItemViewHolder.from(parent)

    override fun getItemCount() = onboardingItemList.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(onboardingItemList[position])
    }

    class ItemViewHolder private constructor(private val binding: ItemSafetyOnboardingBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A null item writes nothing, so a recycled holder keeps showing whatever page it last
         * displayed.
         */
        fun bind(item: TalviViaOnboardingItem?) {
            val context = binding.root.context
            item?.let {
                binding.iconImageView.setImageResource(it.icon)
                // Title and description are string resource ids resolved through the view's
                // context, so they follow that context's current locale.
                binding.titleTextView.text = context.getString(it.title)
                binding.descriptionTextView.text = context.getString(it.description)
            }
        }
        companion object {
            /**
             * Inflates with attachToRoot false because RecyclerView attaches the holder's view
             * itself.
             */
            fun from(parent: ViewGroup) = ItemViewHolder(ItemSafetyOnboardingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
}
