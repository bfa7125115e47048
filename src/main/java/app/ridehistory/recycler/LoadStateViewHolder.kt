package app.ridehistory.recycler

import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import app.ridehistory.databinding.LoadStateFooterBinding

/**
 * ViewHolder showing the load state footer of the list.
 *
 * @param binding The binding which holds the view.
 * @param retry The function to retry request for data.
 */
class LoadStateViewHolder(private val binding: LoadStateFooterBinding, private val retry: () -> Unit) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This function binds the given [loadState] to the views of binding.
     *
     * @param loadState The [LoadState] given to the viewHolder from the adapter.
     */
    fun bind(loadState: LoadState) {
        // Set again on each bind; it only forwards to the retry function given to this holder.
        binding.retry.setOnClickListener {
            retry.invoke()
        }
        // For NotLoading the spinner, retry button and error message are all hidden, leaving the
        // footer blank.
        binding.loading.isVisible = loadState is LoadState.Loading

        val isError = loadState is LoadState.Error
        binding.retry.isVisible = isError
        binding.errorMessage.isVisible = isError
    }
}
