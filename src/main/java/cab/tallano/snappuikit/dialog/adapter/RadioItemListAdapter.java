/*
 * Shows strings as single-choice radio rows, with substring filtering, and publishes the chosen
 * entry through a BehaviorRelay. The constructor builds (text, checked) pairs, checking only the
 * entry at selectedPosition. filterItems narrows filteredItemList, which is the list the view
 * shows. A click checks the tapped row, clears the other visible rows, copies the new flags into
 * itemList by matching text, and emits the full-list index and text. onCreateViewHolder styles
 * margins, the divider and the radio tint from theme attributes, with library fallbacks.
 */
package cab.tallano.snappuikit.dialog.adapter;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.snappuikit.R;
import cab.tallano.snappuikit.utils.ExtensionsKt;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter using for passed list showing.
 */
public class RadioItemListAdapter extends RecyclerView.Adapter<RadioItemListAdapter.ViewHolder> {

    /**
     * Full list of (text, checked) pairs; a click rewrites its entries so that it reflects the
     * choice made in the filtered view.
     */
    public List<Pair<String, Boolean>> itemList = new ArrayList<>();
    /**
     * Same list object as itemList until a non-empty filter creates a separate list, so without a
     * filter, writes to either list affect both.
     */
    public List<Pair<String, Boolean>> filteredItemList;
    /**
     * Emits (index in itemList, text) when a row is chosen, and (selectedPosition, "") once on the
     * first bind.
     */
    public BehaviorRelay<Pair<Integer, String>> behaviorRelay;
    public boolean isFirstInitialization;

    /**
     * When true, the radio button tint comes from the theme's secondary radio button style.
     */
    public boolean hasSecondaryStyle;

    /**
     * Initial choice from the constructor, with -1 meaning none; a click stores the row's index in
     * filteredItemList, which can differ from the emitted itemList index.
     */
    public int selectedPosition;

    public RadioItemListAdapter(List<String> itemList, int selectedPosition, boolean hasSecondaryStyle) {
        for (int i = 0; i < itemList.size(); i++) {
            String item = itemList.get(i);
            if (i == selectedPosition) {
                this.itemList.add(new Pair<>(item, true));
            } else {
                this.itemList.add(new Pair<>(item, false));
            }
        }
        this.filteredItemList = this.itemList;
        this.behaviorRelay = BehaviorRelay.create();

        isFirstInitialization = true;

        this.hasSecondaryStyle = hasSecondaryStyle;

        this.selectedPosition = selectedPosition;
    }


    /**
     * Uses the primary radio style.
     */
    public RadioItemListAdapter(List<String> itemList, int selectedPosition) {
        this(itemList, selectedPosition, false);
    }


    /**
     * Starts with no row checked, since -1 matches no index.
     */
    public RadioItemListAdapter(List<String> itemList) {
        this(itemList, -1);
    }

