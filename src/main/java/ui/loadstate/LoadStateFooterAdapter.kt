/*
 * Paging footer adapter that inflates one load-state row and binds each LoadState to it. Every
 * holder it creates shares the single retry callback passed in at construction.
 */
package ui.loadstate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import databinding.ItemLoadStateBinding

internal class LoadStateFooterAdapter(
    private val retry: () -> Unit,
) : LoadStateAdapter<LoadStateViewHolder>() {
    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) = holder.onBind(loadState)
    /**
     * attachToRoot is false because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        LoadStateViewHolder(ItemLoadStateBinding.inflate(LayoutInflater.from(parent.context), parent, false), retry)
}
