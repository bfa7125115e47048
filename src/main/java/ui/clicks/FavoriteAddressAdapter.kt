package ui.clicks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.favorite.view.FavoriteAddressItemBinding
import cab.tallano.map.recurring.api.data.FavoriteModel

/**
 * The favourite places' list: each row with its name, address and details, an edit button and, while
 * a destination may be chosen ([addEnabled]), a button that takes the place as the destination.
 */
class FavoriteAddressAdapter(
    private val favorites: List<FavoriteModel>,
    private val addEnabled: Boolean,
) : RecyclerView.Adapter<FavoriteAddressAdapter.ViewHolder>() {

    @JvmField
    var clickCallback: ClickCallback? = null

    class ViewHolder(val binding: FavoriteAddressItemBinding) : RecyclerView.ViewHolder(binding.root) {
        @JvmField
        val primaryActionView: View = binding.cellFavoriteAddressEditBtn

        @JvmField
        val secondaryActionView: View = binding.cellFavoriteAddressSelectBtn

        companion object {
            /** The state a row's click reports: the rows of this list don't move. */
            const val STABLE = 0
        }
    }

    /** [listener] hears the row's position, the clicked button's id and the row's state. */
    fun setItemClickListener(listener: (position: Int, id: Int, clickState: Int) -> Unit) {
        clickCallback = ClickCallback { id, position, _ -> listener(position, id, ViewHolder.STABLE) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(FavoriteAddressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val favorite = favorites[position]
        holder.binding.cellFavoriteAddressTitleTv.text = favorite.name
        holder.binding.cellFavoriteAddressAreaTv.text = favorite.formattedAddress?.formattedAddress
        holder.binding.cellFavoriteAddressDetailTv.text = favorite.detailAddress
        holder.secondaryActionView.visibility = if (addEnabled) View.VISIBLE else View.GONE
        holder.primaryActionView.setOnClickListener(ItemClickListener(this, holder, position, 0))
        holder.secondaryActionView.setOnClickListener(ItemClickListener(this, holder, position, 1))
    }

    override fun getItemCount(): Int = favorites.size
}
