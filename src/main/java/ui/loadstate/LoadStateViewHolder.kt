/*
 * Shows either a progress indicator or a retry button for a paging load state.
 */
package ui.loadstate

import android.view.View
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemLoadStateBinding

internal class LoadStateViewHolder(
    private val binding: ItemLoadStateBinding,
    private val retry: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(loadState: LoadState) {
        val isLoading = loadState is LoadState.Loading
        binding.loading.visibility = if (isLoading) View.VISIBLE else View.GONE
        // Every non-loading state, NotLoading included, shows the retry button, and the two views
        // are never visible together.
        binding.btnTryAgain.visibility = if (!isLoading) View.VISIBLE else View.GONE
        // The listener is set again on each bind and calls retry whatever the state.
        binding.btnTryAgain.setOnClickListener { retry() }
    }
}
