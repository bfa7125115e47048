/*
 * Shows one of two near-identical location dialogs, one for a missing permission and one for a
 * disabled provider, each built from the same custom layout with its own illustration, text, title
 * and button label. Each show method inflates the binding, builds the dialog through buildDialog,
 * wires the positive click, the cancel click and the cancel listener, then calls show. The two
 * dialogs are kept in public fields, so dismissAll can close them and a repeated call can return
 * while one is still showing.
 */
package app.location.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.location.databinding.DialogNoPermissionBinding
import cab.tallano.snappuikit.dialog.TallanoDialog2
import illustration.IllustrationKeyRegistry
import illustration.loadIllustration
import kotlin.jvm.internal.Ref
import supernova.illustration.data.model.IllustrationRequest
import cab.tallano.passenger.PassengerStringResources as LocationStrings

class LocationDialogManager2 {

    /**
     * Exposed as a plain Java field; it keeps the last built dialog after it closes and is
     * replaced on the next call that passes the isShowing check.
     */
    @JvmField
    var providerDialog: TallanoDialog2? = null

    @JvmField
    var permissionDialog: TallanoDialog2? = null

    fun showNoPermissionDialog(
        context: Context,
        listener: View.OnClickListener?,
        cancelListener: View.OnClickListener?,
        onDismiss: () -> Unit
    ) {
        // One mutable flag is handed to both the positive-click action and the cancel listener, so
        // a write by either is visible to the other; each call makes a new flag.
        val isOnDismissCalled = Ref.BooleanRef()

        // Returning here keeps the field pointing at the visible dialog; overwriting it would
        // leave that dialog out of reach of dismissAll.
        if (permissionDialog?.isShowing == true) return

        val binding = DialogNoPermissionBinding.inflate(LayoutInflater.from(context), null, false)
        binding.dialogImage.loadIllustration(
            IllustrationRequest(IllustrationKeyRegistry.getKey(LocationStrings.location_render_1_2xlarge))
        )
        binding.dialogText.setText(LocationStrings.no_location_permission_description)
        permissionDialog = buildDialog(
            context,
            binding,
            LocationStrings.no_location_permission_title,
            LocationStrings.no_location_permission_button_positive
        )

        // The click actions get the binding, the listener and this manager; the last argument, 1
        // here and 0 in showNoProviderDialog, is the only argument that differs between the two
        // dialogs.
        permissionDialog
            ?.positiveClick()
            ?.subscribe(PermissionDialogClickAction(binding, isOnDismissCalled, listener, this, 1))

        permissionDialog
            ?.cancelClick()
            ?.subscribe(LocationDialogClickAction(binding, cancelListener, this, 1))

        permissionDialog?.setOnCancelListener(DialogCancelAction(isOnDismissCalled, onDismiss))
        permissionDialog?.show()
    }

    fun showNoProviderDialog(
        context: Context,
        listener: View.OnClickListener?,
        cancelListener: View.OnClickListener?,
        onDismiss: () -> Unit
    ) {
        val isOnDismissCalled = Ref.BooleanRef()

        if (providerDialog?.isShowing == true) return

        val binding = DialogNoPermissionBinding.inflate(LayoutInflater.from(context), null, false)
        binding.dialogImage.loadIllustration(
            IllustrationRequest(IllustrationKeyRegistry.getKey(LocationStrings.turn_on_location_2xlarge))
        )
        binding.dialogText.setText(LocationStrings.no_location_provider_description)
        providerDialog = buildDialog(
            context,
            binding,
            LocationStrings.no_location_provider_title,
            LocationStrings.no_location_provider_button_positive
        )

        providerDialog
            ?.positiveClick()
            ?.subscribe(PermissionDialogClickAction(binding, isOnDismissCalled, listener, this, 0))

        providerDialog
            ?.cancelClick()
            ?.subscribe(LocationDialogClickAction(binding, cancelListener, this, 0))

        providerDialog?.setOnCancelListener(DialogCancelAction(isOnDismissCalled, onDismiss))
        providerDialog?.show()
    }

    /**
     * Calls both dismiss and cancel on each stored dialog; a null field is skipped by the safe
     * call, and the fields are not cleared afterwards.
     */
    fun dismissAll() {
        providerDialog?.dismiss()
        providerDialog?.cancel()
        permissionDialog?.dismiss()
        permissionDialog?.cancel()
    }

    companion object {

        @JvmStatic
        fun buildDialog(
            context: Context,
            binding: DialogNoPermissionBinding,
            title: Int,
            positiveText: Int
        ): TallanoDialog2 {
            // Both dialogs get a primary positive button, a cancel button, the custom view in
            // non-full-screen mode and cancelable set to true; title and positiveText take string
            // resource ids.
            return TallanoDialog2.Builder(context)
                .title(title)
                .positiveBtnText(positiveText)
                .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY)
                .withCustomView()
                .view(binding.root)
                .fullScreen(false)
                .cancelable(true)
                .showCancel(true)
                .build()
        }
    }
}
