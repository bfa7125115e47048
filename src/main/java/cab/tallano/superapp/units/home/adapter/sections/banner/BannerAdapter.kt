package cab.tallano.superapp.units.home.adapter.sections.banner

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cab.tallano.superapp.data.models.home.banners.HomeSingleBanners
import cab.snapp.superapp.databinding.SuperAppItemHomeSingleBannerBinding
import cab.tallano.superapp.units.home.adapter.HomeContentAdapter

/**
 * This adapter class is used to create single banner view holders
 *
 * @property onClickItem It's an interface which is used to handle click event on item
 */
class BannerAdapter(val onClickItem: HomeContentAdapter.OnClickItem) :
    RecyclerView.Adapter<SingleBannerViewHolder>() {

    /**
     * This variable is used to update data on homeSingleBanners list
     */
    var homeSingleBanners: HomeSingleBanners? = null

    /**
     * This method is used to count the number of items on the banner's list
     */
    override fun getItemCount(): Int {
        // The count is zero while homeSingleBanners or its banners list is null, so
        // onBindViewHolder never runs before data is set.
        return homeSingleBanners?.banners?.size ?: 0
    }

    /**
     * This method is used to inflate item layout in view holders
     * @param parent It refers a view group which contains these view holders
     * @param viewType It's an integer variable which represent view type
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleBannerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            SuperAppItemHomeSingleBannerBinding.inflate(layoutInflater, parent, false)
                .root
        // The click target is bound once per holder, so clicks need no position lookup and report
        // the banner given to bind.
        return SingleBannerViewHolder(binding, onClickItem::onClickBannerItem)
    }

    /**
     * This method is used to bind data to view in view holder
     * @param holder It refers to view holder class
     * @param position It's an integer variable represent position of the items of list
     */
    override fun onBindViewHolder(holder: SingleBannerViewHolder, position: Int) {
        // Assigning homeSingleBanners does not notify the adapter. Callers must dispatch changes
        // themselves, as BannerSectionViewHolder does with DiffUtil, or position can fall outside
        // banners.
        homeSingleBanners?.let {
            holder.bind(it.banners[position], it.bannerSize)
        }
    }
}
