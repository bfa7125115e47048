package cab.tallano.superapp.pro.impl.history.presentation

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import app.superapp.model.WelreDorItem
import app.ui.adapter.ProItemDiffCallback
import app.ui.adapter.ProViewHolderFactory2
import base.WelreDorViewHolder
import listeners.PackageListListener

/** The pro history's rows as their pages arrive, each drawn by the pro pages' row of its view type. */
internal class SnappProHistoryAdapter(private val packageListener: PackageListListener) :
    PagingDataAdapter<WelreDorItem, WelreDorViewHolder>(ProItemDiffCallback()) {

    /** Placeholders are off, so every position holds a loaded row. */
    override fun getItemViewType(position: Int): Int = getItem(position)!!.viewType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelreDorViewHolder =
        ProViewHolderFactory2.create(parent, viewType, packageListener)

    override fun onBindViewHolder(holder: WelreDorViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }
}
