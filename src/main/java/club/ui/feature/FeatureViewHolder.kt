/*
 * Shows one feature tile in a RecyclerView: a title, an icon loaded from a URL, and an arrow that
 * is shown or hidden. Every holder takes its width from the shared itemWidth, which
 * measureItemWidth sets. It must be called before holders are created, or their width is 0. bind
 * rebuilds the tile's constraints each time, because recycled views keep the layout from their
 * last item.
 */
package club.ui.feature

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.club.items.ClubFeatureItem
import app.image.loadUrlInto
import app.ui.extensions.gone
import app.ui.extensions.visible
import club.databinding.ItemFeatureBinding
import club.res.ClubNavigationIds

class FeatureViewHolder(val binding: ItemFeatureBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        // Reads itemWidth when the holder is created.
        binding.root.layoutParams.width = itemWidth
    }

    fun bind(
        item: ClubFeatureItem,
        onItemClickListener: (
            item: ClubFeatureItem
        ) -> Unit
    ) {
        binding.root.setOnClickListener { onItemClickListener.invoke(item) }
        // Applied again on each bind, so a holder created before a later measure also gets the
        // current width.
        binding.root.layoutParams.width = itemWidth

        // Copies the root's current constraints so only the END links below change.
        val constraintSetFeatures = ConstraintSet().apply { clone(binding.root) }
        // Both branches set the constraints and the arrow visibility, so a recycled tile never
        // keeps the other branch's layout.
        if (item.hasArrow) {
            constraintSetFeatures.clear(
                ClubNavigationIds.iv_feature_title,
                ConstraintSet.END
            )
            constraintSetFeatures.clear(
                ClubNavigationIds.iv_feature_logo,
                ConstraintSet.END
            )
            constraintSetFeatures.applyTo(binding.root)

            binding.ivFeatureArrow.visible()
        } else {
            // Chains logo to title to arrow from end to start, then hides the arrow.
            constraintSetFeatures.connect(
                ClubNavigationIds.iv_feature_title, ConstraintSet.END,
                ClubNavigationIds.iv_feature_arrow, ConstraintSet.START
            )
            constraintSetFeatures.connect(
                ClubNavigationIds.iv_feature_logo, ConstraintSet.END,
                ClubNavigationIds.iv_feature_title, ConstraintSet.START
            )
            constraintSetFeatures.applyTo(binding.root)

            binding.ivFeatureArrow.gone()
        }

        binding.ivFeatureTitle.text = item.title

        binding.ivFeatureLogo.loadUrlInto(item.iconUrl)
    }

    companion object {
        /**
         * This one value is shared by all holders, and it stays 0 until measureItemWidth runs.
         */
        var itemWidth = 0

        // type 1 takes the full width, type 2 half of it, any other type 47% after two middle paddings
        fun measureItemWidth(
            recyclerView: RecyclerView,
            startPadding: Int,
            endPadding: Int,
            middlePadding: Int,
            type: Int
        ) {
            val displayMetrics = recyclerView.context.resources.displayMetrics
            // For example, a width of 1080 px with padding of 32 and 32 leaves 1016.
            val width = (displayMetrics.widthPixels - (startPadding + endPadding))

            itemWidth = when (type) {
                1 ->
                    width
                // With middlePadding 16: (1016 - 16) × 0.5 = 500.
                2 ->
                    (width - (middlePadding)).times(0.5).toInt()

                else ->
                    (width - (2 * middlePadding)).times(0.47).toInt()
            }
        }
    }
}
