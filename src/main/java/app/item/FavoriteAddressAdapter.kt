/*
 * Shows favourite places in a RecyclerView. Each bind reads the held list by position, so the rows
 * follow whatever order that list is in at bind time.
 */
package app.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.favorite.view.SortFavoriteAddressesBinding
import cab.tallano.map.recurring.api.data.FavoriteModel

/**
 * The sort screen's rows: the passenger's favourite places in the list's order, which the screen's
 * drag moves in place.
 */
class FavoriteAddressAdapter(private val favorites: MutableList<FavoriteModel>) :
    RecyclerView.Adapter<FavoriteAddressAdapter.ViewHolder>() {

    /**
     * The holder keeps the FavoriteModel it was last bound to, so getItemName reports that place's
     * name, or null before any bind.
     */
    class ViewHolder(val binding: SortFavoriteAddressesBinding) : RecyclerView.ViewHolder(binding.root), NamedItem {
        var favorite: FavoriteModel? = null

        override fun getItemName(): String? = favorite?.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(SortFavoriteAddressesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val favorite = favorites[position]
        holder.favorite = favorite
        holder.binding.addressTitleTxt.text = favorite.name
        // The area line comes from the nested formattedAddress; when that is null, the text is set
        // to null.
        holder.binding.addressAreaTxt.text = favorite.formattedAddress?.formattedAddress
        holder.binding.addressDetailTxt.text = favorite.detailAddress
        // The row's accessibility description is the place's name.
        holder.itemView.contentDescription = favorite.name
    }

    override fun getItemCount(): Int = favorites.size
}
