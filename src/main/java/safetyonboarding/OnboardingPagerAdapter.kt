/*
 * Feeds a fixed list of onboarding pages to a RecyclerView-backed pager. Holders are inflated
 * without attaching and rebound by position, loading the illustration and setting the title and
 * description from their string resources.
 */
package safetyonboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.cab.databinding.ItemSafetyOnboardingBinding
import illustration.IllustrationResource
import illustration.loadIllustration

/** The onboarding's pages for the pager: each shows its illustration, title and description. */
class OnboardingPagerAdapter(private val items: List<Item>) : RecyclerView.Adapter<OnboardingPagerAdapter.PageHolder>() {

    /**
     * title and description are string resource ids, handed to setText as resources rather than as
     * text.
     */
    data class Item(val illustration: IllustrationResource, @StringRes val title: Int, @StringRes val description: Int)

    class PageHolder(val binding: ItemSafetyOnboardingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageHolder(ItemSafetyOnboardingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        // position lies in 0 until items.size, so the lookup stays in bounds; items is never
        // changed here.
        val item = items[position]
        holder.binding.iconImageView.loadIllustration(item.illustration)
        holder.binding.titleTextView.setText(item.title)
        holder.binding.descriptionTextView.setText(item.description)
    }
}
