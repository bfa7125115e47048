/*
 * Holds the observable state of a paged list of domestic purchases: the loaded items, two loading
 * flags (full screen and next page), an empty-list error flag and the current page number.
 * Observers subscribe to the LiveData fields through the getters, while page is a plain int that
 * callers read and update through getPage and setPage.
 */
package com.fenmetor.flight_module.units.flight.home.purchases.domestic;

import androidx.lifecycle.MutableLiveData;

import com.fenmetor.flight_module.data.model.domestic.response.PurchaseItem;

import java.util.List;

public final class DomesticPurchasesViewModel {
   /**
    * Starts with no value, so getValue returns null until a list is set or posted; that is a
    * different state from an empty list.
    */
   public final MutableLiveData<List<PurchaseItem>> listOfPurchases;

   public final MutableLiveData<Boolean> showLoading;

   public final MutableLiveData<Boolean> isNextPageLoading;

   public final MutableLiveData<Boolean> showEmptyListError;

   /**
    * page is not LiveData, so changing it notifies no observer; because it is public, it can also
    * be written without going through setPage.
    */
   public int page;

   public DomesticPurchasesViewModel() {
      this.listOfPurchases = new MutableLiveData<List<PurchaseItem>>();
      // Starts true, so an observer attached before any data arrives sees the loader at once,
      // while the next-page loader and the empty error both start false.
      this.showLoading = new MutableLiveData<Boolean>(true);
      this.isNextPageLoading = new MutableLiveData<Boolean>(false);
      this.showEmptyListError = new MutableLiveData<Boolean>(false);
      // Page numbers start at 1, not 0; setPage stores any int it is given, including zero or
      // negative values, with no range check.
      this.page = 1;
   }

   public final MutableLiveData<List<PurchaseItem>> getListOfPurchases() {
      return this.listOfPurchases;
   }

   public final MutableLiveData<Boolean> getShowLoading() {
      return this.showLoading;
   }

   public final MutableLiveData<Boolean> isNextPageLoading() {
      return this.isNextPageLoading;
   }

   public final MutableLiveData<Boolean> getShowEmptyListError() {
      return this.showEmptyListError;
   }

   public final int getPage() {
      return this.page;
   }

   public final void setPage(int page) {
      this.page = page;
   }
}
