package cab.tallano.map.search.impl.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cab.snapp.map.databinding.SearchGeocodeSearchListCityBinding
import geo.place.City

/** The city search's rows, one a city by name; a row tapped hands its city to the listener. */
class CitySearchAdapter(
    private val context: Context,
    private val cities: List<City>,
    private val listener: OnCityItemClickListener,
) : RecyclerView.Adapter<CitySearchAdapter.CityHolder>() {

    /** A city tapped among the search's results ([Primary]) or among all cities ([Secondary]). */
    sealed class OnCityItemClickListener {
        abstract fun onCityItemClick(position: Int, city: City)

        abstract class Primary : OnCityItemClickListener()

        abstract class Secondary : OnCityItemClickListener()
    }

    class CityHolder(val binding: SearchGeocodeSearchListCityBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CityHolder(SearchGeocodeSearchListCityBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: CityHolder, position: Int) {
        val city = cities[position]
        holder.binding.cellView.setTitleText(city.name.orEmpty())
        holder.itemView.setOnClickListener { listener.onCityItemClick(holder.bindingAdapterPosition, city) }
    }

    override fun getItemCount() = cities.size
}
