/*
 * Wraps a FaqItemBinding's root view as a RecyclerView view holder; the binding object itself is
 * not stored.
 */
package faq.adapter

import androidx.recyclerview.widget.RecyclerView
import databinding.FaqItemBinding

internal class BindingViewHolder(binding: FaqItemBinding) : RecyclerView.ViewHolder(binding.root)
