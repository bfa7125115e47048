package cab.tallano.safety.impl.units.beldarix

import app.res2.Drawable2
import app.res2.IxsaDexStrings
import app.safety.model.IxsaDexFaqModel
import app.safety.model.IxsaDexModel
import app.snackbar.TallanoSnackbar
import app.ui.extensions.getString
import extensions.gone
import extensions.visible
import beldarix.CheckupAdapter
import beldarix.IconDrawableTarget
import beldarix.TalviViaCheckupPresenter
import io.reactivex.subjects.PublishSubject
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.dialog.TallanoDialog2
import com.bumptech.glide.Glide
import com.tallano.safety.api.model.SafetySettingModel
import safety.databinding.TalviViaCheckupBinding
import safety.databinding.TalviViaCheckupDialogBinding
import illustration.IllustrationResource
import io.reactivex.Observable

class TalviViaCheckupView : ConstraintLayout, BaseViewWithBinding<TalviViaCheckupPresenter, TalviViaCheckupBinding> {
    private var presenter: TalviViaCheckupPresenter? = null
    protected var binding: TalviViaCheckupBinding? = null
    private var adapter: CheckupAdapter? = null
    /**
     * The same subjects go to the adapter once and outlive later list updates, so subscriptions
     * stay valid.
     */
    private val checkUpItemClickSubject = PublishSubject.create<IxsaDexModel>()
    private val faqItemClickSubject = PublishSubject.create<IxsaDexFaqModel>()
    private val settingItemClickSubject = PublishSubject.create<SafetySettingModel>()
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun bind(talviViaCheckupBinding: TalviViaCheckupBinding?) {
        binding = talviViaCheckupBinding
        // Back clicks are ignored while no presenter is set.
        requireBinding.toolbar.setNavigationOnClickListener { presenter?.goBack() }
    }

    override fun setPresenter(talviViaCheckupPresenter: TalviViaCheckupPresenter?) {
        presenter = talviViaCheckupPresenter
    }

    override fun unBind() {
        binding = null
    }

    /**
     * This throws if used before bind or after unBind, so view methods must only run while bound.
     */
    private val requireBinding: TalviViaCheckupBinding
        get() = binding!!

    /**
     * show the counter of safety center checkup screen
     */
    fun showCounter() {
        visible(requireBinding.ixsaDexCounter)
    }

    /**
     * hide the counter of safety center checkup screen
     */
    fun hideCounter() {
        gone(requireBinding.ixsaDexCounter)
    }

    /**
     * show the Shimmer loading
     */
    fun showShimmer() {
        visible(requireBinding.ixsaDexLoading.parent)
    }

    /**
     * hide the Shimmer loading
     */
    fun hideShimmer() {
        gone(requireBinding.ixsaDexLoading.parent)
    }

    /**
     * show recyclerView of checkup items on ixsadex screen
     */
    fun showIxsaDexItems() {
        visible(requireBinding.ixsaDexRecyclerview)
    }

    /**
     * hide recyclerView of checkup items on ixsadex screen
     */
    fun hideIxsaDexItems() {
        gone(requireBinding.ixsaDexRecyclerview)
    }

