/*
 * Renders side-menu rows in a RecyclerView and picks one of three row layouts from each
 * SideMenuData's type: type 0 becomes a credit row, type 1 the profile header, and any other value
 * a plain item row. The adapter holds the row list and a HeaderItem that the header row reads at
 * bind time. Each update method swaps or mutates that state and then redraws the whole list with
 * notifyDataSetChanged. The view holders are inner classes, so they read headerItem, the listener
 * and getItemCount directly from the adapter. Each click reports the holder's current position and
 * the data it last bound.
 */
package cab.snapp.cab.units.sideMenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.cab.R;
import cab.snapp.cab.data.SideMenuData;
import cab.tallano.cab.databinding.ItemSideMenuHeaderLayoutBinding;
import cab.tallano.cab.databinding.ItemSideMenuItemLayoutBinding;
import cab.tallano.core.data.model.side_menu.HeaderItem;
import cab.tallano.core.helper.TextResource;
import cab.snapp.extensions.LanguageExtensionsKt;

import com.google.android.material.color.MaterialColors;

import java.text.DecimalFormat;
import java.util.List;

public class SideMenuAdapter extends RecyclerView.Adapter<SideMenuAdapter.BaseSideMenuViewHolder> {
    /**
     * Row source. It may be null, and then the list shows no rows. Index 1 is expected to hold the
     * credit row, which updateCredit relies on.
     */
    public List<SideMenuData> sideMenuDataList;
    /**
     * HeaderViewHolder reads this on every bind instead of storing it per row, so it must be
     * non-null by the time a header row binds.
     */
    public HeaderItem headerItem;
    public OnNavigationItemClickListener listener;

    public SideMenuAdapter(List<SideMenuData> sideMenuDataList, HeaderItem headerItem, OnNavigationItemClickListener listener) {
        super();
        this.sideMenuDataList = sideMenuDataList;
        this.headerItem = headerItem;
        this.listener = listener;
    }

    @Override public int getItemCount() {
        if (sideMenuDataList != null) {
            return sideMenuDataList.size();
        } else {
            return 0;
        }
    }

    /**
     * Maps the data type to a view type that onCreateViewHolder knows. Type 0 stays 0 (credit
     * row), type 1 becomes 2 (header), and any other value becomes 1 (item row), so a type 5 row
     * gets view type 1. A null row or an out-of-range position yields -1, which has no layout in
     * onCreateViewHolder.
     */
    @Override public int getItemViewType(int position) {
        if (sideMenuDataList != null && !sideMenuDataList.isEmpty() && sideMenuDataList.size() > position) {
            SideMenuData sideMenuData = sideMenuDataList.get(position);
            if (sideMenuData != null) {
                if (sideMenuData.getType() == 0) {
                    return 0;
                } else if (sideMenuData.getType() == 1) {
                    return 2;
                } else {
                    return 1;
                }
            } else {
                return -1;
            }
        } else {
            return -1;
        }
    }

    /**
     * Changes the row at index 1 in place, so it assumes the credit row is second, as
     * provideSideMenuItemList builds it. A null list or one with fewer than two rows throws.
     * ItemViewHolder interprets the state value when it next binds.
     */
    public void updateCredit(TextResource creditAmount, Integer state) {
        final SideMenuData sideMenuData = sideMenuDataList.get(1);
        sideMenuData.setState(state);
        sideMenuData.setSubTitle(creditAmount);
        notifyDataSetChanged();
    }

    /**
     * Replaces both header and rows and redraws everything. The list is kept by reference, so
     * later changes the caller makes to it show up on the next bind.
     */
    public void updateData(HeaderItem newHeaderItem, List<SideMenuData> sideMenuDataList) {
        headerItem = newHeaderItem;
        this.sideMenuDataList = sideMenuDataList;
        notifyDataSetChanged();
    }

    public void updateHeaderItem(HeaderItem headerItem) {
        this.headerItem = headerItem;
        notifyDataSetChanged();
    }

