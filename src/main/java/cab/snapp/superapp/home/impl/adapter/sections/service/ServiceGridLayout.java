/*
 * Lays out service icons in a grid. bindItems clears the grid, inflates and binds one
 * ServiceIconView per item, then pads the row with empty Space views. Each child, icon or spacer,
 * gets a column spec with weight 1 so the columns split the available width evenly. The column
 * count comes from an integer resource that is read only when padding.
 */
package cab.snapp.superapp.home.impl.adapter.sections.service;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.Space;

import cab.tallano.superapp.R;
import cab.tallano.superapp.data.models.home.service.IconService;
import cab.snapp.superapp.home.impl.databinding.ServiceIconViewBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceGridLayout
extends GridLayout {

   public ServiceGridLayout(Context context, AttributeSet attributeSet) {
      // Mask 4 defaults only the style attribute to 0 and keeps the given attribute set.
      this(context, attributeSet, 0, 4, (DefaultConstructorMarker)null);
   }

   public ServiceGridLayout(Context context) {
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }

   public ServiceGridLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
      super(context, attributeSet, defStyleAttr);
   }

   // Applies Kotlin default arguments selected by the mask.
   public ServiceGridLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
      this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
   }

   private final void addSpacers(int itemCount) {
      int columnCount = this.getContext().getResources().getInteger(R.integer.super_app_home_service_icons_column_count);
      // Padding happens only when all items fit in one row. With 4 columns, 3 items get 1 spacer
      // so each icon keeps a quarter of the width, while 5 items get no spacers.
      if(itemCount < columnCount) {
         int spacerCount = columnCount - itemCount;

         for(int index = 0; index < spacerCount; ++index) {
            Space space = new Space(this.getContext());
            // addView without params gives the Space the grid's default GridLayout params, so
            // setColumnSpec can weight it just like an icon.
            this.addView((View)space);
            this.setColumnSpec((View)space);
         }
      }

   }

   private final ServiceIconView createIconView() {
      // Inflating against this grid with attach set to false gives the root
      // GridLayout.LayoutParams, which setColumnSpec depends on.
      ServiceIconView iconView = ServiceIconViewBinding.inflate(LayoutInflater.from(this.getContext()), (ViewGroup)this, false).getRoot();
      Intrinsics.checkNotNullExpressionValue(iconView, "inflate(LayoutInflater.f\u2026 false)\n            .root");
      View view = (View)iconView;
      this.addView(view);
      this.setColumnSpec(view);
      return iconView;
   }

   private final void setColumnSpec(View view) {
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      GridLayout.LayoutParams gridParams;
      // Views whose params are not GridLayout params are left unchanged.
      if(layoutParams instanceof GridLayout.LayoutParams) {
         gridParams = (GridLayout.LayoutParams)layoutParams;
      } else {
         gridParams = null;
      }

      if(gridParams != null) {
         // Integer.MIN_VALUE is GridLayout.UNDEFINED, so the grid puts the child in the next free
         // cell, and weight 1.0 gives it an equal share of spare width.
         gridParams.columnSpec = spec(Integer.MIN_VALUE, 1.0F);
      }

   }

   public final void bindItems(List<? extends IconService> items, Function1<? super IconService, Unit> onClickService) {
      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(onClickService, "onClickService");
      // Clearing first makes each call rebuild the grid from scratch, so repeated binds never
      // stack old icons or spacers.
      this.removeAllViews();
      int size = items.size();

      for(int index = 0; index < size; ++index) {
         ServiceIconView iconView = this.createIconView();
         iconView.bind((IconService)items.get(index), onClickService);
      }

      this.addSpacers(items.size());
   }
}
