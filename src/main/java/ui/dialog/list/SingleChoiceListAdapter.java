/*
 * Shows a list of text rows with radio buttons where only one row can be checked, and reports each
 * new choice as a pair of an index into the full list and the row's text. Each row is a pair of
 * text and checked flag, kept in allItems. visibleItems holds the rows currently shown and is
 * rebuilt by filterItems. onCreateViewHolder styles each row once from the style in defStyle, with
 * theme fallbacks. onBindViewHolder fills the row and attaches a click handler that updates both
 * lists and then rebinds everything.
 */
package ui.dialog.list;

import R1.e_2;

import app.ixbefen.IdRes;
import app.ixbefen.LayoutIds;
import app.ixbefen.StyleableRes;
import app.ixbefen.ThemeAttrs;

import app.view.ext.ViewExtensionsKt;

import ix.b_2;

import datepicker.Filter;

import io.reactivex.Observable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

public class SingleChoiceListAdapter extends RecyclerView.Adapter<SingleChoiceListAdapter.ListItemViewHolder> {
    /**
     * Click handling feeds this and itemCheck exposes it. It carries the allItems index and text
     * of a newly checked row, plus one early pair of selectedPosition and an empty string.
     */
    public final b_2<e_2<Integer, String>> selectionSubject;
    /**
     * Starts as the constructor's index into allItems. After a click it becomes an index into
     * visibleItems, so once a filter is active the two meanings can differ.
     */
    public int selectedPosition;
    public final int defStyle;
    public final boolean secondaryStyle;
    /**
     * Unless filterItems has built a new list, this is the same list object as allItems, so writes
     * through either one are seen in both.
     */
    public List<e_2<String, Boolean>> visibleItems;
    public boolean needsInitialNotify;
    /**
     * Holds every row in constructor order. Selection changes replace whole pairs here rather than
     * changing them in place.
     */
    public final ArrayList<e_2<String, Boolean>> allItems= new ArrayList<>();

    /**
     * When null, filterItems falls back to plain substring matching on the row text.
     */
    public Filter<e_2<String, Boolean>> filter= null;
    /**
     * An index of -1 matches no loop index, so every row starts unchecked.
     */
    public SingleChoiceListAdapter(int defStyle, List<String> items) {
        this(defStyle, items, -1);
    }

    @SuppressWarnings("unchecked")
    public void filterItems(String pattern) {
        List<e_2<String, Boolean>> filteredItems;
        if (filter == null) {
            filteredItems = allItems;
            if (pattern != null && !pattern.isEmpty() && visibleItems != null) {
                filteredItems = new ArrayList<>();
                for (e_2<String, Boolean> item : allItems) {
                    // Matching is case-sensitive and can match anywhere in the text. For example,
                    // "ap" keeps "Map" and "apple" but drops "Apple".
                    if (item.first != null && item.first.contains(pattern)) {
                        filteredItems.add(item);
                    }
                }
            }
        } else {
            // Whatever list the filter returns is shown as it is. getItemCount treats a null
            // result as an empty list.
            filteredItems = filter.invoke(pattern);
        }
        visibleItems = filteredItems;
        this.notifyDataSetChanged();
    }

    public SingleChoiceListAdapter(int defStyle, List<String> items, int selectedItemIndex) {
        this(defStyle, items, selectedItemIndex, false);
    }

    /**
     * Builds allItems with only the row at selectedItemIndex checked. An out-of-range index, such
     * as -1 or one past the end, leaves every row unchecked.
     */
    public SingleChoiceListAdapter(int defStyle, List<String> items, int selectedItemIndex, boolean isSecondary) {
        this.defStyle = defStyle;
        for (int i = 0; i < items.size(); i++) {
            String str = items.get(i);
            if (i == selectedItemIndex) {
                allItems.add(new e_2<>(str, true));
            } else {
                allItems.add(new e_2<>(str, false));
            }
        }
        visibleItems = allItems;
        selectionSubject = b_2.create();
        // Arms the single initial selection event that the first onBindViewHolder sends.
        needsInitialNotify = true;
        this.secondaryStyle = isSecondary;
        this.selectedPosition = selectedItemIndex;
    }

    @Override
    public int getItemCount() {
        if (visibleItems != null) {
            return visibleItems.size();
        } else {
            return 0;
        }
    }

    /**
     * @return Stream of the checked item's index and its corresponding name in a pair.
     */
    public Observable<e_2<Integer, String>> itemCheck() {
        // hide() returns the stream without exposing the source object, so subscribers can listen
        // but cannot emit selections themselves.
        return selectionSubject == null ? null : selectionSubject.hide();
    }