    /**
     * A null row or a position beyond the list is left unbound, and the holder keeps whatever it
     * showed before.
     */
    @Override public void onBindViewHolder(BaseSideMenuViewHolder holder, int position) {
        if (sideMenuDataList != null && !sideMenuDataList.isEmpty() && sideMenuDataList.size() > position) {
            SideMenuData sideMenuData = sideMenuDataList.get(position);
            if (sideMenuData != null) {
                holder.bind(sideMenuData);
            }
        }
    }

    /**
     * Credit rows and item rows inflate the same item layout. Only the holder class differs, and
     * that changes how the subtitle is formatted. Returns null for view type -1 or for a parent
     * without a context.
     */
    @Override public BaseSideMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent != null && parent.getContext() != null) {
            if (viewType == 0) {
                ItemSideMenuItemLayoutBinding binding =
                        ItemSideMenuItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new CreditViewHolder(binding);
            } else if (viewType == 1) {
                ItemSideMenuItemLayoutBinding binding =
                        ItemSideMenuItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ItemViewHolder(binding);
            } else if (viewType == 2) {
                ItemSideMenuHeaderLayoutBinding binding =
                        ItemSideMenuHeaderLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new HeaderViewHolder(binding);
            }
        }
        return null;
    }

    /**
     * Keeps the current header and replaces only the rows.
     */
    public void updateData(List<SideMenuData> sideMenuDataList) {
        this.sideMenuDataList = sideMenuDataList;
        notifyDataSetChanged();
    }

    public interface OnNavigationItemClickListener {
        void onItemClick(int position, SideMenuData sideMenuData);
    }

    public class HeaderViewHolder extends BaseSideMenuViewHolder {
        public final ItemSideMenuHeaderLayoutBinding binding;

        public HeaderViewHolder(ItemSideMenuHeaderLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override public void bind(SideMenuData sideMenuData) {
            super.bind(sideMenuData);

            // A missing or empty user name counts as a profile not loaded yet. In that case the
            // cell shows a large shimmer, and the phone, badge and icon are left as they were.
            if (headerItem.getUserName() != null && !headerItem.getUserName().isEmpty()) {
                binding.sideMenuHeaderItemIconCell.hideLoading();
                binding.sideMenuHeaderItemIconCell.setOverLineVisibility(View.GONE);
                binding.sideMenuHeaderItemIconCell.setTitleText(headerItem.getUserName());
                if (headerItem.getPhoneNumber() != null) {
                    binding.sideMenuHeaderItemIconCell.setCaptionText(
                            LanguageExtensionsKt.changeNumbersBasedOnCurrentLocale(headerItem.getPhoneNumber(), rootView.getContext()));
                }

                if (sideMenuData.getBadge() != null && sideMenuData.getBadge().getText() != null) {
                    binding.sideMenuHeaderItemIconCell.setBadgeVisible(true);
                    // The badge text is shown exactly as given here, while item rows first convert
                    // it to Persian digits.
                    binding.sideMenuHeaderItemIconCell.setBadge(500, sideMenuData.getBadge().getText());
                } else {
                    binding.sideMenuHeaderItemIconCell.setBadgeVisible(false);
                }

                if (sideMenuData.getSecondaryIcon() != null) {
                    // The optional icon is set only when present. This method does not clear it
                    // when it is absent.
                    binding.sideMenuHeaderItemIconCell.setOptionalIcon(sideMenuData.getSecondaryIcon());
                }
            } else {
                binding.sideMenuHeaderItemIconCell.showLoading(R.layout.common_cell_shimmer_large);
            }
        }
    }

    public class ItemViewHolder extends BaseSideMenuViewHolder {

        public final ItemSideMenuItemLayoutBinding binding;

        public ItemViewHolder(ItemSideMenuItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(SideMenuData sideMenuData) {
            super.bind(sideMenuData);

            if (sideMenuData.getBadge() != null && sideMenuData.getBadge().getText() != null) {
                // Badge digits are converted before display, and a badge whose text is null is
                // hidden like a missing badge.
                String text = LanguageExtensionsKt.convertToPersianNumber(sideMenuData.getBadge().getText());
                binding.sideMenuItemIconCell.setBadgeVisible(true);
                binding.sideMenuItemIconCell.setBadge(500, text);
            } else {
                binding.sideMenuItemIconCell.setBadgeVisible(false);
            }

            binding.sideMenuItemIconCell.setTitleText(sideMenuData.getTitle().getText(rootView.getContext()));
            binding.sideMenuItemIconCell.setMainIcon(sideMenuData.getIcon());
            // The tint is resolved from the theme attribute at each bind, so it follows the row's
            // current theme.
            binding.sideMenuItemIconCell.setMainIconTint(MaterialColors.getColor(rootView, R.attr.colorOnSurfaceMedium));

            // Hides the divider under the last row by comparing the holder's adapter position with
            // the row count. For example, with 9 rows the row at position 8 gets no divider.
            // INVISIBLE rather than GONE keeps the divider's space in the layout.
            if (getAdapterPosition() == getItemCount() - 1) {
                binding.sideMenuItemIconCell.setDividerVisibility(View.INVISIBLE);
            } else {
                binding.sideMenuItemIconCell.setDividerVisibility(View.VISIBLE);
            }

            // A null subtitle hides the shimmer and clears the caption text for that row.
            if (sideMenuData.getSubTitle() != null) {
                // state 1 means the subtitle is still loading
                if (sideMenuData.getState() == 1) {
                    binding.sideMenuItemIconCell.showCaptionLoading(R.layout.common_cell_shimmer_on_caption);
                } else {
                    binding.sideMenuItemIconCell.hideCaptionLoading();
                    binding.sideMenuItemIconCell.setCaptionText(getSubTitleText(sideMenuData));
                }
            } else {
                binding.sideMenuItemIconCell.hideCaptionLoading();
                binding.sideMenuItemIconCell.setCaptionText("");
            }

            if (sideMenuData.getSecondaryIcon() != null) {
                binding.sideMenuItemIconCell.setOptionalIcon(sideMenuData.getSecondaryIcon());
            }
        }

        /**
         * CreditViewHolder overrides this to format the amount. Here the subtitle text is used as
         * is, and a null subtitle yields an empty string.
         */
        public String getSubTitleText(SideMenuData sideMenuData) {
            if (sideMenuData.getSubTitle() == null) {
                return "";
            }
            return sideMenuData.getSubTitle().getText(rootView.getContext());
        }
    }

    public class CreditViewHolder extends ItemViewHolder {

        public CreditViewHolder(ItemSideMenuItemLayoutBinding binding) {
            super(binding);
        }

        @Override
        public void bind(SideMenuData sideMenuData) {
            super.bind(sideMenuData);
        }

        @Override
        public String getSubTitleText(SideMenuData sideMenuData) {
            if (sideMenuData.getSubTitle() == null) {
                return "";
            }
            String credit = sideMenuData.getSubTitle().getText(rootView.getContext());
            // Parses the subtitle as a whole number and regroups it with the default locale's
            // DecimalFormat, so "1500000" becomes "1,500,000" in an English locale. Text that is
            // not a valid long throws NumberFormatException.
            credit = DecimalFormat.getInstance().format(Long.valueOf(credit));
            // Digits are then localized, and the amount is placed into the caption format string
            // together with the rial unit.
            credit = LanguageExtensionsKt.changeNumbersBasedOnCurrentLocale(credit, rootView.getContext());
            return rootView.getContext().getString(R.string.cab_side_menu_credit_caption_format, credit, rootView.getContext().getString(R.string.rial));
        }
    }

    /**
     * Base for all rows. It stores the root view for context lookups and the last bound
     * SideMenuData for clicks.
     */
    public class BaseSideMenuViewHolder extends RecyclerView.ViewHolder {
        public SideMenuData sideMenuData;
        public View rootView;

        public BaseSideMenuViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the list is changing,
            // and sideMenuData stays null until the first bind, so the listener may receive
            // either.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(getAdapterPosition(), sideMenuData);
                }
            });
        }

        /**
         * Subclasses call this first so that the click handler reports the row they are drawing.
         */
        public void bind(SideMenuData sideMenuData) {
            this.sideMenuData = sideMenuData;
        }
    }
}
