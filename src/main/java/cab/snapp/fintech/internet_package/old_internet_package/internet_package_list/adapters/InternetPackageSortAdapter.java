/*
 * Shows a RecyclerView list of package sort options, inflating a sort row for each entry and
 * binding the holder to the sort at its position. New entries are appended through addItems, which
 * notifies only the added range. addShimmers routes placeholder sorts through that call, and
 * clearData empties the list before a full refresh.
 */
package cab.snapp.fintech.internet_package.old_internet_package.internet_package_list.adapters;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.core.data.model.internet.PackageSort;
import cab.snapp.extensions.ViewExtensionsKt;
import cab.tallano.fintech.R;

import java.util.ArrayList;
import java.util.List;

public class InternetPackageSortAdapter
    extends RecyclerView.Adapter<InternetPackageSortAdapter.InternetPackageSortViewHolder> {

  /**
   * Public and replaceable, so a null list is counted as zero items and is rebuilt on the next
   * append.
   */
  public List<PackageSort> sorts;
  public OnClickListener clickListener;

  public InternetPackageSortAdapter(Context context, OnClickListener clickListener) {
    sorts = new ArrayList<>();
    this.clickListener = clickListener;
  }

  @NonNull
  @Override
  public InternetPackageSortViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    return new InternetPackageSortViewHolder(
        ViewExtensionsKt.inflate(
            parent.getContext(),
            R.layout.fintech_row_internet_package_sort_item,
            parent,
            false));
  }

  @Override
  public void onBindViewHolder(@NonNull InternetPackageSortViewHolder holder, int position) {
    holder.bind(sorts.get(position));
  }

  @Override
  public int getItemCount() {
    return sorts != null ? sorts.size() : 0;
  }

  public void addItems(List<PackageSort> sorts) {
    if (this.sorts == null) {
      this.sorts = new ArrayList<>();
    }

    this.sorts.addAll(sorts);
    // The insert position is the size after appending minus the batch size. For example, 4
    // existing sorts plus 3 new ones gives positions 4 to 6. A null argument throws inside addAll.
    notifyItemRangeInserted(this.sorts.size() - sorts.size(), sorts.size());
  }

  /**
   * Each placeholder is a blank PackageSort with id -1. They stay in the list until clearData
   * runs.
   */
  public void addShimmers(int size) {
    List<PackageSort> packageSorts = new ArrayList<>();
    for (int i = 0; i < size; i++) {
      // An id of -1 marks a placeholder shown while loading
      PackageSort shimmerSort = new PackageSort();
      shimmerSort.setId(-1);
      packageSorts.add(shimmerSort);
    }

    addItems(packageSorts);
  }

  public void clearData() {
    if (sorts != null) {
      sorts.clear();
    }

    // Nothing remains to diff against, so all rows are redrawn.
    notifyDataSetChanged();
  }

  public interface OnClickListener {
    void onItemSelect(Pair<PackageSort, Integer> packageInfo);
  }

  public class InternetPackageSortViewHolder extends RecyclerView.ViewHolder {

    public InternetPackageSortViewHolder(@NonNull View itemView) {
      super(itemView);
    }

    public void bind(PackageSort packageSort) {
    }
  }
}
