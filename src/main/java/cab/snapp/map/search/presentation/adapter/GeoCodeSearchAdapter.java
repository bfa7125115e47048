/*
 * Drives a search result list in one of three modes, chosen by which constructor ran: geocode
 * results, frequent points taken from a FavoriteResponse, or cities. Each constructor fills only
 * its own list and leaves the others null. getItemCount, getItemViewType and the holders' bind
 * methods all test those lists in the same order (geocode, then frequent points, then cities) to
 * find the mode. Row 0 is a header in the first two modes and a current-city row in city mode, so
 * data rows read their item at adapter position minus one. Clicks go out through
 * OnItemClickListener or OnCityItemClickListener, and distance labels come from formatDistance.
 */
package cab.snapp.map.search.presentation.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.core.data.model.FrequentPointModel;
import cab.snapp.core.data.model.responses.FavoriteResponse;
import cab.tallano.passenger.helpers.LocaleHelper;
import app.ui.extensions.ViewUtils;
import cab.tallano.map.R;
import cab.snapp.map.databinding.SearchGeocodeSearchListCityBinding;
import cab.tallano.map.databinding.SearchGeocodeSearchListCurrentCityBinding;
import cab.tallano.map.databinding.SearchGeocodeSearchListFrequentPointPickupBinding;
import cab.tallano.map.databinding.SearchGeocodeSearchListGeocodeBinding;
import cab.tallano.map.databinding.SearchGeocodeSearchListHeaderBinding;
import geo.place.City;
import locale.LocaleManager;
import cab.tallano.map.search.domain.GeocodeMasterModel;
import cab.snapp.map.search.helper.GeocodeSearchIconHelper;
import cab.tallano.snappuikit.cell.CheckableCell;
import cab.tallano.snappuikit.cell.TextCell;

