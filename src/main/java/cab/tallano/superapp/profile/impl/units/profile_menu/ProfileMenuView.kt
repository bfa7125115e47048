/*
 * Shows the profile menu as a list driven by a side-menu adapter and runs the app-update screens:
 * update and install dialogs, an install-permission dialog, a download dialog whose text tracks
 * progress, an install progress dialog and snack bars. Dialog button clicks arrive as Rx streams,
 * and each subscription forwards to the presenter. The subscriptions go into the one
 * CompositeDisposable, which bind creates and unBind disposes. The install and download dialogs
 * share installDialog, and error snack bars attach to it while it shows. bind must come before
 * initSideMenuItems, which reads nonNullBinding.
 */
package cab.tallano.superapp.profile.impl.units.profile_menu

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.autoupdate.UpdateDialogFactory
import app.autoupdate.getDownloadErrorSnackBar
import app.autoupdate.getInstallErrorSnackBar
import app.autoupdate.getInstallProgressDialog
import app.autoupdate.getInstallSnackBar
import app.autoupdate.getMemoryErrorSnackBar
import app.drawable.DrawableIds
import app.drawable.IdResources
import cab.tallano.passenger.PassengerStringResources
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import app.ui.extensions.getStatusBarHeight
import app.ui.extensions.ViewUtils
import bindings.ProfileMenuViewBinding
import bindings.SideMenuViewDownloadUpdateBinding
import bindings.SideMenuViewUpdateBinding
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.core.data.model.responses.UpdateConfig
import cab.tallano.snappuikit.dialog.TallanoDialog2
import profile.menu.ProfileMenuPresenter
import io.reactivex.disposables.CompositeDisposable
import sidemenu.ui.SideMenuAdapter
import sidemenu.ui.SideMenuItemClickListener
import superapp.sidemenu.TextSuperappSideMenuRow as TextMenuRow
import superapp.sidemenu.ViewTypeProvider

