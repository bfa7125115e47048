/*
 * Fills the referral page from the presenter's calls: bind keeps the binding, wires back and sets
 * the plans adapter, then showLoading, hideLoading and display work through that binding until
 * unBind drops it. display sets the texts, starts the illustration load and hands the plans to the
 * adapter, which binds each row and sends its clicks to the presenter. The illustration arrives
 * through the companion's onImageLoaded, which also hides its own shimmer.
 */
package cab.tallano.retention.referral.impl.units.superappreferral

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.image.loadUrl
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.core.data.model.responses.ReferralPlan
import cab.tallano.core.data.model.responses.SuperAppReferralInfoResponse
import com.bumptech.glide.RequestBuilder
import referral.binding.ItemReferralPlanBinding
import referral.binding.ViewSuperAppReferralBinding
import referral.superapp.MainIconLoader
import referral.superapp.ReferralViewFunction
import referral.superapp.SuperAppReferralPresenter

/**
 * The referral page: the page's title, text and illustration, and the referral plans as rows, each
 * opening its link. A shimmer stands in for the content while it loads.
 */
class SuperAppReferralView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), BaseViewWithBinding<SuperAppReferralPresenter, ViewSuperAppReferralBinding> {

    private var presenter: SuperAppReferralPresenter? = null
    private var binding: ViewSuperAppReferralBinding? = null
    /**
     * Created before bind so the same adapter is set on the list and later given the plans.
     */
    private val plans = PlansAdapter()

    override fun bind(viewBinding: ViewSuperAppReferralBinding) {
        binding = viewBinding
        // Back reads the presenter at click time, so it may be set after bind.
        viewBinding.viewInviteFriendsHeader.setNavigationOnClickListener { presenter?.onBackPressed() }
        viewBinding.inviteFriendsReferralPlans.adapter = plans
    }

    override fun setPresenter(presenter: SuperAppReferralPresenter?) {
        this.presenter = presenter
    }

    override fun unBind() {
        // After this, display, the loading toggles and onImageLoaded all return without touching
        // views.
        binding = null
    }

    fun showLoading() {
        binding?.shimmerContainer?.visibility = View.VISIBLE
        // The shimmer and the content always swap visibility together, so only one of them shows.
        binding?.content?.visibility = View.GONE
    }

    fun hideLoading() {
        binding?.shimmerContainer?.visibility = View.GONE
        binding?.content?.visibility = View.VISIBLE
    }

    fun display(response: SuperAppReferralInfoResponse) {
        val binding = binding ?: return
        // A missing referralPage leaves both texts null.
        binding.viewReferralTitle.text = response.referralPage?.title
        binding.viewReferralReferralIntroTextView.text = response.referralPage?.description
        @Suppress("UNCHECKED_CAST")
        context.loadUrl(response.referralPage?.illustrationLink) {
            // The request builder is handed to ReferralViewFunction, bound to this view, and its
            // result is cast back to a drawable request.
            ReferralViewFunction(this@SuperAppReferralView, 0).invoke(this) as RequestBuilder<Drawable>
        }
        // Null plans become an empty list, which clears the rows.
        plans.items = response.referralPlans.orEmpty()
    }

    /**
     * Inner, so rows can reach the view's presenter.
     */
    private inner class PlansAdapter : RecyclerView.Adapter<PlanViewHolder>() {
        var items: List<ReferralPlan> = emptyList()
            set(value) {
                field = value
                // Any new list redraws every row.
                notifyDataSetChanged()
            }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PlanViewHolder(ItemReferralPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
            val plan = items[position]
            holder.binding.referralPlan.apply {
                // A missing title shows as an empty string.
                setTitleText(plan.title.orEmpty())
                @Suppress("UNCHECKED_CAST")
                context.loadUrl(plan.iconLink) { MainIconLoader(this@apply, 0).invoke(this) as RequestBuilder<Drawable> }
                // The click sends the plan bound at this position.
                setOnClickListener { presenter?.onReferralPlanClicked(plan) }
            }
        }
    }

    private class PlanViewHolder(val binding: ItemReferralPlanBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /** The page's illustration, once loaded, takes the place of its shimmer. */
        fun onImageLoaded(view: SuperAppReferralView, drawable: Drawable) {
            // A load that finishes after unBind is dropped here.
            val binding = view.binding ?: return
            binding.viewReferralImageView.setImageDrawable(drawable)
            // Hides only the illustration's shimmer, not the page-wide shimmerContainer.
            binding.viewReferralImageViewShimmer.visibility = View.GONE
        }
    }
}
