/*
 * Shows a list of strings as item_dialog_list rows, marks every row equal to selectedItem with an
 * icon, and reports clicks as (position, text) pairs. filterItems swaps filteredItemList, which is
 * what getItemCount and onBindViewHolder read, for a substring match over itemList and redraws all
 * rows. onCreateViewHolder sizes and colors each new row once from theme attributes, falling back
 * to fixed dimensions when an attribute does not resolve. onBindViewHolder sets the text,
 * selection icon, divider and click listener for each position. Clicks are pushed into
 * publishSubject, and callers receive them by subscribing to itemClick.
 */
package cab.tallano.snappuikit.dialog.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.snappuikit.R;
import cab.tallano.snappuikit.utils.ExtensionsKt;

import com.google.android.material.textview.MaterialTextView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class ClickableItemListAdapter extends RecyclerView.Adapter<ClickableItemListAdapter.ViewHolder> {

    /**
     * The full source list: filtering always scans this, not filteredItemList, so successive
     * filters replace each other instead of narrowing.
     */
    public List<String> itemList;
    /**
     * Starts as the very same list object as itemList, not a copy. A null value counts as zero
     * rows in getItemCount and is reset to itemList on the next filterItems call.
     */
    @Nullable public List<String> filteredItemList;
    /**
     * Compared with equals against each bound string, so if the list holds duplicates of it, each
     * of those rows shows the icon.
     */
    public String selectedItem;

    /**
     * Each row click pushes into this subject, which delivers only to subscribers present at the
     * moment of the click.
     */
    public PublishSubject<Pair<Integer, String>> publishSubject;

    public ClickableItemListAdapter(List<String> itemList, String selectedItem) {
        this.itemList = itemList;
        this.filteredItemList = itemList;
        this.selectedItem = selectedItem;
        publishSubject = PublishSubject.create();
    }

    /**
     * A null or empty filter restores the full list. Otherwise the match is a case-sensitive
     * substring test: with itemList [Cash, Card, credit], filter "C" keeps Cash and Card, and
     * filter "ca" keeps none. Null entries never survive a non-empty filter.
     */
    public void filterItems(String filterText) {
        if (filterText == null || filterText.isEmpty() || filteredItemList == null) {
            filteredItemList = itemList;
        } else {
            List<String> newFilteredItemList = new ArrayList<>();
            for (String item : itemList) {
                if (item != null && item.contains(filterText)) {
                    newFilteredItemList.add(item);
                }
            }

            filteredItemList = newFilteredItemList;
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return filteredItemList != null ? filteredItemList.size() : 0;
    }

    /**
     * hide() returns a view of the subject that callers cannot push events into; the null branch
     * applies only if publishSubject was set to null from outside.
     */
    public @Nullable Observable<Pair<Integer, String>> itemClick() {
        if (publishSubject == null) {
            return null;
        }

        return publishSubject.hide();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Leaves the holder untouched when the list is null, empty, or has no entry at this
        // position.
        if (filteredItemList == null || filteredItemList.isEmpty() || filteredItemList.size() <= position) {
            return;
        }

        final String item = filteredItemList.get(position);

        if (item != null) {
            holder.textTv.setText(item);

            if (item.equals(selectedItem)) {
                holder.isSelectedIv.setVisibility(View.VISIBLE);
            } else {
                holder.isSelectedIv.setVisibility(View.GONE);
            }

            // Holders are recycled, so the theme icon is looked up only while a holder's image is
            // still empty; a drawable from the layout or an earlier bind is kept.
            if (holder.isSelectedIv.getDrawable() == null) {
                Drawable defaultIcon = null;

                Context context = holder.isSelectedIv.getContext();
                if (context != null && context.getTheme() != null) {
                    @AttrRes int dialogListItemSelectedIcon = R.attr.dialogListItemSelectedIcon;
                    TypedValue dialogListItemSelectedIconResolved = new TypedValue();
                    if (context.getTheme().resolveAttribute(dialogListItemSelectedIcon, dialogListItemSelectedIconResolved, true)) {
                        @DrawableRes int dialogListItemSelectedIconResId = dialogListItemSelectedIconResolved.resourceId;
                        // Zero is the no-resource ID, so only a real reference loads a drawable.
                        // If nothing loads, the image stays empty and the lookup is tried again on
                        // the next bind.
                        if (dialogListItemSelectedIconResId != -1 && dialogListItemSelectedIconResId != 0) {
                            defaultIcon = AppCompatResources.getDrawable(context, dialogListItemSelectedIconResId);
                        }
                    }
                }

                if (defaultIcon != null) {
                    holder.isSelectedIv.setImageDrawable(defaultIcon);
                }
            }
        } else {
            // A null entry clears the text and hides the icon, so a recycled holder shows nothing
            // left over from its previous item.
            holder.textTv.setText("");
            holder.isSelectedIv.setVisibility(View.GONE);
        }

        // The last row hides its divider with INVISIBLE rather than GONE, so the divider keeps its
        // height and every row keeps the same size.
        if (position == filteredItemList.size() - 1) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        // Each bind replaces the listener. It captures the bound string but reads the position at
        // click time through getAdapterPosition, which returns RecyclerView.NO_POSITION (-1) once
        // the row is no longer in the adapter.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (publishSubject != null) {
                    publishSubject.onNext(new Pair<>(holder.getAdapterPosition(), item));
                }
            }
        });
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dialog_list, parent, false);

        final ViewHolder holder = new ViewHolder(view);

        // Runs once per created holder, not per bind, so sizes and colors follow the theme of the
        // parent's context.
        Context context = holder.rootView.getContext();
        if (context != null && context.getResources() != null) {
            @AttrRes int roundSmallDimenAttrResId = R.attr.spaceSmall;
            // Each size reads a theme attribute and, when resolve returns null, uses a fixed
            // library dimension instead; roundSmall becomes the top and bottom margin of the
            // content row, and roundLarge becomes the icon's end margin.
            TypedValue roundSmallTypedValue = ExtensionsKt.resolve(context, roundSmallDimenAttrResId);
            int roundSmall;
            if (roundSmallTypedValue != null) {
                roundSmall = context.getResources().getDimensionPixelSize(roundSmallTypedValue.resourceId);
            } else {
                roundSmall = context.getResources().getDimensionPixelSize(R.dimen.dialog_base_margin_small);
            }

            @AttrRes int roundLargeDimenAttrResId = R.attr.spaceLarge;
            TypedValue roundLargeTypedValue = ExtensionsKt.resolve(context, roundLargeDimenAttrResId);
            int roundLarge;
            if (roundLargeTypedValue != null) {
                roundLarge = context.getResources().getDimensionPixelSize(roundLargeTypedValue.resourceId);
            } else {
                roundLarge = context.getResources().getDimensionPixelSize(R.dimen.dialog_base_margin_standard);
            }

            @AttrRes int iconSmallDimenAttrResId = R.attr.iconSizeXSmall;
            TypedValue iconSmallTypedValue = ExtensionsKt.resolve(context, iconSmallDimenAttrResId);
            int iconSmall;
            if (iconSmallTypedValue != null) {
                iconSmall = context.getResources().getDimensionPixelSize(iconSmallTypedValue.resourceId);
            } else {
                iconSmall = context.getResources().getDimensionPixelSize(R.dimen.dialog_base_icon_size_small);
            }

            @AttrRes int dividerSmallDimenAttrResId = R.attr.dividerSizeSmall;
            TypedValue dividerSmallTypedValue = ExtensionsKt.resolve(context, dividerSmallDimenAttrResId);
            int dividerSmall;
            if (dividerSmallTypedValue != null) {
                dividerSmall = context.getResources().getDimensionPixelSize(dividerSmallTypedValue.resourceId);
            } else {
                dividerSmall = context.getResources().getDimensionPixelSize(R.dimen.dialog_base_divider_height);
            }

            // The divider color uses the first of these that resolves: dialogDividerColor, then
            // colorOnBackground, then the fixed dark_grey_blue.
            @AttrRes int dialogDividerColorAttrResId = R.attr.dialogDividerColor;
            TypedValue dialogDividerColorTypedValue = ExtensionsKt.resolve(context, dialogDividerColorAttrResId);
            int dialogDividerColor;
            if (dialogDividerColorTypedValue != null) {
                dialogDividerColor = ContextCompat.getColor(context, dialogDividerColorTypedValue.resourceId);
            } else {
                @AttrRes int colorOnBackgroundAttrResId = R.attr.colorOnBackground;
                TypedValue colorOnBackgroundTypedValue = ExtensionsKt.resolve(context, colorOnBackgroundAttrResId);
                if (colorOnBackgroundTypedValue != null) {
                    dialogDividerColor = ContextCompat.getColor(context, colorOnBackgroundTypedValue.resourceId);
                } else {
                    dialogDividerColor = ContextCompat.getColor(context, R.color.dark_grey_blue);
                }
            }

            // These casts require the content row, icon and divider to sit directly inside
            // LinearLayouts in item_dialog_list. setLayoutParams is called again so the changed
            // params take effect in a new layout pass.
            LinearLayout.LayoutParams mainContentLayoutParams = (LinearLayout.LayoutParams) holder.mainContentLayout.getLayoutParams();
            mainContentLayoutParams.topMargin = roundSmall;
            mainContentLayoutParams.bottomMargin = roundSmall;
            holder.mainContentLayout.setLayoutParams(mainContentLayoutParams);

            LinearLayout.LayoutParams isSelectedIvLayoutParams = (LinearLayout.LayoutParams) holder.isSelectedIv.getLayoutParams();
            isSelectedIvLayoutParams.width = iconSmall;
            isSelectedIvLayoutParams.height = iconSmall;
            isSelectedIvLayoutParams.setMarginEnd(roundLarge);
            holder.isSelectedIv.setLayoutParams(isSelectedIvLayoutParams);

            @AttrRes int dialogListItemTextAppearanceAttrResId = R.attr.dialogListItemTextAppearance;
            TypedValue dialogListItemTextAppearanceTypedValue = ExtensionsKt.resolve(context, dialogListItemTextAppearanceAttrResId);
            // Without this attribute, textTv keeps the text appearance set in the layout.
            if (dialogListItemTextAppearanceTypedValue != null) {
                ExtensionsKt.setTextAppearance(holder.textTv, dialogListItemTextAppearanceTypedValue.resourceId);
            }

            holder.divider.setBackgroundColor(dialogDividerColor);
            LinearLayout.LayoutParams dividerLayoutParams = (LinearLayout.LayoutParams) holder.divider.getLayoutParams();
            dividerLayoutParams.height = dividerSmall;
            holder.divider.setLayoutParams(dividerLayoutParams);
        }

        return holder;
    }


    /**
     * An inner class, so each holder refers to its adapter. Views are found once here and reused
     * on every bind, and a missing ID leaves its field null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public LinearLayout mainContentLayout;
        public MaterialTextView textTv;
        public AppCompatImageView isSelectedIv;
        public View divider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            rootView = itemView;
            mainContentLayout = itemView.findViewById(R.id.item_dialog_list_main_layout);
            textTv = itemView.findViewById(R.id.item_dialog_list_tv);
            isSelectedIv = itemView.findViewById(R.id.item_dialog_list_iv);
            divider = itemView.findViewById(R.id.item_dialog_list_divider);
        }

    }
}
