/*
 * Shows the Paging load state as a footer row. A loading view appears while loading and retry
 * controls appear on error. The whole block is hidden for any other state.
 */
package support2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources21.LayoutIds
import app.support.viewbinding.NetworkStateBinding

class NetworkStateAdapter(
    private val retryCallback: (() -> Unit)? = null
) : LoadStateAdapter<NetworkStateAdapter.NetworkStateViewHolder>() {

    override fun onBindViewHolder(holder: NetworkStateViewHolder, loadState: LoadState) = holder.bind(loadState)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): NetworkStateViewHolder {
        return NetworkStateViewHolder(parent)
    }

    inner class NetworkStateViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(LayoutIds.item_network_state, parent, false)
        ) {

        private val binding = NetworkStateBinding.bind(itemView)

        fun bind(loadState: LoadState) {
            val isLoading = loadState is LoadState.Loading
            val isError = loadState is LoadState.Error

            binding.apply {
                supportNetworkLoadState.isVisible = isLoading || isError
                loadingView.isVisible = isLoading

                // Without a retry callback the retry views are never touched here, so their
                // visibility comes from the layout.
                retryCallback?.let {
                    retryImageButton.stopAnimating()
                    retryImageButton.isVisible = isError
                    retryTextView.isVisible = isError
                    // Only the image button gets a click listener; no listener is set on the retry
                    // text here.
                    retryImageButton.setOnClickListener {
                        retryCallback.invoke()
                    }
                }
            }
        }
    }
}
