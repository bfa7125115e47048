/*
 * On inflation it binds its fields, attaches one package adapter to the list and creates one
 * reusable choice view each for sort, duration and type. The presenter fills those choices and the
 * packages. Button clicks and choices made in the sheets go back to the presenter, always after a
 * null check. showSheet places a choice view in a new bottom-sheet dialog on each opening, so the
 * same view, with its selection, is reused every time.
 */
package cab.snapp.passenger.units.internet_package.packages_list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cab.tallano.arch.protocol.BaseView;
import cab.snapp.passenger.adapters.InternetPackagesAdapter;
import cab.snapp.passenger.data.models.internet.InternetPackage;
import cab.tallano.passenger.units.internet_package.select.views.SelectableBottomSheetView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

/**
 * The internet packages of a number's operator and SIM type: the sort, duration and type buttons
 * (each opens its choices in a sheet and shows the chosen one), the packages (a tap buys one), and
 * their loading, empty and error states. Its fields are bound by InternetPackagesListView_ViewBinding.
 */
public class InternetPackagesListView extends ConstraintLayout implements BaseView<InternetPackagesListPresenter> {

    View shimmerLayout;
    ShimmerFrameLayout shimmerView;
    Button packagesSortButton;
    Button packagesDurationFilterButton;
    Button packageTypeFilterButton;
    RecyclerView internetPackageRecyclerView;
    View loadingView;
    TextView errorMessageTextView;
    Group emptyPackageListHint;
    View errorLayout;

    protected InternetPackagesListPresenter presenter;
    /**
     * Holds the bindings made in onFinishInflate.
     */
    protected Unbinder binder;
    /**
     * One adapter for the view's whole life; setPackages hands it new lists instead of replacing
     * it.
     */
    private final InternetPackagesAdapter packagesAdapter = new InternetPackagesAdapter();
    private SelectableBottomSheetView sortsView, durationsView, typesView;

    public InternetPackagesListView(Context context) {
        super(context);
    }

    public InternetPackagesListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InternetPackagesListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binder = ButterKnife.bind(this, this);
        // Only valid after bind, because the list field is null before ButterKnife.bind fills it.
        internetPackageRecyclerView.setAdapter(packagesAdapter);
        // The tap's position is ignored; only the package reaches the presenter.
        packagesAdapter.setOnItemSelectClick((internetPackage, position) -> {
            if (presenter != null) presenter.onInternetPackageSelected(internetPackage);
        });
        // Created once here and reused; setChoices and showSheet both act on these same instances.
        sortsView = new SelectableBottomSheetView(getContext());
        durationsView = new SelectableBottomSheetView(getContext());
        typesView = new SelectableBottomSheetView(getContext());
    }

    @Override
    public void setPresenter(InternetPackagesListPresenter presenter) {
        this.presenter = presenter;
    }

    void onSortPackagesButtonClicked() {
        if (presenter != null) presenter.onSortPackagesButtonClicked();
    }

    void onPackagesDurationButtonClicked() {
        if (presenter != null) presenter.onPackagesDurationButtonClicked();
    }

    void onPackagesTypeButtonClicked() {
        if (presenter != null) presenter.onPackagesTypeButtonClicked();
    }

    void onToolbarBackIconClicked() {
        if (presenter != null) presenter.onToolbarBackIconClicked();
    }

    public void setCurrentPackageSortText(String sortText) {
        packagesSortButton.setText(sortText);
    }

    public void setPackages(List<InternetPackage> packages) {
        packagesAdapter.submitList(packages);
        // A null or empty list shows the empty hint; submitList receives the list as given, null
        // included.
        toggleEmptyPackageListHint(packages == null || packages.isEmpty());
    }

    private static void setChoices(SelectableBottomSheetView view, Button button, List<String> items, String selected) {
        view.setItems(items);
        // indexOf gives -1 when selected is null or not among items, and that -1 is passed on
        // unchanged. For example, items A, B, C with B selected give position 1.
        view.setSelectedItemPosition(items.indexOf(selected));
        // A null selection keeps the button's previous text.
        if (selected != null) button.setText(selected);
    }

    public void setPackageSorts(List<String> sorts, String selectedSort) {
        setChoices(sortsView, packagesSortButton, sorts, selectedSort);
    }

    public void setPackagesDurations(List<String> durations, String selectedDuration) {
        setChoices(durationsView, packagesDurationFilterButton, durations, selectedDuration);
    }

    public void setPackagesTypes(List<String> types, String selectedType) {
        setChoices(typesView, packageTypeFilterButton, types, selectedType);
    }

    /** Shows [view]'s choices in a sheet; a choice closes it and goes to [listener]. */
    private void showSheet(SelectableBottomSheetView view, SelectableBottomSheetView.OnItemSelectedListener listener) {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        // A view can have only one parent, and this same choice view goes into a new dialog on
        // each opening, so it is first removed from the previous one.
        if (view.getParent() != null) ((android.view.ViewGroup) view.getParent()).removeView(view);
        dialog.setContentView(view);
        // Replaced on each opening, so a choice cancels only the latest dialog and then reaches
        // the listener passed this time.
        view.setOnItemSelectedListener((text, position) -> {
            dialog.cancel();
            listener.onItemSelected(text, position);
        });
        view.setOnCloseButtonClickListener(v -> dialog.cancel());
        dialog.show();
    }

    public void showSortPackageBottomSheet() {
        showSheet(sortsView, (text, position) -> {
            if (presenter != null) presenter.onSortItemSelected(text, position);
        });
    }

    public void showPackagesDurationBottomSheet() {
        showSheet(durationsView, (text, position) -> {
            if (presenter != null) presenter.onPackageDurationFilterSelected(text, position);
        });
    }

    public void showPackagesTypeBottomSheet() {
        showSheet(typesView, (text, position) -> {
            if (presenter != null) presenter.onPackageTypeFilterSelected(text, position);
        });
    }

    public void showMainLoading() {
        loadingView.setVisibility(VISIBLE);
    }

    public void hideMainLoading() {
        loadingView.setVisibility(GONE);
    }

    public void toggleEmptyPackageListHint(boolean show) {
        emptyPackageListHint.setVisibility(show ? VISIBLE : GONE);
    }

    public void showListLoading() {
        // Sets only the adapter's loading flag; the main loading view is untouched.
        packagesAdapter.setLoading(true);
    }

    public void showHeaderFiltersLoading() {
        shimmerLayout.setVisibility(VISIBLE);
        // Started after the layout is made visible; hideHeaderFiltersLoading stops the shimmer
        // before hiding it.
        shimmerView.startShimmer();
    }

    public void hideHeaderFiltersLoading() {
        shimmerView.stopShimmer();
        shimmerLayout.setVisibility(GONE);
    }

    public void showErrorMessage(int message) {
        showErrorMessage(getContext().getString(message));
    }

    public void showErrorMessage(String message) {
        // Nothing in this class hides the error layout again once it is shown.
        errorMessageTextView.setText(message);
        errorLayout.setVisibility(VISIBLE);
    }
}
