package app.ridehistory.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import app.ridehistory.databinding.LoadStateFooterBinding

/**
 * An adapter class for implementing Load State.
 *
 * @param retry The function to retry request for data.
 */
internal class LoadStateAdapter(private val retry: () -> Unit) : androidx.paging.LoadStateAdapter<LoadStateViewHolder>() {
    /**
     * Paging binds again on every load state change, so visibility always follows the latest
     * state.
     */
    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    /**
     * Every footer holder gets the same retry callback passed to this adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val binding = LoadStateFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadStateViewHolder(binding, retry)
    }
}