    @NonNull
    @Override
    public ListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemViewHolder holder =
                new ListItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_dialog_list, parent, false));
        final Context ctx = holder.root.getContext();
        // Without a context or its resources, the row is returned with the layout's own styling
        // and none of the settings below.
        if (ctx == null || ctx.getResources() == null) {
            return holder;
        }
        // Reads the row settings from the defStyle style resource. Each setting that is missing
        // falls back to a theme attribute.
        TypedArray a = ctx.obtainStyledAttributes(
                defStyle, StyleableRes.TallanoBottomSheetDialog);

        int background;
        int textAppearance;
        int dividerColor;
        int dividerSize;
        int marginVertical;
        int marginHorizontal;
        int radioButtonMarginEnd;
        int radioButtonStyle;

        try {
            // -1 means no background, and the row then keeps the one from the layout.
            background = a.getResourceId(StyleableRes.TallanoBottomSheetDialog_subViewListItemBackground, -1);

            textAppearance = a.getResourceId(StyleableRes.TallanoBottomSheetDialog_subViewListItemTextAppearance, -1);
            if (textAppearance == -1) {
                TypedValue typedValue = ViewExtensionsKt.resolve(ctx, ThemeAttrs.textAppearanceBody1);
                if (typedValue != null) {
                    textAppearance = typedValue.resourceId;
                }
            }

            // Here 0 counts as unset, so an explicit 0 margin still falls back to the theme's
            // small spacing. The divider size and horizontal margin below use -1 instead, so an
            // explicit 0 is kept for those.
            marginVertical = a.getDimensionPixelSize(StyleableRes.TallanoBottomSheetDialog_subViewListItemMarginVertical, 0);
            if (marginVertical == 0) {
                TypedValue typedValue = ViewExtensionsKt.resolve(ctx, ThemeAttrs.spaceSmall);
                if (typedValue != null) {
                    marginVertical = ctx.getResources().getDimensionPixelSize(typedValue.resourceId);
                }
            }

            radioButtonMarginEnd = a.getDimensionPixelSize(StyleableRes.TallanoBottomSheetDialog_subViewListItemRadioButtonMarginEnd, 0);
            if (radioButtonMarginEnd == 0) {
                TypedValue typedValue = ViewExtensionsKt.resolve(ctx, ThemeAttrs.spaceSmall);
                if (typedValue != null) {
                    radioButtonMarginEnd = ctx.getResources().getDimensionPixelSize(typedValue.resourceId);
                }
            }

            dividerColor = a.getColor(StyleableRes.TallanoBottomSheetDialog_subViewListItemDividerColor, -1);
            if (dividerColor == -1) {
                TypedValue typedValue = ViewExtensionsKt.resolve(ctx, ThemeAttrs.colorOnBackground);
                if (typedValue != null) {
                    dividerColor = F1.a_2.getColor(ctx, typedValue.resourceId);
                } else {
                    dividerColor = Color.BLACK;
                }
            }

            dividerSize = a.getDimensionPixelSize(StyleableRes.TallanoBottomSheetDialog_subViewListItemDividerSize, -1);
            if (dividerSize == -1) {
                TypedValue typedValue = ViewExtensionsKt.resolve(ctx, ThemeAttrs.dividerSizeSmall);
                if (typedValue != null) {
                    dividerSize = ctx.getResources().getDimensionPixelSize(typedValue.resourceId);
                }
            }

            marginHorizontal = a.getDimensionPixelSize(StyleableRes.TallanoBottomSheetDialog_subViewListItemMarginHorizontal, -1);
            if (marginHorizontal == -1) {
                TypedValue typedValue = ViewExtensionsKt.resolve(ctx, ThemeAttrs.spaceMedium);
                if (typedValue != null) {
                    marginHorizontal = ctx.getResources().getDimensionPixelSize(typedValue.resourceId);
                }
            }

            // The secondary flag from the constructor chooses which radio-button style attribute
            // and which theme fallback are used.
            if (secondaryStyle) {
                radioButtonStyle = a.getResourceId(StyleableRes.TallanoBottomSheetDialog_subViewListItemRadioButtonSecondaryStyle, -1);
                if (radioButtonStyle == -1) {
                    TypedValue typedValue = ViewExtensionsKt.resolve(ctx, ThemeAttrs.radioButtonStyleSecondary);
                    if (typedValue != null) {
                        radioButtonStyle = typedValue.resourceId;
                    }
                }
            } else {
                radioButtonStyle = a.getResourceId(StyleableRes.TallanoBottomSheetDialog_subViewListItemRadioButtonStyle, -1);
                if (radioButtonStyle == -1) {
                    TypedValue typedValue = ViewExtensionsKt.resolve(ctx, ThemeAttrs.radioButtonStyle);
                    if (typedValue != null) {
                        radioButtonStyle = typedValue.resourceId;
                    }
                }
            }
        } finally {
            // Recycling in finally releases the TypedArray even if a lookup throws. No read of a
            // may happen after this point.
            a.recycle();
        }

        if (background != -1) {
            holder.root.setBackgroundResource(background);
        }

        ViewExtensionsKt.setTextAppearance(holder.textView, textAppearance);

        // The cast holds because the row is inflated with the RecyclerView as parent, which gives
        // it that parent's layout params.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.root.getLayoutParams();
        layoutParams.setMarginEnd(marginHorizontal);
        layoutParams.setMarginStart(marginHorizontal);
        holder.root.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams mainLayoutParams = (LinearLayout.LayoutParams) holder.mainLayout.getLayoutParams();
        mainLayoutParams.topMargin = marginVertical;
        mainLayoutParams.bottomMargin = marginVertical;
        holder.mainLayout.setLayoutParams(mainLayoutParams);

        holder.divider.setBackgroundColor(dividerColor);
        LinearLayout.LayoutParams dividerParams = (LinearLayout.LayoutParams) holder.divider.getLayoutParams();
        dividerParams.height = dividerSize;
        holder.divider.setLayoutParams(dividerParams);

        // Reads the chosen radio-button style only to copy its button tint. Other attributes of
        // that style are not applied here.
        TypedArray ta = ctx.obtainStyledAttributes(radioButtonStyle, StyleableRes.CompoundButton);

        try {
            // The tint is set only when the style defines one, so otherwise the radio button's
            // default tint stays.
            if (ta.hasValue(StyleableRes.CompoundButton_buttonTint)) {
                CompoundButtonCompat.setButtonTintList(holder.radioButton,
                        j.a_2.getColorStateList(
                                ctx,
                                ta.getResourceId(StyleableRes.CompoundButton_buttonTint, 0)
                        ));
            }
        } finally {
            ta.recycle();
        }

        LinearLayout.LayoutParams radioButtonParams = (LinearLayout.LayoutParams) holder.radioButton.getLayoutParams();
        radioButtonParams.setMarginEnd(radioButtonMarginEnd);
        holder.radioButton.setLayoutParams(radioButtonParams);

        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull final ListItemViewHolder holder, final int position) {
        // Leaves the row unbound when nothing is visible. The position is checked against
        // allItems, not visibleItems.
        if (visibleItems == null || visibleItems.isEmpty() || allItems.size() <= position) {
            return;
        }

        final e_2<String, Boolean> item = visibleItems.get(position);
        if (item != null) {
            if (item.second != null) {
                // A null checked flag leaves the radio button as the recycled view had it.
                holder.radioButton.setChecked(item.second);
            }
            holder.textView.setText(item.first);
        }

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking a row that is already checked changes nothing and sends no event.
                if (holder.radioButton.isChecked()) {
                    return;
                }

                // Check the clicked item, uncheck the others and mirror the state into allItems by name.
                for (int i = 0; i < visibleItems.size(); i++) {
                    final e_2<String, Boolean> item = visibleItems.get(i);
                    if (item == null) {
                        continue;
                    }

                    // getAdapterPosition() is read when the click happens, not when the row was
                    // bound, so it follows the row's current place in the list.
                    if (i == holder.getAdapterPosition()) {
                        visibleItems.set(i, new e_2<>(item.first, true));
                        selectedPosition= i;
                        // Every allItems entry whose text equals the clicked text is checked and
                        // sent as an event, so duplicate texts send one event per match. All other
                        // entries are unchecked, including ones hidden by the filter.
                        for (e_2<String, Boolean> checkingItem : allItems) {
                            if (checkingItem.first != null && checkingItem.first.equals(item.first)) {
                                int index = allItems.indexOf(checkingItem);
                                allItems.set(index, new e_2<>(checkingItem.first, true));
                                if (selectionSubject != null) {
                                    selectionSubject.accept(new e_2<>(index, item.first));
                                }
                            } else {
                                int index = allItems.indexOf(checkingItem);
                                allItems.set(index, new e_2<>(checkingItem.first, false));
                            }
                        }

                    } else {
                        visibleItems.set(i, new e_2<>(item.first, false));
                    }
                }
                // Rebinding every row redraws all the radio buttons after the change.
                notifyDataSetChanged();
            }
        });

        // The last visible row hides its divider. INVISIBLE keeps the divider's space, so every
        // row keeps the same height.
        final int lastItemIndex = visibleItems.size() - 1;
        if (position == lastItemIndex) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        holder.radioButton.setVisibility(View.VISIBLE);

        // Emit the initially selected position once.
        if (needsInitialNotify && selectionSubject != null) {
            // Sent on the first bind of any row. The index is the constructor's value, which may
            // be -1, and the text is empty.
            selectionSubject.accept(new e_2<>(selectedPosition, ""));
            needsInitialNotify = false;
        }
    }

    /**
     * The new filter takes effect on the next filterItems call. The rows already on screen stay as
     * they are until then.
     */
    public void setFilter(Filter<e_2<String, Boolean>> filter) {
        this.filter=filter;
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        public final View root;

        public final MaterialTextView textView;

        public final LinearLayout mainLayout;

        public final MaterialRadioButton radioButton;

        public final View divider;

        /**
         * Looks up the child views once per holder, so binding does no further lookups.
         */
        public ListItemViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            mainLayout = itemView.findViewById(IdRes.item_dialog_list_main_layout);
            textView = itemView.findViewById(IdRes.item_dialog_list_tv);
            radioButton = itemView.findViewById(IdRes.item_dialog_list_rb);
            divider = itemView.findViewById(IdRes.item_dialog_list_divider);
        }
    }
}