class ProfileMenuView :
    LinearLayout,
    BaseViewWithBinding<ProfileMenuPresenter, ProfileMenuViewBinding>,
    SideMenuItemClickListener {
    private var binding: ProfileMenuViewBinding? = null
    private var presenter: ProfileMenuPresenter? = null
    /**
     * Created in bind and disposed in unBind; a disposed CompositeDisposable disposes at once any
     * subscription added to it, so clicks subscribed after unBind are never delivered.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * Holds whichever of showInstallDialog and showDownloadDialog ran last. updateDownloadDialog,
     * updateDownloadDialogDesc, enableInstallButton and the error snack-bar helpers all act on it,
     * and unBind dismisses and clears it.
     */
    private var installDialog: TallanoDialog2? = null
    /**
     * Replaced by showInstallProgressDialog, dismissed but kept by hideInstallProgress, and
     * cleared by unBind.
     */
    private var progressDialog: AlertDialog? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet?) : super(context, attr)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr, defStyleAttr
    )

    /**
     * Built with this view, which implements SideMenuItemClickListener; onMenuItemClick passes
     * each click on to the presenter.
     */
    internal val sideMenuAdapter = SideMenuAdapter(this@ProfileMenuView)
    /**
     * Throws if read before bind or after unBind, since binding is then null.
     */
    private val nonNullBinding: ProfileMenuViewBinding
        get() = binding!!

    override fun bind(binding: ProfileMenuViewBinding) {
        this.binding = binding
        // A fresh container on every bind, because the one from the last unBind is disposed and
        // would dispose anything added to it.
        disposables = CompositeDisposable()
        nonNullBinding.profileMenuAppbar.setNavigationOnClickListener { presenter?.onCloseClicked() }
        nonNullBinding.profileMenuAppbar.navigationIconButton?.contentDescription = ViewUtils.getString(
            this,
            PassengerStringResources.description_action_prev_page
        )
    }

    override fun setPresenter(presenter: ProfileMenuPresenter) {
        this.presenter = presenter
    }

    /**
     * A null id yields null without a lookup; a non-null one is read as a string resource.
     */
    fun getStringOf(icon: Int?): String? {
        return icon?.let { context.getString(it) }
    }

    fun getClubPointsLabel(point: String) = context.getString(PassengerStringResources.super_app_profile_menu_club_label, point)

    fun getClubCaption() = context.getString(PassengerStringResources.super_app_profile_menu_club_caption)

    fun getUpdateLabel(version: String) = context.getString(PassengerStringResources.super_app_profile_menu_update_label, version)

    fun updateRowItem(row: ViewTypeProvider) {
        sideMenuAdapter.updateRow(row)
    }

    internal fun removeRow(row: TextMenuRow) {
        sideMenuAdapter.removeRow(row)
    }

    /**
     * The adapter gets its own mutable copy of items before it is attached to the recycler view,
     * so it does not hold the caller's list.
     */
    fun initSideMenuItems(items: List<ViewTypeProvider>) {
        sideMenuAdapter.items = items.toMutableList()
        nonNullBinding.rvSuperappSideMenu.adapter = sideMenuAdapter
    }

    override fun onMenuItemClick(menuItem: ViewTypeProvider) {
        presenter?.onMenuItemClick(menuItem)
    }

    override fun unBind() {
        // Ends every dialog click subscription. Both dialogs are dismissed so their windows go,
        // and the references are cleared so a later bind starts with none.
        disposables?.takeUnless { it.isDisposed }?.dispose()
        binding = null
        installDialog?.dismiss()
        installDialog = null
        progressDialog?.dismiss()
        progressDialog = null
    }



    /**
     * Does nothing when updateConfig is null, and the config is not read otherwise. The update
     * button only calls the presenter. The dialog is kept in no field, so unBind does not dismiss
     * it.
     */
    fun showClassicUpdateModal(updateConfig: UpdateConfig?) {
        updateConfig?.let {
            val inflater = LayoutInflater.from(context)
            val contentView = SideMenuViewUpdateBinding.inflate(inflater, this, false)
            contentView.viewUpdateButton.setOnClickListener {
                presenter?.onUpdatePositiveButtonClick()
            }

            val dialog = TallanoDialog2.Builder(context)
                .withCustomView()
                .view(contentView.root)
                .fullScreen(true)
                .showOnBuild(true)
                .showCancel(true)
                .build()

            // The subscription is created inside the add call, so while disposables is null
            // (before bind) no cancel handling is attached.
            dialog.cancelClick()?.let { cancelClick ->
                disposables?.add(
                    cancelClick.subscribe { dialog.dismiss() },
                )
            }
        }
    }

    /*****************  show install dialog and controls functions ******************/

    fun showInstallDialog(){
        // Builds a non-cancelable install prompt into installDialog. The positive button calls
        // onInstallPositiveButtonClick, while the negative button and the cancel control both call
        // onInstallNegativeButtonClick.
        val inflater = LayoutInflater.from(context)
        val contentView = SideMenuViewDownloadUpdateBinding.inflate(inflater, this, false)
        contentView.viewDownloadUpdateTitle.setText(PassengerStringResources.super_app_profile_install_download_title)
        contentView.viewDownloadUpdateDescription.setText(PassengerStringResources.super_app_profile_install_download_desc)
        installDialog = TallanoDialog2.Builder(context).withCustomView()
            .view(contentView.root)
            .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY)
            .positiveBtnText(PassengerStringResources.super_app_profile_install)
            .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
            .negativeBtnText(PassengerStringResources.super_app_profile_install_later)
            .fullScreen(true)
            .cancelable(false)
            .showOnBuild(true)
            .showCancel(true)
            .build()
        installDialog?.apply {
            positiveClick()?.let {
                disposables?.add(it.subscribe { presenter?.onInstallPositiveButtonClick() })
            }
            negativeClick()?.let {
                disposables?.add(it.subscribe { presenter?.onInstallNegativeButtonClick() })
            }
            cancelClick()?.let {
                disposables?.add(it.subscribe { presenter?.onInstallNegativeButtonClick() })
            }
        }
    }

    /**
     * Takes its dialog from the factory. Each of the two handlers dismisses it before telling the
     * presenter, and both are attached before show is called.
     */
    fun showAutoUpdatePermissionDialog(appUpdateUiHelper: UpdateDialogFactory) {
        val dialog = appUpdateUiHelper.getInstallPermissionDialog(context)
        dialog.positiveClick()
            ?.let {
                // subscribe runs before the add, so this subscription exists even while
                // disposables is null.
                it.subscribe {
                    dialog.dismiss()
                    presenter?.onInstallPermissionConfirmClicked()
                }?.let { disposable -> disposables?.add(disposable) }
            }
        dialog.cancelClick()?.let {
            it.subscribe {
                dialog.dismiss()
                presenter?.onInstallPermissionCloseClicked()
            }?.let { disposable -> disposables?.add(disposable) }
        }
        dialog.show()
    }

    fun showInstallProgressDialog() {
        // Any earlier progress dialog is dismissed first, so repeated calls leave only the new one
        // on screen.
        progressDialog?.dismiss()
        progressDialog = getInstallProgressDialog(context)
        progressDialog?.show()
    }

    fun hideInstallProgress() {
        // The reference stays, so a later showInstallProgressDialog or unBind dismisses it again.
        progressDialog?.dismiss()
    }

    fun showDownloadDialog() {
        // Reuses the install layout without setting its texts. The positive button starts disabled
        // until enableInstallButton or updateDownloadDialog enables it. The negative button,
        // labelled stop, and cancel both call onDownloadNegativeButtonClick, and unlike the
        // install prompt this dialog is cancelable.
        val inflater = LayoutInflater.from(context)
        val contentView = SideMenuViewDownloadUpdateBinding.inflate(inflater, this, false)
        installDialog = TallanoDialog2.Builder(context).withCustomView()
            .view(contentView.root)
            .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY)
            .positiveBtnText(PassengerStringResources.super_app_profile_install)
            .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
            .negativeBtnText(PassengerStringResources.super_app_profile_stop)
            .fullScreen(true)
            .cancelable(true)
            .showOnBuild(true)
            .showCancel(true)
            .build()
        installDialog?.disablePositiveButton()

        if (installDialog?.negativeClick() != null) {
            disposables?.add(
                installDialog!!.negativeClick()!!.subscribe { presenter?.onDownloadNegativeButtonClick() },
            )
        }

        if (installDialog?.cancelClick() != null) {
            disposables?.add(
                installDialog!!.cancelClick()!!.subscribe { presenter?.onDownloadNegativeButtonClick() },
            )
        }
    }


    fun updateDownloadDialog() {
        // Acts only while installDialog is showing and turns the download dialog into the prompt
        // of showInstallDialog: the positive button is enabled, the negative label, title and
        // description match that prompt, and the dialog stops being cancelable.
        installDialog?.takeIf { it.isShowing }?.let { dialog ->
            dialog.enablePositiveButton()
            dialog.setNegativeButtonText(PassengerStringResources.super_app_profile_install_later)
            dialog.findViewById<TextView>(IdResources.view_download_update_title)?.setText(PassengerStringResources.super_app_profile_install_download_title)
            dialog.findViewById<TextView>(IdResources.view_download_update_description)?.setText(PassengerStringResources.super_app_profile_install_download_desc)
            dialog.setCancelable(false)
            // The subscriptions from showDownloadDialog stay in disposables, but each clicks()
            // subscription replaces the button's listener, so only these fire.
            dialog.positiveClick()?.let {
                disposables?.add(it.subscribe { presenter?.onInstallPositiveButtonClick() })
            }
            dialog.negativeClick()?.let {
                disposables?.add(
                    it.subscribe {
                        presenter?.onInstallNegativeButtonClick()
                    },
                )
            }
            dialog.cancelClick()?.let {
                disposables?.add(
                    it.subscribe {
                        presenter?.onInstallNegativeButtonClick()
                    },
                )
            }
        }
    }

    fun updateDownloadDialogDesc(current: Long, total: Long) {
        // desc is null when no dialog is stored or the view is absent, and then nothing changes.
        val desc = installDialog?.findViewById<TextView>(IdResources.view_download_update_description)
        // Either count at zero picks the initial text. Otherwise both values fill the format
        // string as decimal strings, so current 512 and total 2048 pass "512" and "2048".
        if (current == 0L || total == 0L) {
            desc?.setText(PassengerStringResources.super_app_profile_download_update_desc_init)
            return
        }
        val text = "${ViewUtils.getString(this, PassengerStringResources.super_app_profile_download_update_desc)}".format(current.toString(), total.toString())
        desc?.text = text
    }

    fun autoDownloadDialogIsShowing(): Boolean {
        // True only while the stored dialog, from either showInstallDialog or showDownloadDialog,
        // is showing; false after unBind clears it.
        return installDialog != null && installDialog!!.isShowing
    }

    // region =====================================   AUTO UPDATE SNACK BAR FUNCTIONS =====================================

    fun showUpToDateSnackBar() {
        TallanoSnackbar.make(
            this,
            PassengerStringResources.super_app_profile_app_update_to_date,
            8000,
        )
            .setType(TallanoSnackbar.TYPE_NEUTRAL)
            .setPrimaryAction(PassengerStringResources.okay) { }
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .setGravity(Gravity.TOP)
            .show()
    }

    fun enableInstallButton() {
        // Pairs with the disabled positive button of showDownloadDialog; does nothing when no
        // dialog is stored.
        installDialog?.enablePositiveButton()
    }

    fun showInstallSnackBar() {
        // Attached to this view; the two lambdas forward the yes and no choices to the same
        // presenter handlers as the install dialog's buttons.
        getInstallSnackBar(
            this,
            {
                // on yes button clicked
                presenter?.onInstallPositiveButtonClick()
            },
            {
                // on no button clicked
                presenter?.onInstallNegativeButtonClick()
            },
        ).show()
    }

    fun showInstallErrorSnackBar() {
        // The parent and top offset come from the helpers below, which switch to the install
        // dialog while it shows.
        getInstallErrorSnackBar(
            getErrorSnackBarView(),
            getSnackBarViewTopOffset(),
        ).show()
    }

    fun showDownloadErrorSnackBar() {
        getDownloadErrorSnackBar(
            getErrorSnackBarView(),
            getSnackBarViewTopOffset(),
        ).show()
    }

    fun showMemoryErrorSnackBar() {
        getMemoryErrorSnackBar(
            getErrorSnackBarView(),
            getSnackBarViewTopOffset(),
        ).show()
    }

    private fun getErrorSnackBarView(): View {
        // is install dialog is showing the parent of error snack bar should be the install dialog
        // otherwise its parent must be this view.
        return if (installDialog?.isShowing == true) {
            // A null content view, or any exception from the lookup, falls back to this view.
            try {
                installDialog?.findViewById<View>(android.R.id.content) ?: this
            } catch (e: Exception) {
                this
            }
        } else {
            this
        }
    }

    private fun getSnackBarViewTopOffset(): Int {
        // The offset is the status bar height only while installDialog shows, matching the dialog
        // parent chosen above; otherwise it is 0.
        return if (installDialog?.isShowing == true) {
            getStatusBarHeight()
        } else {
            0
        }
    }

    // endregion

    companion object {
        const val defaultCode = 0
    }
}