import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GeoCodeSearchAdapter extends RecyclerView.Adapter<GeoCodeSearchAdapter.ViewHolder> {

    /**
     * These are the extra rows ahead of the data: one header in geocode and frequent-point modes,
     * and the single current-city row counted by CITY_CURRENT_CITY_COUNT in city mode.
     */
    public static final int HEADER_COUNT = 1;
    public static final int CITY_HEADER_COUNT = 1;
    public static final int CITY_CURRENT_CITY_COUNT = 1;

    /**
     * getItemViewType returns these view type ids and onCreateViewHolder switches on them, so each
     * value must stay distinct for the switch to reach the right holder.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_GEOCODE = 2;
    public static final int TYPE_CURRENT_CITY = 4;
    public static final int TYPE_CITY = 5;
    public static final int TYPE_FREQUENT_POINT = 6;

    /**
     * These are fallback unit labels. Every constructor replaces both with the localized km and
     * meter strings, and formatDistance appends them after the number.
     */
    public String kmLabel = "KM";
    public String meterLabel = "m";

    public final Context context;
    /**
     * Each constructor sets at most one of these three lists. Whichever is non-null, tested in
     * this declaration order, picks the row layout for the whole adapter.
     */
    public List<GeocodeMasterModel> geocodeResultsList;
    public List<FrequentPointModel> frequentPointModelList;
    public ArrayList<City> cityList;
    /**
     * itemClickListener serves geocode and frequent-point rows, and cityItemClickListener serves
     * city mode only. Each stays null in the other constructors.
     */
    public OnItemClickListener itemClickListener;
    public OnCityItemClickListener cityItemClickListener;
    /**
     * When true, the geocode-mode header shows the colored powered-by line; otherwise that view is
     * hidden.
     */
    public boolean isPoweredByTallano = false;

    /**
     * Geocode mode keeps the given list by reference, so changes to it appear only after
     * RecyclerView is notified.
     */
    public GeoCodeSearchAdapter(Context context, List<GeocodeMasterModel> geocodeResultsList, boolean isPoweredByTallano, OnItemClickListener itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.geocodeResultsList = geocodeResultsList;
        this.isPoweredByTallano = isPoweredByTallano;
        this.kmLabel = context.getString(cab.tallano.common.R.string.km);
        this.meterLabel = context.getString(cab.tallano.common.R.string.meter);
    }

    /**
     * Frequent-point mode: if favoriteResponse or its list is null, all three lists stay null and
     * getItemCount reports zero rows.
     */
    public GeoCodeSearchAdapter(Context context, FavoriteResponse favoriteResponse, boolean isPoweredByTallano,  OnItemClickListener itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.isPoweredByTallano = isPoweredByTallano;
        this.kmLabel = context.getString(cab.tallano.common.R.string.km);
        this.meterLabel = context.getString(cab.tallano.common.R.string.meter);

        if (favoriteResponse != null && favoriteResponse.getFrequentPointModelList() != null)
            this.frequentPointModelList = favoriteResponse.getFrequentPointModelList();
    }

    /**
     * City mode uses the list as given, with one current-city row placed ahead of it.
     */
    public GeoCodeSearchAdapter(Context context, ArrayList<City> cityList, boolean isPoweredByTallano, OnCityItemClickListener itemClickListener) {
        this.context = context;
        this.cityItemClickListener = itemClickListener;
        this.isPoweredByTallano = isPoweredByTallano;
        this.cityList = cityList;
        this.isPoweredByTallano = isPoweredByTallano;
        this.kmLabel = context.getString(cab.tallano.common.R.string.km);
        this.meterLabel = context.getString(cab.tallano.common.R.string.meter);
    }

    // Formats a distance in meters as a meter or kilometer label; negative distances give null.
    private String formatDistance(int distance) {
        if (distance < 0) {
            return null;
        } else if (distance < 1000) {
            // Below 1000 the meters print as a whole number in the default locale, so 850 gives
            // 850 followed by meterLabel.
            return String.format("%d %s", distance, meterLabel);
        } else if (distance < 10000) {
            // From 1000 to 9999 meters one decimal is kept: 1500 becomes 1.5 followed by kmLabel.
            // The saved locale picks the decimal separator: fa-IR for Persian, fr-FR for 30,
            // otherwise en-GB.
            float result = distance / (float) 1000;
            String format;
            if (LocaleHelper.getSavedLocale() == LocaleManager.LOCALE_PERSIAN)
                format = String.format(new Locale("fa", "IR"), "%.1f %s", result, kmLabel);
            else if (LocaleHelper.getSavedLocale() == 30)
                format =  String.format(new Locale("fr", "FR"), "%.1f %s", result, kmLabel);
            else
                format = String.format(new Locale("en", "GB"), "%.1f %s", result, kmLabel);
            return format;
        } else {
            // From 10000 meters, integer division drops the remainder: 12345 gives 12 and 99999
            // gives 99, while 100000 and above give 100 or more and print as +99.
            int result = distance / 1000;
            if (result >= 100) {
                return String.format("%s %s", "+99", kmLabel);
            } else {
                return String.format("%d %s", result, kmLabel);
            }
        }
    }

    @NonNull
    @Override
    public GeoCodeSearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Maps each of the five TYPE_ constants to its binding and holder. A null context or any
        // other view type returns no holder.
        if (context == null) {
            return null;
        }

        switch (viewType) {
            case TYPE_HEADER:
                SearchGeocodeSearchListHeaderBinding searchGeocodeSearchListHeaderBinding = SearchGeocodeSearchListHeaderBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new HeaderViewHolder(searchGeocodeSearchListHeaderBinding);
            case TYPE_GEOCODE:
                SearchGeocodeSearchListGeocodeBinding searchGeocodeSearchListGeocodeBinding = SearchGeocodeSearchListGeocodeBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new GeoCodeResultViewHolder(searchGeocodeSearchListGeocodeBinding);
            case TYPE_FREQUENT_POINT:
                SearchGeocodeSearchListFrequentPointPickupBinding searchGeocodeSearchListFrequentBinding = SearchGeocodeSearchListFrequentPointPickupBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new FrequentPointViewHolder(searchGeocodeSearchListFrequentBinding);
            case TYPE_CITY:
                SearchGeocodeSearchListCityBinding searchGeocodeSearchListCityBinding = SearchGeocodeSearchListCityBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new CityResultViewHolder(searchGeocodeSearchListCityBinding);
            case TYPE_CURRENT_CITY:
                SearchGeocodeSearchListCurrentCityBinding searchGeocodeSearchListCurrentCityBinding = SearchGeocodeSearchListCurrentCityBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new CurrentCityViewHolder(searchGeocodeSearchListCurrentCityBinding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull GeoCodeSearchAdapter.ViewHolder holder, int position) {
        // The position argument is not passed on; each holder's bind reads getAdapterPosition
        // itself to find its item.
        if (context == null || holder == null) {
            return;
        }
        holder.bind();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header whenever a geocode or frequent-point list exists, even an empty
        // one, which matches the HEADER_COUNT that getItemCount adds.
        if ((geocodeResultsList != null || frequentPointModelList != null) && position == 0) {
            return TYPE_HEADER;
        } else if (geocodeResultsList != null) {
            return TYPE_GEOCODE;
        } else if (frequentPointModelList != null) {
            return TYPE_FREQUENT_POINT;
        } else if (cityList != null) {
            // In city mode, position 0 is the current-city row and every later position is a city.
            if (position == 0)
                return TYPE_CURRENT_CITY;
            else
                return TYPE_CITY;
        }

        // This is reached only when all three lists are null, and then getItemCount returns 0, so
        // no row asks for it.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Counts follow the same precedence as getItemViewType. For example, 5 geocode results
        // give 6 rows: the header at position 0 and the results at positions 1 to 5.
        if (geocodeResultsList != null) {
            return geocodeResultsList.size() + HEADER_COUNT;
        } else if (frequentPointModelList != null) {
            return frequentPointModelList.size() + HEADER_COUNT;
        } else if (cityList != null) {
            return cityList.size() + CITY_CURRENT_CITY_COUNT;
        }
        return 0;
    }

    /**
     * Each row type fills itself in bind from the adapter's fields and its own adapter position
     * instead of taking an item argument.
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind();
    }

    public class CurrentCityViewHolder extends ViewHolder {

        public final View rootView;

        public CurrentCityViewHolder(SearchGeocodeSearchListCurrentCityBinding searchGeocodeSearchListCurrentCityBinding) {
            super(searchGeocodeSearchListCurrentCityBinding.getRoot());
            rootView = searchGeocodeSearchListCurrentCityBinding.getRoot();
        }

        @Override
        public void bind() {
            // Reports the adapter position, 0 for this row, with a null City in place of a list
            // item.
            rootView.setOnClickListener(v -> cityItemClickListener.onItemClick(getAdapterPosition(), null));
        }
    }

    public class HeaderViewHolder extends ViewHolder {

        public final AppCompatTextView tvTitle;
        public final AppCompatTextView tvPoweredBy;

        public HeaderViewHolder(SearchGeocodeSearchListHeaderBinding searchGeocodeSearchListHeaderBinding) {
            super(searchGeocodeSearchListHeaderBinding.getRoot());
            tvTitle = searchGeocodeSearchListHeaderBinding.geocodeSearchListHeaderTitleTv;
            tvPoweredBy = searchGeocodeSearchListHeaderBinding.geocodeSearchListHeaderPoweredByIv;

        }

        @Override
        public void bind() {
            // The title depends on the mode. Neither branch runs in city mode, but city mode never
            // creates a header row.
            if (geocodeResultsList != null) {
                tvTitle.setText(R.string.search_results);
                if (isPoweredByTallano) {
                    tvPoweredBy.setVisibility(View.VISIBLE);
                    // The service name is formatted into the powered-by text and then located with
                    // indexOf, so only that substring is painted in the theme's colorPrimary.
                    String poweredBysnapp = ViewUtils.getString(tvPoweredBy, R.string.powered_by, "");
                    String serviceName = ViewUtils.getString(tvPoweredBy, R.string.tallano, "");
                    String fullString = String.format(poweredBysnapp, serviceName);
                    int servicePosition = fullString.indexOf(serviceName);

                    int primaryColor = MaterialColors.getColor(tvPoweredBy, R.attr.colorPrimary);
                    SpannableString spannableString = new SpannableString(fullString);
                    spannableString.setSpan(new ForegroundColorSpan(primaryColor), servicePosition, servicePosition + serviceName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvPoweredBy.setText(spannableString);
                } else {
                    // INVISIBLE, unlike GONE, keeps the view's space in the layout while hiding
                    // it.
                    tvPoweredBy.setVisibility(View.INVISIBLE);
                }
            } else if (frequentPointModelList != null) {
                tvTitle.setText(R.string.search_suggested_places);
                tvPoweredBy.setVisibility(View.INVISIBLE);
            }
        }
    }

    public class CityResultViewHolder extends ViewHolder {

        public final TextCell cellView;
        public final View rootView;

        public CityResultViewHolder(SearchGeocodeSearchListCityBinding searchGeocodeSearchListCityBinding) {
            super(searchGeocodeSearchListCityBinding.getRoot());
            rootView = searchGeocodeSearchListCityBinding.getRoot();
            cellView = searchGeocodeSearchListCityBinding.cellView;
        }

        @Override
        public void bind() {
            final int position = getAdapterPosition();
            // Adapter position p maps to cityList index p - 1, skipping the current-city row. A
            // null entry makes bind return early, so a recycled holder keeps its earlier content.
            if (cityList == null || cityList.isEmpty() || cityList.get(position - 1) == null) {
                return;
            }
            final City city = cityList.get(position - 1);

            cellView.setTitleText(city.getName());
            cellView.setCaptionText(city.getDescription());
            cellView.setCaptionVisibility(View.VISIBLE);
            // The last city, at position cityList.size(), hides its divider.
            int dividerVisibility = View.VISIBLE;
            // With 4 cities, positions 1 to 4 read indexes 0 to 3, and position 4, equal to the
            // size, is the last city.
            if (position == cityList.size()) {
                dividerVisibility = View.GONE;
            }
            cellView.setDividerVisibility(dividerVisibility);

            // This click reports the position read at tap time, whereas geocode rows report the
            // position read during bind.
            rootView.setOnClickListener(v -> cityItemClickListener.onItemClick(getAdapterPosition(), city));
        }
    }

    public class GeoCodeResultViewHolder extends ViewHolder {

        public final TextCell cellView;
        public final View rootView;

        public GeoCodeResultViewHolder(SearchGeocodeSearchListGeocodeBinding geocodeBinding) {
            super(geocodeBinding.getRoot());
            rootView = geocodeBinding.getRoot();
            cellView = geocodeBinding.searchGeocodeCell;

            // These settings are the same for every geocode row, so they are applied once per
            // holder rather than on each bind.
            cellView.setCaptionMaxLines(1);
            cellView.setTitleMaxLines(1);
            cellView.setCaptionVisibility(View.VISIBLE);
            cellView.setOptionalIconVisibility(View.GONE);
        }

        @Override
        public void bind() {
            final int position = getAdapterPosition();
            // Uses the same position-minus-one mapping as city rows. With 3 results, positions 1
            // to 3 read indexes 0 to 2, and position 3 hides its divider.
            if (geocodeResultsList == null || geocodeResultsList.isEmpty() || geocodeResultsList.get(position - 1) == null) {
                return;
            }

            final GeocodeMasterModel geocodeMasterModel = geocodeResultsList.get(position - 1);
            // With the Persian locale the local name is always shown; otherwise nameEn is used when
            // non-empty, falling back to name.
            if (LocaleHelper.getSavedLocale() == LocaleManager.LOCALE_PERSIAN) {
                cellView.setTitleText(LocaleHelper.changeNumbersBasedOnCurrentLocale(geocodeMasterModel.getName()));
            } else {
                if (geocodeMasterModel.getNameEn() != null && !geocodeMasterModel.getNameEn().isEmpty())
                    cellView.setTitleText(LocaleHelper.changeNumbersBasedOnCurrentLocale(geocodeMasterModel.getNameEn()));
                else
                    cellView.setTitleText(LocaleHelper.changeNumbersBasedOnCurrentLocale(geocodeMasterModel.getName()));
            }

            int dividerVisibility = View.VISIBLE;
            cellView.setCaptionText(LocaleHelper.changeNumbersBasedOnCurrentLocale(geocodeMasterModel.getAddress()));
            if (position == geocodeResultsList.size()) {
                dividerVisibility = View.GONE;
            }
            cellView.setDividerVisibility(dividerVisibility);

            // A distance of -1 hides the label. Other values are formatted, so 1500 shows as 1.5
            // followed by kmLabel.
            if (geocodeMasterModel.getDistance() == -1) {
                cellView.setLabelVisibility(View.GONE);
            } else {
                cellView.setLabelVisibility(View.VISIBLE);
                cellView.setLabel(LocaleHelper.changeNumbersBasedOnCurrentLocale(formatDistance(geocodeMasterModel.getDistance())));
            }
            // GeocodeSearchIconHelper picks the main icon from the result's type.
            cellView.setMainIcon(GeocodeSearchIconHelper.getIcon(geocodeMasterModel.getType()));

            // Reports the position captured at bind; the last flag is true only for TYPE_TALLANO_BOX
            // results.
            rootView.setOnClickListener(v -> itemClickListener.onItemClick(position, geocodeMasterModel, geocodeMasterModel.getType() == GeocodeMasterModel.TYPE_TALLANO_BOX));
        }
    }

    public class FrequentPointViewHolder extends ViewHolder {

        public final CheckableCell cellView;
        public final View rootView;

        public FrequentPointViewHolder(SearchGeocodeSearchListFrequentPointPickupBinding frequentBinding) {
            super(frequentBinding.getRoot());
            rootView = frequentBinding.getRoot();
            cellView = frequentBinding.searchFrequentCell;

            cellView.setCaptionMaxLines(1);
            cellView.setTitleMaxLines(1);
            cellView.setOverLineVisibility(View.GONE);
            cellView.setCaptionVisibility(View.VISIBLE);
        }

        @Override
        public void bind() {
            // Frequent points use index getAdapterPosition() - 1, because the header takes
            // position 0.
            if (frequentPointModelList == null || frequentPointModelList.isEmpty()) {
                return;
            }
            final FrequentPointModel frequentPointModel = frequentPointModelList.get(getAdapterPosition() - 1);
            if (frequentPointModel == null) {
                return;
            }

            cellView.setTitleText(LocaleHelper.changeNumbersBasedOnCurrentLocale(frequentPointModel.getShortName()));
            cellView.setCaptionText(LocaleHelper.changeNumbersBasedOnCurrentLocale(frequentPointModel.getAddress()));

            int dividerVisibility = View.VISIBLE;
            // Index position - 1 equal to size - 1 marks the last point, whose divider is hidden.
            if (getAdapterPosition() - 1 == frequentPointModelList.size() - 1) {
                dividerVisibility = View.GONE;
            }
            cellView.setDividerVisibility(dividerVisibility);
            int distance = frequentPointModel.getDistance();
            if (distance != -1) {
                cellView.setLabel(LocaleHelper.changeNumbersBasedOnCurrentLocale(formatDistance(distance)));
                cellView.setLabelVisibility(View.VISIBLE);
            } else {
                cellView.setLabelVisibility(View.GONE);
            }

            // Row taps and check changes go to different callbacks. The check callback fires on
            // every change, checked or unchecked, with the same point.
            rootView.setOnClickListener(v -> itemClickListener.onItemClick(frequentPointModel));

            cellView.setOnCheckedChangeListener((cell, isChecked) -> itemClickListener.onAddFrequentPointAsAFavoriteClick(frequentPointModel));
        }
    }

    /**
     * Geocode rows call the three-argument onItemClick. Frequent-point rows call the one-argument
     * onItemClick and onAddFrequentPointAsAFavoriteClick.
     */
    public interface OnItemClickListener {

        void onItemClick(int position, GeocodeMasterModel item, boolean isInside);

        void onItemClick(GeocodeMasterModel item);

        void onAddFrequentPointAsAFavoriteClick(GeocodeMasterModel item);

    }

    /**
     * City mode calls this with position 0 and a null City for the current-city row, and with
     * position 1 or higher and the tapped City for list rows.
     */
    public interface OnCityItemClickListener {
        void onItemClick(int position, City item);
    }
}
