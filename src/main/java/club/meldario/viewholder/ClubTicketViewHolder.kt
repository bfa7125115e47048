package club.meldario.viewholder

import android.util.Size
import app.club.items.CodeItem
import app.club.items.ReceivedCodeItem
import app.connection.error.BaseViewHolder
import app.image.glideLoad
import app.superapp.ui.ExpirationDescriptionFormatter
import cab.tallano.display.formatLong
import club.databinding.ClubSearchItemBinding
import club.calralio.ClubProductListener
import resources.KitStrings
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.DecodeFormat

class ClubTicketViewHolder(
    binding: ClubSearchItemBinding,
    val clubHomeProductListener: ClubProductListener,
) : BaseViewHolder(binding.root) {
    private val binding: ClubSearchItemBinding = binding
    /**
     * Read once per holder and reused on every bind.
     */
    private val pointsUnit = itemView.context.getString(KitStrings.club_points_unit)
    override fun bind(data: ReceivedCodeItem) {
        val item = data as CodeItem
        binding.ticketView.run {
            setTitle(item.title)
            setDescription(
                ExpirationDescriptionFormatter.getCostDescription(
                    context = context,
                    cost = item.cost
                )
            )
            // Only the first badge is shown. With no badges the badge is hidden, which also clears
            // one left by an earlier item on a reused holder.
            item.badges.firstOrNull()?.let {
                setBadge(
                    it.text,
                    it.badge.tint,
                    it.badge.alpha
                )
            } ?: hideBadge()
            setRequiredPointDescription(
                formatLong(item.price) + " ${pointsUnit}"
            )
            setCtaText(context.getString(KitStrings.club_view_details))
            getImageView().glideLoad(
                url = item.imageUrl,
                decodeFormat = DecodeFormat.PREFER_RGB_565,
                overrideSize = Size(getImageView().width, getImageView().height),
                transformation = CenterCrop()
            )
            getIconView().glideLoad(
                url = item.iconUrl,
                decodeFormat = DecodeFormat.PREFER_RGB_565,
                overrideSize = Size(getIconView().width, getIconView().height),
                transformation = CenterCrop()
            )
            // Both pass the adapter position read at click time (NO_POSITION, -1, while unbound).
            setOnCardClickListener {
                clubHomeProductListener.onClickClubProduct(item.id, item.title, bindingAdapterPosition)
            }
            setOnCtaButtonClickListener {
                clubHomeProductListener.onClickClubProductViewDetails(item.id, item.title, bindingAdapterPosition)
            }
        }
    }
}
