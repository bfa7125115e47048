/*
 * Feeds a RecyclerView with favorites plus an add-favorite row and reports taps through
 * OnListItemClick. getItemCount and getItemViewType together place the add row after the last
 * favorite, or alone when the list is empty. Both row types share BaseViewHolder, which uses the
 * inflated root as the text view and tints its compound drawables from the theme attribute in
 * iconsTintColor. updateItems and updateIconColor rebind everything; hideEndAddButton only sets a
 * flag.
 */
package cab.tallano.map.search.presentation.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cab.tallano.map.recurring.api.data.FavoriteModel
import app.ui.extensions.getString
import cab.tallano.map.R
import cab.tallano.map.databinding.SearchViewListAddFavoriteBinding
import cab.tallano.map.databinding.SearchViewListFavoriteBinding
import com.google.android.material.color.MaterialColors
import com.google.android.material.textview.MaterialTextView

class FavoriteListAdapter(
    val itemClickListener: OnListItemClick,
) : RecyclerView.Adapter<FavoriteListAdapter.BaseViewHolder>() {

    /**
     * Holds a theme attribute id, not a color value; it is resolved against each row's theme when
     * the row is bound.
     */
    @AttrRes
    private var iconsTintColor: Int = R.attr.colorSecondary
    private var favoriteModels: List<FavoriteModel> = emptyList()
    /**
     * Only governs the trailing add row; with an empty list the add row is still shown as the
     * single row.
     */
    private var isShouldShowAddButton: Boolean = true

    /**
     * Assigns the list and tint without notifying; later changes go through updateItems or
     * updateIconColor so rows rebind.
     */
    constructor(
        favoriteModels: List<FavoriteModel>,
        itemClickListener: OnListItemClick,
        @AttrRes iconsTintColor: Int = R.attr.colorSecondary,
    ) : this(itemClickListener) {
        this.favoriteModels = favoriteModels
        this.iconsTintColor = iconsTintColor
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(list: List<FavoriteModel>?) {
        // A null list is stored as empty, which leaves just the add row.
        favoriteModels = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // For example, 3 favorites with the add row gives 4 rows, 3 without it gives 3, and 0
        // favorites gives 1 row in either case.
        return if (favoriteModels.isNotEmpty()) {
            if (isShouldShowAddButton)
                1 + favoriteModels.size
            else
                favoriteModels.size
        } else {
            1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            favoriteModels.isEmpty() -> TYPE_ADD_BUTTON
            // Index equal to the list size is the slot after the last favorite; when the add row
            // is hidden the count never reaches it.
            position == favoriteModels.size -> TYPE_ADD_BUTTON
            else -> TYPE_FAVORITE_ITEM
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is FavoriteViewHolder) {
            val favoriteModel = favoriteModels[position]
            holder.bind(favoriteModel.name ?: "", iconsTintColor)
        } else if (holder is AddFavoriteViewHolder) {
            // An add row at position 0 means the list is empty, so it gets the add-favorite title;
            // a trailing add row gets the shorter title.
            val titleRes = if (position == 0) R.string.search_add_favorite else R.string.search_add
            holder.bind(holder.itemView.getString(titleRes), iconsTintColor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_FAVORITE_ITEM) {
            val binding = SearchViewListFavoriteBinding.inflate(layoutInflater, parent, false)
            FavoriteViewHolder(binding)
        } else {
            val binding = SearchViewListAddFavoriteBinding.inflate(layoutInflater, parent, false)
            AddFavoriteViewHolder(binding)
        }
    }

    /**
     * The row count changes only after the next refresh, updateItems or updateIconColor call.
     */
    fun hideEndAddButton() {
        isShouldShowAddButton = false
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    fun updateIconColor(@AttrRes iconsTintColor: Int) {
        this.iconsTintColor = iconsTintColor
        notifyDataSetChanged()
    }

    inner class FavoriteViewHolder(binding: SearchViewListFavoriteBinding) : BaseViewHolder(binding) {
        init {
            favoriteNameView.setOnClickListener {
                // A row being removed or not yet laid out has no position, and indexing the list
                // with it would fail.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                itemClickListener.onItemClicked(adapterPosition, favoriteModels[adapterPosition])
            }
        }
    }

    inner class AddFavoriteViewHolder(binding: SearchViewListAddFavoriteBinding) : BaseViewHolder(binding) {
        init {
            itemView.setOnClickListener {
                itemClickListener.onAddFavoriteClicked()
            }
        }
    }

    abstract inner class BaseViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Both row layouts need a MaterialTextView as their root, or this cast throws.
         */
        val favoriteNameView: MaterialTextView = binding.root as MaterialTextView

        open fun bind(text: String, @AttrRes tintColor: Int? = null) {
            favoriteNameView.text = text
            // A null tint leaves the drawables' current tint unchanged.
            tintColor?.let {
                TextViewCompat.setCompoundDrawableTintList(
                    favoriteNameView,
                    ColorStateList.valueOf(MaterialColors.getColor(favoriteNameView, it)),
                )
            }
        }
    }

    interface OnListItemClick {
        fun onItemClicked(position: Int, model: FavoriteModel)
        fun onAddFavoriteClicked()
    }

    companion object {
        private const val TYPE_FAVORITE_ITEM = 1
        private const val TYPE_ADD_BUTTON = 2
    }
}
