/*
 * Shows the about screen: bind stores the binding and wires the app bar's back button to the
 * presenter, setVersionName fills the version line, and unBind drops the binding. Methods that
 * read nonNullBinding must run between bind and unBind, or they throw.
 */
package cab.tallano.superapp.profile.impl.units.about_superapp

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import aboutus.AboutSuperAppPresenter
import cab.tallano.passenger.PassengerStringResources
import bindings.AboutSuperAppViewBinding
import cab.tallano.arch.protocol.BaseViewWithBinding

class AboutSuperAppView :
    LinearLayout,
    BaseViewWithBinding<AboutSuperAppPresenter, AboutSuperAppViewBinding> {
    private var binding: AboutSuperAppViewBinding? = null
    private var presenter: AboutSuperAppPresenter? = null
    private val nonNullBinding: AboutSuperAppViewBinding
        get() = binding!!

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet?) : super(context, attr)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr)

    override fun bind(binding: AboutSuperAppViewBinding) {
        this.binding = binding
        // The presenter is read on each click, so a click before setPresenter does nothing.
        nonNullBinding.aboutSuperAppAppbar.setNavigationOnClickListener { presenter?.onBackPressed() }
        nonNullBinding.aboutSuperAppAppbar.navigationIconButton?.contentDescription =
            context.getString(PassengerStringResources.description_action_prev_page)
    }

    fun setVersionName(versionName: String?) {
        // A null version leaves the current text alone; otherwise the name fills the
        // version_prefix_label format string.
        versionName?.let {
            nonNullBinding.appVersion.text = resources.getString(PassengerStringResources.version_prefix_label, it)
        }
    }

    override fun setPresenter(presenter: AboutSuperAppPresenter) {
        this.presenter = presenter
    }

    override fun unBind() {
        binding = null
    }
}
