/*
 * Drives the support help screen: a category list in a RecyclerView, a loading shimmer, and
 * dialogs for subcategories, call centers and errors. Clicks from the list adapters and dialog
 * buttons go into PublishSubjects and are handed out as read-only Observables, so a presenter
 * subscribes to them rather than setting listeners. Views come from a SupportHelpBinding that bind
 * stores and unBind clears; the list, loading and icon code reads it through requireBinding, so
 * that code must run between those two calls. The call center dialog and its content are built
 * once, lazily, and reused.
 */
package cab.tallano.support.impl.units.support_help

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.dialog.TallanoDialog2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.support.viewbinding.SupportHelpBinding
import app.support.viewbinding.SupportSubcategoriesBinding
import app.ui.extensions.gone
import app.ui.extensions.visible
import illustration.IllustrationResource
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import app.support2.CategoryModel
import app.support2.SubcategoryModel
import resources.R
import support.help.ErrorImageTarget
import support.help.SupportHelpAdapter
import support.help.SupportHelpPresenter
import support.help.SubcategoryAdapter as SupportSubcategoriesAdapter
import cab.tallano.snappuikit.utils.getColorFromAttribute
import app.support.viewbinding.SupportCallCentersBinding

public class SupportHelpView @JvmOverloads constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int = DEFAULT_STYLE_ATTR) : ConstraintLayout(context, attr, defStyleAttr), BaseViewWithBinding<SupportHelpPresenter, SupportHelpBinding> {

    private var binding: SupportHelpBinding? = null
    private var presenter: SupportHelpPresenter? = null
    private var subcategoryDialog: TallanoDialog2? = null
    /**
     * Nothing in this class assigns it, so showError and the error click methods act on it only
     * once other code in the module has set it.
     */
    internal var errorDialog: TallanoDialog2? = null
    /**
     * Holds the cancel-button subscription of the latest subcategory dialog; unBind disposes it.
     */
    private var cancelSubscription: Disposable? = null
    /**
     * Set only by initHelpPage; reading it before that throws.
     */
    private lateinit var categoryAdapter: SupportHelpAdapter

    /**
     * A PublishSubject relays only to observers subscribed at that moment, so a click emitted
     * before the presenter subscribes is lost.
     */
    private val searchClicks: PublishSubject<Unit> = PublishSubject.create()
    private val subcategoryListClicks: PublishSubject<SubcategoryModel> = PublishSubject.create()
    private val subcategoryDialogClicks: PublishSubject<SubcategoryModel> = PublishSubject.create()
    private val categoryClicks: PublishSubject<CategoryModel> = PublishSubject.create()
    private val callClicks: PublishSubject<Unit> = PublishSubject.create()
    private val tallanoCallCenterClicks: PublishSubject<Unit> = PublishSubject.create()
    private val valdeTiaCallCenterClicks: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Throws a NullPointerException before bind or after unBind.
     */
    private val requireBinding get() = binding!!
    private val loading get() = requireBinding.supportHelpShimmer.parentView
    private val recyclerView get() = requireBinding.supportHelpRecyclerview

    /**
     * Inflated once, so button visibility and click listeners set by one showCallSupportDialog
     * call remain in place for the next.
     */
    private val callCenterBinding: SupportCallCentersBinding by lazy { SupportCallCentersBinding.inflate(LayoutInflater.from(context)) }
    private val callCenterDialog: TallanoDialog2 by lazy { createCallCenterDialog(context, this) }

    public fun initHelpPage(categories: Map<Int, CategoryModel>, subcategories: List<SubcategoryModel?>?, showGodel: Boolean, hasSearch: Boolean, hasOnBoarding: Boolean, searchHasDesign7: Boolean, searchHasSmootherHint: Boolean) {
        // The adapter gets the subjects themselves, so list clicks reach the Observables returned
        // by the on...Clicked methods.
        categoryAdapter = SupportHelpAdapter(categories, subcategories, searchClicks, subcategoryListClicks, categoryClicks, callClicks, searchHasSmootherHint, showGodel, hasSearch, hasOnBoarding, searchHasDesign7)
        recyclerView.layoutManager = LinearLayoutManager(requireBinding.root.context)
        recyclerView.adapter = categoryAdapter
    }

