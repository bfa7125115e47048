/*
 * A bottom sheet dialog that lists services in a four-column grid with a title and a close icon.
 * getInstance sets the content view and stores the title, service list and click callback.
 * onCreate, which runs when the dialog is first shown, binds the views and then fills them from
 * those values, so the values must be set before showing. Tapping the close icon dismisses the
 * dialog.
 */
package cab.tallano.superapp.units.home;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cab.tallano.passenger.R;
import cab.tallano.superapp.data.models.ServiceIcon;
import cab.tallano.superapp.units.home.adapter.HomeContentAdapter;
import cab.snapp.superapp.units.home.adapter.HomeServicesAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class SuperAppServicesBottomSheet extends BottomSheetDialog {

    public static SuperAppServicesBottomSheet getInstance(Context context, String title,
                                                          List<ServiceIcon> services,
                                                          HomeContentAdapter.OnClickItem onClickItem) {
        SuperAppServicesBottomSheet instance = new SuperAppServicesBottomSheet(context);
        // Setting the content view here, before onCreate, lets the bind call in onCreate find the
        // recycler view, title and close icon in the window.
        instance.setContentView(cab.tallano.passenger.play.R.layout.super_app_view_home_services_dialog);
        instance.title = title;
        instance.services = services;
        instance.onClickItem = onClickItem;
        return instance;
    }

    public SuperAppServicesBottomSheet(Context context) {
        // Applies the rounded bottom sheet style to every instance, including those not built
        // through getInstance.
        super(context, cab.tallano.passenger.play.R.style.RoundedBottomSheet);
    }

    @BindView(R.id.recycler_view_services)
    RecyclerView recyclerViewServices;
    @BindView(R.id.all_services_title)
    TextView allServicesTitle;
    private String title;
    private List<ServiceIcon> services;
    private HomeContentAdapter.OnClickItem onClickItem;
    private Unbinder unBinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this dialog as both the target and the view source, filling the two annotated
        // fields and the close click handler. The returned Unbinder is kept in unBinder.
        unBinder = ButterKnife.bind(this, this);
        // A null title leaves whatever text the layout already gives the title view.
        if (title != null)
            allServicesTitle.setText(title);
        // Four columns, so 10 services lay out as rows of 4, 4 and 2.
        recyclerViewServices.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The service list and click callback are handed to the adapter exactly as getInstance
        // stored them.
        recyclerViewServices.setAdapter(new HomeServicesAdapter(services, onClickItem));
    }

    @OnClick(R.id.ic_close)
    public void onClose() {
        dismiss();
    }
}
