/*
 * One click listener type shared by several FavoriteAddressView controls, where clickType picks
 * which presenter action a click triggers.
 */
package favorite.address;

import android.view.View;

import cab.tallano.map.recurring.impl.unit.favorite_address.FavoriteAddressView;

public final class FavoriteAddressClickListener implements View.OnClickListener {
   /**
    * 0 and 1 both add a favorite address, 2 goes back, and any other value sorts.
    */
   public final int clickType;
   public final FavoriteAddressView view;

   public FavoriteAddressClickListener(FavoriteAddressView view, int clickType) {
      this.clickType = clickType;
      this.view = view;
   }

   @Override
   public final void onClick(View v) {
      FavoriteAddressPresenter presenter;
      switch(this.clickType) {
      case 0:
         presenter = this.view.presenter;
         // A null presenter makes the click a no-op in every branch.
         if (presenter == null) {
            return;
         }

         presenter.onAddFavoriteAddressClicked();
         return;
      case 1:
         presenter = this.view.presenter;
         if (presenter == null) {
            return;
         }

         presenter.onAddFavoriteAddressClicked();
         return;
      case 2:
         presenter = this.view.presenter;
         if (presenter == null) {
            return;
         }

         presenter.onBackButtonClicked();
         return;
      // Covers every value other than 0, 1 and 2, for example 3 or -1, which all trigger sorting.
      default:
         presenter = this.view.presenter;
         if (presenter == null) {
            return;
         }

         presenter.onSortIconClicked();
      }
   }
}
