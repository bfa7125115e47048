/*
 * Shows services as icon-and-title cells, each with an optional badge, and can cut the list to a
 * fixed number of grid rows, turning the last visible cell into a "more" cell. getItemCount, bind
 * and the click handler all use getMaxLength, so the cell at position getMaxLength() - 1 is drawn
 * and handled as "more". Every other cell maps straight to services by adapter position.
 * getMaxLength reads the layout manager of the RecyclerView captured in onAttachedToRecyclerView,
 * so the adapter must be attached before its count is asked for. Clicks go to the OnClickItem
 * callback; when a bottom sheet was given, that sheet is dismissed first and told the tapped
 * service's track id.
 */
package cab.snapp.passenger.units.jek.tallano_jek;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.passenger.data_access_layer.network.responses.home.ServiceResponse;
import cab.snapp.passenger.data_access_layer.network.responses.home.ServiceSectionResponse;
import cab.snapp.passenger.helpers.BadgeHelper;
import cab.tallano.passenger.play.R;
import cab.snapp.passenger.units.jek.JekServicesBottomSheet;
import cab.snapp.passenger.units.super_app.util.parser.BadgeType;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class JekServicesAdapter extends RecyclerView.Adapter<JekServicesAdapter.ServicesViewHolder> {

    private ArrayList<ServiceResponse> services;
    private String title;
    private String moreIcon;
    private JekBaseAdapter.OnClickItem onClickItem;
    private int maxRow;
    private RecyclerView recyclerView;
    private JekServicesBottomSheet jekServicesBottomSheet;

    /**
     * maxRow equals the list size here, so the grid limit span × size is never below the size
     * (span count is at least 1), and every service is shown with no "more" cell. title and
     * moreIcon stay null.
     */
    public JekServicesAdapter(JekServicesBottomSheet jekServicesBottomSheet, ArrayList<ServiceResponse> services, JekBaseAdapter.OnClickItem onClickItem) {
        this.jekServicesBottomSheet = jekServicesBottomSheet;
        this.services = services;
        this.maxRow = services.size();
        this.onClickItem = onClickItem;
    }

    /**
     * Takes the title, services, row limit and "more" icon URL from the section and leaves
     * jekServicesBottomSheet null, so clicks skip the dismiss step.
     */
    public JekServicesAdapter(ServiceSectionResponse sectionResponse, JekBaseAdapter.OnClickItem onClickItem) {
        this.title = sectionResponse.getTitle();
        this.services = sectionResponse.getServices();
        this.maxRow = sectionResponse.getMaxRow();
        this.moreIcon = sectionResponse.getMoreIcon();
        this.onClickItem = onClickItem;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Kept for getMaxLength, which needs this view's layout manager and its span count.
        this.recyclerView = recyclerView;
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public ServicesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ServicesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jek_service, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ServicesViewHolder holder, int position) {
        holder.bind();
    }

    @Override
    public int getItemCount() {
        // Example: span 4, maxRow 2 and 10 services give a limit of 8, so there are 8 cells and
        // position 7 is "more". With 6 services getMaxLength returns 7, so the count is 6.
        return Math.min(services.size(), getMaxLength());
    }

    /**
     * Returns the position after which cells are cut. In a grid with maxRow > 0 it is span ×
     * maxRow when that is below the size. Otherwise it is size + 1, so no real position equals getMaxLength() - 1 and no
     * "more" cell appears.
     */
    private int getMaxLength() {
        int tempSize = services.size() + 1;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager && maxRow > 0) {
            int limit = ((GridLayoutManager) layoutManager).getSpanCount() * maxRow;
            return limit < services.size() ? limit : tempSize;
        } else {
            return tempSize;
        }
    }

    class ServicesViewHolder extends RecyclerView.ViewHolder {

        ImageView serviceIv;
        TextView serviceTv;
        TextView badgeTv;
        View badgeView;

        ServicesViewHolder(@NonNull View itemView) {
            super(itemView);
            serviceIv = itemView.findViewById(R.id.service_iv);
            serviceTv = itemView.findViewById(R.id.service_tv);
            badgeTv = itemView.findViewById(R.id.badge_tv);
            badgeView = itemView.findViewById(R.id.badge_view);
            itemView.setOnClickListener(v -> {
                // Uses the same test as bind, so the cell drawn as "more" is the one that opens
                // the full list under the section title.
                if (getAdapterPosition() == getMaxLength() - 1) {
                    onClickItem.onClickMoreServices(services, title);
                } else {
                    // Only the bottom-sheet constructor sets this. The sheet is dismissed, then
                    // its own listener gets the track id, and then onClickItem still gets the
                    // whole service.
                    if (jekServicesBottomSheet != null) {
                        jekServicesBottomSheet.dismiss();
                        jekServicesBottomSheet.getOnClickListener().onClickService(services.get(getAdapterPosition()).getTrackId());
                    }
                    onClickItem.onClickServiceItem(services.get(getAdapterPosition()));
                }
            });
        }

        void bind() {
            // This position exists only when the list was cut, because otherwise getMaxLength() -
            // 1 equals the size.
            if (getAdapterPosition() == getMaxLength() - 1) {
                // The bundled "more" drawable is shown while the URL loads and if loading fails.
                Picasso.get().load(moreIcon).placeholder(R.drawable.ic_more_jek).error(R.drawable.ic_more_jek).fit().into(serviceIv);
                serviceTv.setText(itemView.getContext().getString(R.string.jek_more_services));
                badgeView.setVisibility(View.GONE);
                badgeTv.setVisibility(View.GONE);
            } else {
                ServiceResponse service = services.get(getAdapterPosition());
                Picasso.get().load(service.getIconUrl()).placeholder(R.drawable.jek_service_placeholder).fit().into(serviceIv);
                serviceTv.setText(service.getTitle());

                // Every branch sets the visibility of both badge views, because holders are reused
                // across services that have different badges.
                if (service.getBadge() == null) {
                    badgeView.setVisibility(View.GONE);
                    badgeTv.setVisibility(View.GONE);
                } else {
                    // A mini badge is only a colored view with no text. Any other type shows a
                    // text badge whose text color is parsed from the badge's color string.
                    if (service.getBadge().getType() == BadgeType.TYPE_MINI.getType()) {
                        badgeView.setVisibility(View.VISIBLE);
                        badgeView.setBackground(BadgeHelper.getBadgeBackground(itemView.getContext(), service.getBadge().getBackgroundColor()));
                        badgeTv.setVisibility(View.GONE);
                    } else {
                        badgeView.setVisibility(View.GONE);
                        badgeTv.setVisibility(View.VISIBLE);
                        badgeTv.setText(service.getBadge().getText());
                        badgeTv.setTextColor(Color.parseColor(service.getBadge().getTextColor()));
                        badgeTv.setBackground(BadgeHelper.getBadgeBackground(itemView.getContext(), service.getBadge().getBackgroundColor()));
                    }
                }

            }

        }
    }
}
