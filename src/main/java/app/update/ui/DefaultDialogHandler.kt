/*
 * Builds the three update dialogs as TallanoDialog2 instances, each from its own view binding. The
 * pre- and post-update builders create the dialog first with cancel turned off. They then fill the
 * views and wire buttons that dismiss the dialog before calling the caller's lambda. Optional
 * texts go through showText, which hides a view whose text is null or blank. boldPart styles a
 * substring of a string resource in bold.
 */
package app.update.ui

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.autoupdate.UpdateDialogFactory
import app.image.loadUrlInto
import app.update.VersionUpdateInfo
import app.updateui.ItemChangelogBinding
import app.updateui.PermissionDialogBinding
import app.updateui.PostUpdateDialogBinding
import app.updateui.PreUpdateDialogBinding
import cab.tallano.passenger.R
import cab.tallano.snappuikit.dialog.TallanoDialog2

/**
 * The update dialogs, each a bottom sheet with its own view: what the next version brings (before
 * the update), what the installed one brought (after it), and why the app asks to install packages.
 */
object DefaultDialogHandler : UpdateDialogFactory {

    override fun buildAndSetupPreUpdateDialog(
        context: Context,
        updateInfo: VersionUpdateInfo,
        storySegmentsCallback: (Int) -> Unit,
        onDismiss: (DialogInterface) -> Unit,
        onUserClose: (View) -> Unit,
    ): TallanoDialog2 {
        val binding = PreUpdateDialogBinding.inflate(LayoutInflater.from(context))
        // Built before the views are filled so that the click listeners below can capture the
        // dialog and dismiss it.
        val dialog = customDialog(context, binding.root)
        binding.tvTitle.text = updateInfo.title
        binding.ivTitleIcon.loadUrlInto(updateInfo.titleIconUrl)
        // Hidden when there is no illustration URL; the load is still called with the null.
        binding.ivIllus.isVisible = updateInfo.illustrationUrl != null
        binding.ivIllus.loadUrlInto(updateInfo.illustrationUrl)
        binding.tvHint.showText(updateInfo.hint)
        binding.tvHintDescription.showText(updateInfo.hintDescription)
        binding.rvChangelist.layoutManager = LinearLayoutManager(context)
        // The adapter keeps the changelist as given, one row per string.
        binding.rvChangelist.adapter = ChangelogAdapter(updateInfo.changelist)
        binding.btnPositive.setText(R.string.app_update_btn_update)
        // The update is taken once the user has gone through every item of the list.
        binding.btnPositive.setOnClickListener {
            dialog.dismiss()
            // The callback gets the item count, for example 4 for a four-entry changelist.
            storySegmentsCallback(updateInfo.changelist.size)
        }
        binding.ivCloseIcon.setOnClickListener {
            dialog.dismiss()
            onUserClose(it)
        }
        dialog.setOnDismissListener(onDismiss)
        return dialog
    }

    override fun buildPostUpdateDialog(
        context: Context,
        illusUrl: String?,
        changelist: String?,
        isAutoUpdateTarget: Boolean,
        withInstallPermissionButton: Boolean,
        onPositiveClick: (View) -> Unit,
        onUserClose: (View) -> Unit,
    ): TallanoDialog2 {
        val binding = PostUpdateDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = customDialog(context, binding.root)
        binding.ivIllus.loadUrlInto(illusUrl)
        binding.tvTitle.setText(
            if (isAutoUpdateTarget) R.string.app_update_auto_post_update_dialog_title else R.string.app_update_regular_post_update_dialog_title,
        )
        // Auto-update builds tell how later updates come; the others only what this one brought.
        binding.tvDescription.isVisible = isAutoUpdateTarget
        if (isAutoUpdateTarget) {
            // boldPart returns the plain string when the bold part does not occur in the
            // description.
            binding.tvDescription.text = context.boldPart(
                R.string.app_update_auto_post_update_dialog_description,
                R.string.app_update_auto_post_update_dialog_description_bold_part,
            )
        }
        // The title hides on a null or blank changelist, the same test showText applies to
        // tvChangelist below, so the two appear and hide together.
        binding.tvChangelogTitle.isVisible = !changelist.isNullOrBlank()
        binding.tvChangelogTitle.setText(R.string.app_update_post_update_dialog_changelog_title)
        binding.tvChangelist.showText(changelist)
        // Only the label follows withInstallPermissionButton; the click does the same either way,
        // dismissing and then calling onPositiveClick.
        binding.btnPositive.setText(
            if (withInstallPermissionButton) R.string.app_update_auto_post_update_dialog_button else R.string.app_update_regular_post_update_dialog_button,
        )
        binding.btnPositive.setOnClickListener {
            dialog.dismiss()
            onPositiveClick(it)
        }
        binding.ivCloseIcon.setOnClickListener {
            dialog.dismiss()
            onUserClose(it)
        }
        return dialog
    }

    override fun getInstallPermissionDialog(context: Context): TallanoDialog2 {
        val binding = PermissionDialogBinding.inflate(LayoutInflater.from(context))
        // The same bold rule as the post-update description.
        binding.tvText.text = context.boldPart(R.string.install_permission_info_description, R.string.install_permission_info_description_bold_part)
        // Unlike the other two builders, this one uses the builder's title and positive button and
        // shows cancel. No click handler is set here.
        return TallanoDialog2.Builder(context)
            .withCustomView()
            .view(binding.root)
            .title(R.string.install_permission_info_title)
            .positiveBtnText(R.string.install_permission_info_confirm)
            .showCancel(true)
            .build()
    }

    /**
     * Cancel is off; each layout's close icon, wired in the builders, is the way out.
     */
    private fun customDialog(context: Context, view: View): TallanoDialog2 =
        TallanoDialog2.Builder(context).withCustomView().view(view).showCancel(false).build()

    /**
     * The text is set even when hidden, so a later visibility change shows the last value.
     */
    private fun android.widget.TextView.showText(text: CharSequence?) {
        isVisible = !text.isNullOrBlank()
        this.text = text
    }

    /** The text of [textId] with the words of [boldPartId] in bold, where it holds them. */
    private fun Context.boldPart(textId: Int, boldPartId: Int): CharSequence {
        val text = getString(textId)
        val bold = getString(boldPartId)
        // Only the first occurrence is bolded. Example: the text "Allow installs from this source"
        // with bold "this source" gives start 20 and a bold span from 20 to 31. A bold part that
        // is not in the text leaves it plain.
        val start = text.indexOf(bold)
        if (start < 0) return text
        return SpannableString(text).apply { setSpan(StyleSpan(Typeface.BOLD), start, start + bold.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

    /**
     * A fixed list with no update method, so a new changelist needs a new adapter.
     */
    private class ChangelogAdapter(private val items: List<String>) : RecyclerView.Adapter<ChangelogAdapter.Holder>() {
        class Holder(val binding: ItemChangelogBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * attachToParent is false because RecyclerView adds the row view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemChangelogBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            /**
             * position indexes items directly, so rows follow the list's order.
             */
            holder.binding.tvText.text = items[position]
        }

        override fun getItemCount() = items.size
    }
}
