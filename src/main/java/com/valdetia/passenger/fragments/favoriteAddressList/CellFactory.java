/*
 * Function that makes a favourite address cell for a given Context and passes the owning fragment
 * to it as the cell's click listener.
 */
package com.valdetia.passenger.fragments.favoriteAddressList;

import android.content.Context;

import com.valdetia.passenger.view.cell.FavoriteAddressInListCell;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CellFactory extends Lambda<FavoriteAddressInListCell> implements Function1<Context, FavoriteAddressInListCell> {
    final FavoriteAddressListFragment fragment;

    @Override
    public final FavoriteAddressInListCell invoke(Context ctx) {
      Intrinsics.checkNotNullParameter(ctx, "ctx");

      // The cast needs the fragment to implement ItemClickListener, which
      // FavoriteAddressListFragment does.
      return new FavoriteAddressInListCell(ctx, (FavoriteAddressInListCell.ItemClickListener) this.fragment);
    }

    CellFactory(FavoriteAddressListFragment fragment) {
      // Arity 1 matches the single Context argument.
      super(1);
      this.fragment = fragment;
    }
}
