/*
 * Shows a list of ServiceIcon items in a rounded bottom sheet dialog, with a four-column grid, an
 * optional title and a close icon. getInstance sets the layout and stores the title, list and
 * click callback. onCreate binds the views and builds the adapter from those stored values, so
 * they must be set before the dialog is first shown.
 */
package cab.snapp.passenger.units.super_app.home;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cab.tallano.passenger.R;
import cab.tallano.superapp.data.models.ServiceIcon;
import cab.snapp.passenger.units.super_app.home.adapter.HomeContentAdapter;
import cab.snapp.passenger.units.super_app.home.adapter.HomeServicesAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class SuperAppServicesBottomSheet extends BottomSheetDialog {

    @BindView(R.id.recycler_view_services)
    RecyclerView recyclerViewServices;

    @BindView(R.id.all_services_title)
    TextView allServicesTitle;

    private Unbinder unBinder;

    private List<ServiceIcon> services;

    private String title;

    private HomeContentAdapter.OnClickItem onClickItem;

    @OnClick(R.id.ic_close)
    public void onClose() {
        dismiss();
    }

    /**
     * Applies the RoundedBottomSheet style; the layout is set only in getInstance.
     */
    public SuperAppServicesBottomSheet(@NonNull Context context) {
        super(context, cab.tallano.passenger.play.R.style.RoundedBottomSheet);
    }

    /**
     * The fields are assigned after setContentView, which works because they are read only later,
     * in onCreate.
     */
    public static SuperAppServicesBottomSheet getInstance(Context context, String title, List<ServiceIcon> services, HomeContentAdapter.OnClickItem onClickItem){
        SuperAppServicesBottomSheet servicesBottomSheet = new SuperAppServicesBottomSheet(context);
        servicesBottomSheet.setContentView(cab.tallano.passenger.play.R.layout.view_home_services_dialog);
        servicesBottomSheet.title = title;
        servicesBottomSheet.services = services;
        servicesBottomSheet.onClickItem = onClickItem;
        return servicesBottomSheet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog serves as both binding target and source.
        unBinder = ButterKnife.bind(this, this);
        // A null title keeps whatever text the layout gives.
        if(title != null)
         allServicesTitle.setText(title);
        // Fixed four columns: for example, 10 services fill rows of 4, 4 and 2.
        recyclerViewServices.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The list and callback are passed through unchanged; how null or empty values are handled
        // is up to the adapter.
        HomeServicesAdapter homeServicesAdapter = new HomeServicesAdapter( this,services, onClickItem);
        recyclerViewServices.setAdapter(homeServicesAdapter);
    }
}