    /**
     * show dialog of safety center checkup , if shouldShow is equals True
     * @param image Image of safety center checkup dialog
     */
    private fun showImageDialog(shouldShow: Boolean, image: IllustrationResource?) {
        // The dialog is skipped if the view is no longer visible when progress finishes, e.g.
        // after leaving the screen.
        if (!shouldShow || image == null || visibility != VISIBLE) {
            return
        }
        // Any failure while building or showing the dialog is printed and swallowed, so the dialog
        // simply does not appear.
        try {
            val dialogBinding = TalviViaCheckupDialogBinding.inflate(LayoutInflater.from(requireBinding.root.context))
            val dialog = TallanoDialog2.Builder(requireBinding.root.context).withCustomView()
                .view(dialogBinding.root)
                .showCancel(true)
                .cancelable(true)
                .build()

            dialogBinding.buttonUnderstand.setOnClickListener { dialog.dismiss() }

            // The list jumps back to the top each time the dialog appears.
            dialog.setOnShowListener { requireBinding.ixsaDexRecyclerview.scrollToPosition(0) }
            val imageView = dialogBinding.centerImage
            // Illustration types other than file or URL load null into Glide.
            Glide.with(imageView)
                .load(
                    when (image) {
                        is IllustrationResource.FileIllustration -> image.file
                        is IllustrationResource.UrlIllustration -> image.imageUrl
                        else -> null
                    },
                )
                .into(
                    IconDrawableTarget(imageView) { resource ->
                        imageView.setImageDrawable(resource)
                    },
                )
            dialog.show()
            presenter?.onIxsaDexFinishedDialogShown()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * progress to valid number when checkup progressbar showed on ixsadex screen
     * when progressbar end, if showImageDialog is true show the dialog on screen

     * @param number the final number of progress
     * @param showImageDialog if it is true show dialog after the end of progress in the screen
     * @param image image of dialog
     */
    fun progressSegments(number: Int, showImageDialog: Boolean, image: IllustrationResource?) {
        // The dialog check runs in the completion callback, only after the sequential progress
        // animation ends.
        requireBinding.checkupProgressbar.progressSequential(number, true) { showImageDialog(showImageDialog, image) }
    }

    /**
     * reset segment of progressbar on ixsadex screen and submit the number of segment
     * @param number the number of segmnet
     */
    fun configureProgressBar(number: Int) {
        requireBinding.checkupProgressbar.run {
            // Reset comes first so the new segment count replaces any earlier one rather than
            // adding to it.
            reset()
            submitSegment(number)
        }
    }

    fun changeCounterValue(counterValue: String) {
        requireBinding.ixsaDexCounter.text = counterValue
    }

    /**
     * show snack on top of screen if there is any error in the screen
     * @param message show the message on snack
     */
    fun showRedSnack(@StringRes message: Int) {
        // Nothing is shown when the resource resolves to empty text.
        if (getString(message, "").isNotEmpty()) {
            TallanoSnackbar.make(requireBinding.root, getString(message), TallanoSnackbar.LENGTH_LONG)
                .apply {
                    setPrimaryAction(IxsaDexStrings.okay) { }
                    setGravity(Gravity.TOP)
                    setType(TallanoSnackbar.TYPE_ERROR)
                    setIcon(Drawable2.uikit_ic_info_outline_24)
                }.show()
        }
    }

    /**
     * submit checkup Items, faq Items, setting Items to adapter and submit in the recyclerview
     *
     * @param checkupItemsFromServer it is should show in progress item box on recyclerview
     * @param faqItems it is should show FAQ box on recyclerview of ixsadex screen
     * @param settingItems it is should show setting box on recyclerview of ixsadex screen
     */
    fun submitList(
        checkupItemsFromServer: List<IxsaDexModel>,
        faqItems: List<IxsaDexFaqModel>,
        settingItems: List<SafetySettingModel>?,
    ) {
        // The adapter and layout manager are created only on the first call. Later calls update
        // the existing adapter in place. The constructor takes settings first, unlike this
        // method's parameters.
        if (adapter == null) {
            adapter = CheckupAdapter(settingItems, checkupItemsFromServer, faqItems, checkUpItemClickSubject, faqItemClickSubject, settingItemClickSubject)
            requireBinding.ixsaDexRecyclerview.layoutManager = LinearLayoutManager(requireBinding.root.context)
            requireBinding.ixsaDexRecyclerview.adapter = adapter
        } else {
            adapter?.submitSettingItems(settingItems)
            adapter?.submitFaqItems(faqItems)
            adapter?.submitCheckupItems(checkupItemsFromServer)
        }
    }

    /**
     * when checkup item clicked in the screen and return the Observable<IxsaDexModel>
     */
    fun onCheckUpItemClicked(): Observable<IxsaDexModel> {
        // hide() returns a read-only stream, so subscribers cannot emit clicks. As a
        // PublishSubject, it gives clicks only to those already subscribed.
        return checkUpItemClickSubject.hide()
    }

    /**
     * when faq item clicked in the screen and return the Observable<IxsaDexFaqModel>
     */
    fun onFaqItemClicked(): Observable<IxsaDexFaqModel> {
        return faqItemClickSubject.hide()
    }

    /**
     * when setting item clicked in the screen and return the Observable<SafetySettingModel>
     */
    fun onSettingItemClicked(): Observable<SafetySettingModel> {
        return settingItemClickSubject.hide()
    }
    companion object {
        private const val DEFAULT_STYLE = 0
    }
}
