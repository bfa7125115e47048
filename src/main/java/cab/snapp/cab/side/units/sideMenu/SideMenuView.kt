/*
 * Side-menu view that holds its binding between bind and unBind and forwards toolbar-close,
 * support and item clicks to the presenter. It shows the menu items through an adapter created on
 * first use and toggles a badge on the support button. Presenter calls use safe calls, so clicks
 * arriving before setPresenter are dropped. Any binding access after unBind throws.
 */
package cab.snapp.cab.side.units.sideMenu

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SideMenuViewBinding
import app.resources16.AttrResources
import app.resources16.StringResources
import app.sidemenu.SideMenuItem
import app.ui.extensions.getString
import app.view.ext.getColorFromAttribute
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.cab.side.units.sideMenu.adapters.SideMenuAdapter
import sidemenu.SideMenuPresenter

class SideMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    BaseViewWithBinding<SideMenuPresenter, SideMenuViewBinding> {

    private var binding: SideMenuViewBinding? = null
    private var presenter: SideMenuPresenter? = null

    /**
     * Throws NullPointerException when read before bind or after unBind.
     */
    private val currentBinding: SideMenuViewBinding
        get() = binding!!

    val supportButton: View
        get() = currentBinding.sideMenuCallSupport

    /**
     * Hides the keyboard only when the context is an Activity whose focused view has a window
     * token; in every other case nothing happens.
     */
    fun hideSoftKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
        if (inputMethodManager is InputMethodManager) {
            if (context is Activity && (context as Activity).currentFocus != null && (context as Activity).currentFocus?.windowToken != null) {
                inputMethodManager.hideSoftInputFromWindow(
                    (context as Activity).currentFocus!!.windowToken,
                    0
                )
            }
        }
    }

    fun removeCallSupportBadge() {
        currentBinding.sideMenuCallSupport.setBadgeVisible(false)
    }

    /**
     * The badge color comes from the theme's colorSecondary attribute.
     */
    fun setCallSupportBadge() {
        currentBinding.sideMenuCallSupport.setBadge()
        currentBinding.sideMenuCallSupport.setBadgeVisible(true)
        currentBinding.sideMenuCallSupport.setBadgeColor(context.getColorFromAttribute(AttrResources.colorSecondary))
    }

    /**
     * The adapter is created on the first call only and reused afterwards, so later calls just
     * submit the new list to it.
     */
    fun submitItems(items: List<SideMenuItem>) {
        if ((currentBinding.sideMenuRecycler.adapter == null)) {
            currentBinding.sideMenuRecycler.adapter = SideMenuAdapter { item -> presenter?.onItemClick(item) }
        }
        (currentBinding.sideMenuRecycler.adapter as SideMenuAdapter).submitList(items)
    }

    override fun unBind() {
        binding = null
    }

    /**
     * The binding is stored first because currentBinding below reads it; the close button also
     * gets a content description for accessibility.
     */
    override fun bind(binding: SideMenuViewBinding) {
        this.binding = binding
        currentBinding.toolbar.setEndIconClickListener { presenter?.onToolbarCloseButtonClicked() }
        currentBinding.toolbar.getEndIconButton()?.contentDescription =
            getString(StringResources.description_action_close_page)
        currentBinding.sideMenuCallSupport.setOnClickListener { presenter?.onSupportClick() }
    }

    override fun setPresenter(presenter: SideMenuPresenter) {
        this.presenter = presenter
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
