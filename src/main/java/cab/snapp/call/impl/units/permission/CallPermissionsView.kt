/*
 * Hosts the permission screen's view but keeps no binding or presenter, because bind, unBind and
 * setPresenter do nothing. Its one working call, showPermissionDialog, asks
 * PermissionDialogProviderFactory for a provider matching the PermissionType. It then shows that
 * dialog with the given callbacks and returns the resulting TallanoDialog2.
 */
package cab.snapp.call.impl.units.permission

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.call.impl.core.manager.factory.permission.PermissionType
import cab.tallano.snappuikit.dialog.TallanoDialog2
import callpermission.PermissionPresenter
import databinding.CallPermissionsBinding
import permissiondialog.PermissionDialogProviderFactory
import ride.call.getInflater

/**
 * Class CallPermissionsView inherits from ConstraintLayout, implements BaseViewWithBinding in MVP pattern.
 *
 */
class CallPermissionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BaseViewWithBinding<PermissionPresenter, CallPermissionsBinding> {

    /**
     * The binding and presenter are ignored, so nothing in this view depends on the order of the
     * unit's lifecycle calls.
     */
    override fun unBind() = Unit

    override fun bind(data: CallPermissionsBinding?) = Unit

    override fun setPresenter(presenter: PermissionPresenter?) = Unit

    /**
     * Shows custom permission dialog with given type.
     */
    fun showPermissionDialog(
        type: PermissionType,
        onEnable: () -> Unit,
        onCancel: () -> Unit
    ): TallanoDialog2 {
        // The dialog is built from this view's own context and inflater, so it lives in whatever
        // context the view was created with.
        return PermissionDialogProviderFactory.create(type, context, getInflater()).show(onEnable, onCancel)
    }
}