    /**
     * Each call builds a new dialog and replaces subcategoryDialog, so closeDialog and unBind
     * reach only the most recent one.
     */
    public fun openSubcategoryDialog(subcategories: List<SubcategoryModel?>?, title: String?, url: String? = null) {
        val dialogBinding = SupportSubcategoriesBinding.inflate(LayoutInflater.from(context), this, false)
        subcategoryDialog = TallanoDialog2.Builder(context)
            .title(title)
            .titleIcon(R.drawable.uikit_ic_support_agent_24)
            .titleIconTintColor(context.getColorFromAttribute(R.attr.colorOnSurfaceMedium))
            .showCancel(true)
            .withCustomView()
            .view(dialogBinding.root)
            .cancelable(true)
            .build()

        // With a null url the dialog keeps the support agent drawable; otherwise Glide loads the
        // image and swaps it in when ready.
        url?.let {
            Glide.with(requireBinding.root.context)
                .asDrawable()
                .load(it)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // Reads subcategoryDialog when the load finishes, so the icon goes to
                        // whichever dialog is stored then, and gets the same tint the builder gave
                        // the first icon.
                        subcategoryDialog?.setTitleIcon(resource)
                        subcategoryDialog?.setTitleIconTintColor(context.getColorFromAttribute(R.attr.colorOnSurfaceMedium))
                    }

                    // Nothing to release here; the loaded icon stays on the dialog.
                    override fun onLoadCleared(placeholder: Drawable?) = Unit
                })
        }

        // The adapter is assigned before the cast below, so reading it back as
        // SupportSubcategoriesAdapter finds this instance.
        dialogBinding.subcategoriesRecyclerview.adapter = SupportSubcategoriesAdapter(subcategoryDialogClicks)
        dialogBinding.subcategoriesRecyclerview.layoutManager = LinearLayoutManager(context)
        (dialogBinding.subcategoriesRecyclerview.adapter as SupportSubcategoriesAdapter).updateSubcategories(subcategories)
        // The cancel button dismisses the dialog; this subscription is disposed in unBind.
        cancelSubscription = subcategoryDialog?.cancelClick()?.subscribe { subcategoryDialog?.dismiss() }
        subcategoryDialog?.show()
    }

    public fun closeDialog() {
        subcategoryDialog?.dismiss()
    }

    /**
     * hide() hides the subject itself, so callers can subscribe but cannot push values.
     */
    public fun onSearchClicked(): Observable<Unit> = searchClicks.hide()

    public fun onSubcategoryListItemClicked(): Observable<SubcategoryModel> = subcategoryListClicks.hide()

    public fun onSubcategoryDialogItemClicked(): Observable<SubcategoryModel> = subcategoryDialogClicks.hide()

    public fun onCategoryClicked(): Observable<CategoryModel> = categoryClicks.hide()

    public fun onCallClicked(): Observable<Unit> = callClicks.hide()

    public fun onTallanoCallCenterClicked(): Observable<Unit> = tallanoCallCenterClicks.hide()

    public fun onValdeTiaCallCenterClicked(): Observable<Unit> = valdeTiaCallCenterClicks.hide()

    /**
     * A button that this call does not ask for is hidden, even if an earlier call showed it. If
     * both flags are false, nothing is shown.
     */
    public fun showCallSupportDialog(forTallanoCab: Boolean, forValdeTia: Boolean) {
        if (forTallanoCab) {
            callCenterBinding.supportCallTallanoCab.visible()
            // setOnClickListener replaces any earlier listener, so repeated calls leave one
            // listener per button.
            callCenterBinding.supportCallTallanoCab.setOnClickListener { tallanoCallCenterClicks.onNext(Unit) }
        } else {
            callCenterBinding.supportCallTallanoCab.gone()
        }
        if (forValdeTia) {
            callCenterBinding.supportCallValdeTia.visible()
            callCenterBinding.supportCallValdeTia.setOnClickListener { valdeTiaCallCenterClicks.onNext(Unit) }
        } else {
            callCenterBinding.supportCallValdeTia.gone()
        }

        // For example (true, false) shows the dialog with only the Tallano button, and a later
        // (false, true) shows it with only the ValdeTia button.
        if (forTallanoCab || forValdeTia) callCenterDialog.show()
    }

    /**
     * Shows both buttons, with the same listeners as the two-flag version.
     */
    public fun showCallSupportDialog() {
        callCenterBinding.supportCallTallanoCab.visible()
        callCenterBinding.supportCallTallanoCab.setOnClickListener { tallanoCallCenterClicks.onNext(Unit) }
        callCenterBinding.supportCallValdeTia.visible()
        callCenterBinding.supportCallValdeTia.setOnClickListener { valdeTiaCallCenterClicks.onNext(Unit) }
        callCenterDialog.show()
    }

    /**
     * hide() only makes the window invisible; the lazy dialog instance stays and is shown again by
     * the next showCallSupportDialog.
     */
    public fun hideCallSupportDialog() {
        callCenterDialog.apply {
            isShowing
            hide()
        }
    }

    public fun showError(illustrationResource: IllustrationResource, dialogListeners: () -> Unit) {
        // The cancel listener is attached only when the dialog already exists.
        errorDialog?.setOnCancelListener { errorDialog?.dismiss() }
        // With no dialog yet, this starts loading the illustration: a file or URL is passed to
        // Glide, any other resource type loads null, and ErrorImageTarget receives this view and
        // dialogListeners.
        if (errorDialog == null) {
            val icon = when (illustrationResource) {
                is IllustrationResource.FileIllustration -> illustrationResource.file
                is IllustrationResource.UrlIllustration -> illustrationResource.imageUrl
                else -> null
            }
            Glide.with(this).load(icon).into(ErrorImageTarget(this, dialogListeners))
        }
        // Does nothing in this call if errorDialog is still null.
        errorDialog?.show()
    }

    /**
     * doOnNext dismisses the dialog before the subscriber sees the click; returns null when no
     * error dialog is set, so subscribe only after showError has set one.
     */
    public fun errorDialogPositiveClick(): Observable<Unit>? = errorDialog?.positiveClick()?.doOnNext { errorDialog?.dismiss() }

    /**
     * Unlike the positive click, this does not dismiss the dialog.
     */
    public fun errorDialogNegativeClick(): Observable<Unit>? = errorDialog?.negativeClick()

    /**
     * Loading and list are swapped so only one of them is visible at a time.
     */
    public fun showLoading() {
        recyclerView.gone()
        loading.visible()
    }

    public fun hideLoading() {
        loading.gone()
        recyclerView.visible()
    }

    /**
     * Dismisses every dialog this view may have open before dropping the binding.
     */
    override fun unBind() {
        subcategoryDialog?.apply {
            isShowing
            dismiss()
        }

        callCenterDialog.apply {
            isShowing
            dismiss()
        }

        errorDialog?.apply {
            isShowing
            dismiss()
        }

        // From here requireBinding throws until bind is called again.
        binding = null

        cancelSubscription?.dispose()
    }

    override fun bind(binding: SupportHelpBinding?) {
        this.binding = binding
    }

    override fun setPresenter(presenter: SupportHelpPresenter?) {
        this.presenter = presenter
    }

    public companion object {
        private const val DEFAULT_STYLE_ATTR = 0

        /**
         * Reads the view's private callCenterBinding, so the dialog shows the buttons that
         * showCallSupportDialog toggles; it has no cancel button but can be cancelled.
         */
        private fun createCallCenterDialog(context: Context, view: SupportHelpView): TallanoDialog2 {
            return TallanoDialog2.Builder(context)
                .showCancel(false)
                .title(R.string.support_call_center_dialog_title)
                .withCustomView()
                .view(view.callCenterBinding.root)
                .cancelable(true)
                .build()
        }
    }
}