    /**
     * Keeps the same Pair objects from itemList whose text contains the title (case-sensitive); a
     * null or empty title restores the full list.
     */
    public void filterItems(String title) {
        if (title != null && !title.isEmpty() && filteredItemList != null) {
            ArrayList<Pair<String, Boolean>> temp = new ArrayList<>();
            for (Pair<String, Boolean> item : itemList) {
                if (item.first != null && item.first.contains(title)) {
                    temp.add(item);
                }
            }
            filteredItemList = temp;
        } else {
            filteredItemList = itemList;
        }
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_list, parent, false));
        // Styling is applied only when a context with resources is available; otherwise the
        // inflated layout keeps its own values.
        if (holder.rootView.getContext() != null && holder.rootView.getContext().getResources() != null) {
            int marginTop;
            int marginBottom;
            int marginEnd;
            int dividerHeight;
            int dividerColor;

            // A resolved spaceSmall attribute sets the top and bottom margins and leaves the
            // radio's end margin at 0; the fallback dimens also set a standard end margin.
            TypedValue spaceSmallTypedValue = ExtensionsKt.resolve(holder.rootView.getContext(), R.attr.spaceSmall);
            if (spaceSmallTypedValue != null) {
                marginTop = holder.rootView.getContext().getResources().getDimensionPixelSize(spaceSmallTypedValue.resourceId);
                marginBottom = holder.rootView.getContext().getResources().getDimensionPixelSize(spaceSmallTypedValue.resourceId);
                marginEnd = 0;
            } else {
                marginTop = holder.rootView.getContext().getResources().getDimensionPixelSize(R.dimen.dialog_base_margin_small);
                marginBottom = holder.rootView.getContext().getResources().getDimensionPixelSize(R.dimen.dialog_base_margin_small);
                marginEnd = holder.rootView.getContext().getResources().getDimensionPixelSize(R.dimen.dialog_base_margin_standard);
            }

            TypedValue dividerHeightTypedValue = ExtensionsKt.resolve(holder.rootView.getContext(), R.attr.dividerSizeSmall);
            if (dividerHeightTypedValue != null)
                dividerHeight = holder.rootView.getContext().getResources().getDimensionPixelSize(dividerHeightTypedValue.resourceId);
            else
                dividerHeight = holder.rootView.getContext().getResources().getDimensionPixelSize(R.dimen.dialog_base_divider_height);

            // The divider colour falls back from dialogDividerColor, to colorOnBackground, to a
            // fixed library colour.
            TypedValue dividerColorTypedValue = ExtensionsKt.resolve(holder.rootView.getContext(), R.attr.dialogDividerColor);
            if (dividerColorTypedValue != null)
                dividerColor = ContextCompat.getColor(holder.rootView.getContext(), dividerColorTypedValue.resourceId);
            else {
                TypedValue colorOnBackgroundTypedValue = ExtensionsKt.resolve(holder.rootView.getContext(), R.attr.colorOnBackground);
                if (colorOnBackgroundTypedValue != null)
                    dividerColor = ContextCompat.getColor(holder.rootView.getContext(), colorOnBackgroundTypedValue.resourceId);
                else
                    dividerColor = ContextCompat.getColor(holder.rootView.getContext(), R.color.dark_grey_blue);
            }

            // These margins only hold until binding, because onBindViewHolder sets top and bottom
            // margins from the dimen again.
            LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) holder.mainContentLayout.getLayoutParams());
            layoutParams.topMargin = marginTop;
            layoutParams.bottomMargin = marginBottom;

            holder.mainContentLayout.setLayoutParams(layoutParams);

            TypedValue itemTypedValue = ExtensionsKt.resolve(holder.rootView.getContext(), R.attr.dialogListItemTextAppearance);
            if (itemTypedValue != null)
                ExtensionsKt.setTextAppearance(holder.textTv, itemTypedValue.resourceId);

            holder.divider.setBackgroundColor(dividerColor);
            LinearLayout.LayoutParams dividerLayoutParams = (LinearLayout.LayoutParams) holder.divider.getLayoutParams();
            dividerLayoutParams.height = dividerHeight;
            holder.divider.setLayoutParams(dividerLayoutParams);

            if (hasSecondaryStyle) {
                TypedValue radioButtonSecondaryTypedValue = ExtensionsKt.resolve(holder.rootView.getContext(), R.attr.dialogListItemRadioButtonSecondaryStyle);
                if (radioButtonSecondaryTypedValue != null) {
                    // Reads only buttonTint from the secondary style; the TypedArray is recycled
                    // whether or not the tint is present.
                    TypedArray typedArray = holder.rootView.getContext().obtainStyledAttributes(radioButtonSecondaryTypedValue.resourceId, R.styleable.CompoundButton);
                    if (typedArray.hasValue(R.styleable.CompoundButton_buttonTint)) {
                        ColorStateList colorStateList = AppCompatResources.getColorStateList(
                                holder.rootView.getContext(),
                                typedArray.getResourceId(R.styleable.CompoundButton_buttonTint, 0));
                        CompoundButtonCompat.setButtonTintList(holder.radioButton, colorStateList);
                    }

                    typedArray.recycle();
                }
            }

            // The end margin separates the radio button from the text.
            LinearLayout.LayoutParams radioButtonLayoutParams = (LinearLayout.LayoutParams) holder.radioButton.getLayoutParams();
            radioButtonLayoutParams.setMarginEnd(marginEnd);
            holder.radioButton.setLayoutParams(radioButtonLayoutParams);
        }


        return holder;
    }

    @Override
    public int getItemCount() {
        return filteredItemList != null ? filteredItemList.size() : 0;
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (filteredItemList != null && !filteredItemList.isEmpty() && itemList.size() > position) {
            // Rows are read from filteredItemList, so the position is an index into the filtered
            // view.
            final Pair<String, Boolean> item = filteredItemList.get(position);
            if (item != null) {
                if (item.second != null)
                    holder.radioButton.setChecked(item.second);

                holder.textTv.setText(item.first);
            } else {
                holder.textTv.setText("");
            }

            // A new listener is attached on each bind, and it reads the holder's current adapter
            // position when clicked.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicking an already checked row does nothing, so no duplicate emission
                    // occurs.
                    if (!holder.radioButton.isChecked()) {
                        for (int i = 0; i < filteredItemList.size(); i++) {
                            Pair<String, Boolean> filteredItem = filteredItemList.get(i);
                            if (filteredItem == null)
                                continue;
                            // Example: with itemList [a, b, c] filtered to [c], clicking c sets
                            // filtered[0] to checked, sets selectedPosition to 0, marks c checked
                            // in itemList, clears a and b, and emits (2, c).
                            if (i == holder.getAdapterPosition()) {
                                filteredItemList.set(i, new Pair<>(filteredItem.first, true));
                                selectedPosition = i;
                                // The full list is walked by text, so every entry whose text
                                // equals the clicked one is checked, and each such match emits its
                                // own index.
                                for (Pair<String, Boolean> selectedItem : itemList) {
                                    if (selectedItem.first != null && selectedItem.first.equals(filteredItem.first)) {
                                        // indexOf matches by Pair equality on both text and flag,
                                        // which finds the first entry with that text and state.
                                        int index = itemList.indexOf(selectedItem);
                                        itemList.set(index, new Pair<>(selectedItem.first, true));

                                        if (behaviorRelay != null)
                                            behaviorRelay.accept(new Pair<>(index, filteredItem.first));

                                    } else {
                                        itemList.set(itemList.indexOf(selectedItem), new Pair<>(selectedItem.first, false));
                                    }
                                }

                            } else {
                                // Clears the other visible rows and mirrors that into itemList
                                // when an equal pair is found there.
                                filteredItemList.set(i, new Pair<>(filteredItem.first, false));
                                // Filtered positions differ from the full list, so look the entry up there
                                int index = itemList.indexOf(filteredItem);
                                if (index >= 0)
                                    itemList.set(index, new Pair<>(filteredItem.first, false));
                            }
                        }

                        // Refreshes every row, since the previously checked row may be anywhere in
                        // the list.
                        notifyDataSetChanged();
                    }
                }
            });

            // INVISIBLE hides the divider under the last row while keeping its height in the
            // layout.
            if (position == (filteredItemList.size() - 1)) {
                holder.divider.setVisibility(View.INVISIBLE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }

            holder.radioButton.setVisibility(View.VISIBLE);


            // Each bind resets the top and bottom margins to the fixed small dimen, overriding the
            // values applied in onCreateViewHolder.
            if (holder.mainContentLayout.getContext() != null && holder.mainContentLayout.getContext().getResources() != null) {
                LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) holder.mainContentLayout.getLayoutParams());
                layoutParams.topMargin = holder.mainContentLayout.getContext().getResources().getDimensionPixelSize(R.dimen.dialog_base_margin_small);
                layoutParams.bottomMargin = holder.mainContentLayout.getContext().getResources().getDimensionPixelSize(R.dimen.dialog_base_margin_small);
                holder.mainContentLayout.setLayoutParams(layoutParams);
            }

            // The first bind emits the initial choice with empty text, so subscribers receive the
            // starting state, or -1 when nothing is checked.
            if (isFirstInitialization && behaviorRelay != null) {
                behaviorRelay.accept(new Pair<>(selectedPosition, ""));
                isFirstInitialization = false;
            }
        }
    }


    /**
     * Holds the row root, which receives clicks, the content layout whose margins are adjusted,
     * the text, the radio button and the divider.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public LinearLayout mainContentLayout;
        public MaterialTextView textTv;

        public MaterialRadioButton radioButton;
        public View divider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;

            mainContentLayout = itemView.findViewById(R.id.item_dialog_list_main_layout);
            textTv = itemView.findViewById(R.id.item_dialog_list_tv);

            radioButton = itemView.findViewById(R.id.item_dialog_list_rb);
            divider = itemView.findViewById(R.id.item_dialog_list_divider);
        }
    }


    @Nullable
    public Observable<Pair<Integer, String>> itemCheck() {
        // hide exposes the relay as an Observable, so callers can subscribe but cannot push
        // values.
        return behaviorRelay == null ? null : behaviorRelay.hide();
    }
}
