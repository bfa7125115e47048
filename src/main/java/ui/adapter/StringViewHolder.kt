/*
 * Holds one changelog row and writes its string into tvText with a bullet and a space in front, so
 * "Faster loading" shows as "• Faster loading".
 */
package ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.updateui.ItemChangelogBinding

internal class StringViewHolder(val binding: ItemChangelogBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: String) {
        binding.tvText.text = buildString {
            append("\u2022")
            append(" ")
            append(data)
        }
    }
}
