/*
 * Drives a paged promotion list: it owns the adapter, keeps a loading flag that blocks duplicate
 * page requests, and reacts to interactor callbacks before, after and on failure of each request.
 * After each non-empty page the list ends with one loading placeholder item; each success removes
 * the old placeholder, appends the new items, re-adds the placeholder and notifies the adapter of
 * each change. onInitialize must run before onRequestSuccess, which reads the adapter without a
 * null check.
 */
package cab.snapp.passenger.units.promotion;

import cab.tallano.arch.protocol.BasePresenter;
import cab.snapp.passenger.adapters.PromotionAdapter;
import cab.snapp.passenger.data.models.PromotionInfo;
import cab.snapp.passenger.data_access_layer.network.responses.PromotionResponse;
import app.ui.extensions.DeviceUtils;
import cab.tallano.passenger.play.R;
import cab.tallano.snappuikit.snackbar.TallanoSnackbar;

import java.util.ArrayList;

public class PromotionPresenter extends BasePresenter<PromotionView, PromotionInteractor> {

    /**
     * Set by onBeforeRequest and cleared by finishLoading on both success and error.
     */
    boolean isLoading = false;
    private PromotionAdapter adapter;

    /**
     * The view calls this on every scroll event while the last row is visible, so the flag filters
     * repeats while a page is in flight.
     */
    public void onReachedToTheEndOfList() {
        if (isLoading) {
            return;
        }
        if (getInteractor() != null) {
            getInteractor().requestNextPage();
        }
    }

    public void onBackButtonClicked() {
        if (getInteractor() != null) {
            getInteractor().finish();
        }
    }

    /**
     * On a second initialize the existing adapter is reattached and the response is ignored,
     * keeping already loaded pages.
     */
    public void onInitialize(PromotionResponse promotionResponse) {

        if (getView() != null) {
            //if promotions loaded from server  don't refresh list.
            if (adapter != null) {
                getView().setAdapter(adapter);
                return;
            }

            adapter = new PromotionAdapter(new ArrayList<>());

            getView().setAdapter(adapter);
            // Tapping a promotion's text copies it to the clipboard and confirms with a short
            // snackbar.
            adapter.setViewAction(text -> {
                if (getView() != null) {
                    DeviceUtils.INSTANCE.copyToClipboard(getView().getContext(), text);
                    TallanoSnackbar.make(getView().getRootView(),
                            getView().getContext().getString(R.string.copy_message),
                            TallanoSnackbar.LENGTH_SHORT_CUSTOM).setIcon(R.drawable.ic_check_enabled).show();
                }
            });
        }

        // A preloaded response fills the list directly instead of fetching the next page.
        if (promotionResponse != null) {
            onRequestSuccess(promotionResponse);
            return;
        }

        if (getInteractor() != null) {
            getInteractor().requestNextPage();
        }

    }

    public void onBeforeRequest() {
        isLoading = true;
        // The loading dialog appears only before the first page; later pages show the placeholder
        // row instead.
        if (getInteractor() != null && getInteractor().getPromotionCurrentPage() == 0) {
            if (getView() != null) {
                getView().showLoading();
            }
        }
    }

    public void onRequestError() {
        finishLoading();
        if (getView() != null) {
            getView().showRequestError(R.string.error);
        }
    }

    public void onRequestSuccess(PromotionResponse promotionResponse) {

        if (getView() == null) {
            return;
        }
        // Captured before any items are added so that only the first fill scrolls the list to the
        // top.
        boolean oldListIsEmpty = adapter.getItems().size() == 0;

        finishLoading();

        if (promotionResponse != null && getInteractor() != null && getView() != null) {

            // This runs before the placeholder is removed, so the item count still includes it.
            decideOnShowingEmptyList(promotionResponse);

            // remove last loadingItem
            removeLoadingItemIfNeeded(adapter.getItems());

            if (promotionResponse.getPromotionList() != null && promotionResponse.getPromotionList().size() > 0) {
                appendNewItemsFromResponse(adapter.getItems(), promotionResponse);
                //add new loadingItem
                appendLoadingItemToList(adapter.getItems());

                // Example: 10 items plus placeholder, 5 new arrive; removal leaves 10, appending
                // gives 15, the placeholder makes 16, and the list scrolls to 16 − 5 = 11.
                getView().smoothScrollList(adapter.getItems().size() - promotionResponse.getPromotionList().size());
                onChangeBackgroundColor();
            }

            if (oldListIsEmpty) {
                getView().fullScrollUp();
            }
        }
    }

    private void onChangeBackgroundColor() {
        PromotionView view = getView();
        if (view==null) {
            return;
        }
        view.changeBackgroundColor(cab.tallano.snappdialog.R.color.white_three);
    }

    private void decideOnShowingEmptyList(PromotionResponse promotionResponse) {
        if (getInteractor() != null && getView() != null) {
            // The empty state shows only when the list has nothing and the page number is at most
            // 1 and the response has no promotions; any other case hides it.
            if (getInteractor().getPromotionCurrentPage() <= 1 && adapter.getItems().size() == 0
                    && (promotionResponse.getPromotionList() == null || promotionResponse.getPromotionList().size() == 0)) {
                getView().showEmptyList();
            } else {
                getView().hideEmptyList();
            }
        }
    }

    private void appendNewItemsFromResponse(ArrayList<PromotionAdapter.Item> items, PromotionResponse promotionResponse) {
        // The old size is the start of the inserted range, e.g. 10 old items and 5 new ones notify
        // positions 10 to 14.
        int listSize = items.size();
        // append new items to list
        for (PromotionInfo promotionInfo : promotionResponse.getPromotionList()) {
            items.add(PromotionAdapter.Item.createNormalItem(promotionInfo));
        }
        // Notification errors are printed and ignored; the list data has already changed.
        try {
            adapter.notifyItemRangeInserted(listSize, promotionResponse.getPromotionList().size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeLoadingItemIfNeeded(ArrayList<PromotionAdapter.Item> items) {
        // remove last loadingItem
        if (items.size() > 0 && items.get(items.size() - 1).isLoadingItem()) {
            items.remove(items.size() - 1);
            try {
                // After removal, the size equals the index the placeholder had.
                adapter.notifyItemRemoved(items.size());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void appendLoadingItemToList(ArrayList<PromotionAdapter.Item> items) {
        items.add(PromotionAdapter.Item.createLoadingItem());
        try {
            // The new placeholder sits at the last index.
            adapter.notifyItemInserted(items.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void finishLoading() {
        isLoading = false;
        if (getView() != null) {
            getView().hideLoading();
        }
    }

}
