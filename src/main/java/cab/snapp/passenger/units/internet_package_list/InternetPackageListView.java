/*
 * Renders the internet package list screen: a row of sort options, the package list, SIM type and
 * duration filter buttons, a back button and a sliding error banner. Clicks on the filters and
 * back button go to the presenter and interactor. A filter click opens a bottom sheet of choices,
 * and picking one updates the filter title and passes the choice with its second value to the
 * interactor. The presenter must be set and the views bound in onFinishInflate before these
 * methods run.
 */
package cab.snapp.passenger.units.internet_package_list;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cab.tallano.arch.protocol.BaseView;
import cab.tallano.passenger.R;
import cab.snapp.passenger.adapters.InternetPackageAdapter;
import cab.snapp.passenger.adapters.InternetPackageSortAdapter;
import cab.tallano.passenger.data.models.charge.SIMType;
import cab.tallano.passenger.data.models.internet.Duration;
import cab.tallano.passenger.listeners.SelectableItem;
import cab.snapp.passenger.units.generic_item_select.SelectItemBottomSheetDialogFragment;

import java.util.ArrayList;

public class InternetPackageListView extends LinearLayout implements BaseView<InternetPackageListPresenter> {
  protected InternetPackageListPresenter presenter;
  protected Unbinder binder;

  @BindView(R.id.recyclerView_sort) RecyclerView sortRecyclerView;
  @BindView(R.id.recyclerView_package) RecyclerView packagesRecyclerView;
  @BindView(R.id.ll_root) LinearLayout llRoot;
  @BindView(R.id.back) View backView;
  @BindView(R.id.ll_simType_filter) View simTypeFilterView;
  @BindView(R.id.ll_duration_filter) View durationFilterView;
  @BindView(R.id.tv_sim_type) TextView tvSimTypeFilterTitle;
  @BindView(R.id.tv_duration) TextView tvDurationFilterTitle;
  @BindView(R.id.view_tallano_charge_error_rl) RelativeLayout errorRl;
  @BindView(R.id.view_tallano_charge_error_message_tv) AppCompatTextView errorMessageTextTv;

  SelectItemBottomSheetDialogFragment sheetDialogFragment;
  SelectItemBottomSheetDialogFragment durationSheetDialogFragment;

  public InternetPackageListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public InternetPackageListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public InternetPackageListView(Context context) {
    super(context);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Binds the annotated fields and click handlers to children of this layout. Until this runs
    // after inflation, every bound field is null.
    binder = ButterKnife.bind(this, this);
  }

  @Override public void setPresenter(InternetPackageListPresenter presenter) {
    this.presenter = presenter;
  }

  public void setSortAdapter(InternetPackageSortAdapter sortAdapter) {
    sortRecyclerView.setAdapter(sortAdapter);
  }

  public void setPackagesAdapter(InternetPackageAdapter packagesAdapter) {
    packagesRecyclerView.setAdapter(packagesAdapter);
  }

  /**
   * The sheet is kept in a field so the selection callback can dismiss it. Choosing an item
   * updates the title right away, even when no interactor is there to receive the choice.
   */
  public void showSimTypeBottomSheet(ArrayList<SIMType> simTypesList) {
    sheetDialogFragment = SelectItemBottomSheetDialogFragment.newInstance(getContext().getString(cab.tallano.passenger.play.R.string.sim_type), simTypesList,
        new SelectItemBottomSheetDialogFragment.OnClickListener() {
          @Override public void onItemSelect(Pair<? extends SelectableItem, Long> selectableItem) {
            setSimTypeFilterTitle(((SIMType) selectableItem.first).getDisplayName());
            if (presenter != null && presenter.getInteractor() != null) {
              presenter.getInteractor().setSimType((SIMType) selectableItem.first, selectableItem.second);
            }
            sheetDialogFragment.dismiss();
          }

          @Override public void onClose() {
            if(presenter.getInteractor() != null){
              presenter.getInteractor().reportTapOnCloseMetrica();
            }
          }
        });

    // Shown with the presenter's fragment manager, which the presenter takes from the interactor
    // on first use.
    sheetDialogFragment.show(presenter.getFragmentManager(), "select_bottom_sheet");
  }

  public void setSimTypeFilterTitle(String simTypeKeyTitle) {
    tvSimTypeFilterTitle.setText(simTypeKeyTitle);
  }

  /**
   * Calls the interactor's showSimTypeSelectionBottomsheet first, then opens the sheet with the
   * operator's SIM types. Both steps go through the presenter's view and interactor, not this
   * instance directly.
   */
  @OnClick(R.id.ll_simType_filter) public void clickSimTypeFilter(){
    if(presenter != null){
      if (presenter.getInteractor() != null) {
        presenter.getInteractor().showSimTypeSelectionBottomsheet();
      }
      if (presenter.getView() != null && presenter.getInteractor() != null) {
        presenter.getView().showSimTypeBottomSheet(presenter.getInteractor().getOperator().getSimTypes());
      }
    }
  }

  /**
   * When the interactor has no duration response yet, the sheet opens with an empty list instead
   * of failing on null.
   */
  @OnClick(R.id.ll_duration_filter) public void clickDurationFilter(){
    if(presenter != null && presenter.getView() != null && presenter.getInteractor() != null){
      InternetPackageListInteractor.reportTapOnFilterPackagesToAppMetrica();
      final InternetPackageListInteractor interactor = presenter.getInteractor();
      presenter.getView().showDurationFilterBottomSheet(interactor.durationResponse == null
          ? new ArrayList<>() : interactor.durationResponse.getDurations());
    }
  }

  @OnClick(R.id.back) public void backClick(){
    if(presenter != null){
      presenter.onBackClicked();
    }
  }

  /**
   * Works like showSimTypeBottomSheet, but the interactor gets the value from getDuration while
   * the title shows getDisplayDuration. Closing without a choice does nothing here. Both sheets
   * use the same fragment tag.
   */
  public void showDurationFilterBottomSheet(ArrayList<Duration> durations) {
    durationSheetDialogFragment = SelectItemBottomSheetDialogFragment.newInstance(getContext().getString(cab.tallano.passenger.play.R.string.package_duration), durations,
        new SelectItemBottomSheetDialogFragment.OnClickListener() {
          @Override public void onItemSelect(Pair<? extends SelectableItem, Long> selectableItem) {
            setDurationFilterTitle(((Duration) selectableItem.first).getDisplayDuration());
            if (presenter != null && presenter.getInteractor() != null) {
              presenter.getInteractor().setDuration(((Duration) selectableItem.first).getDuration(), selectableItem.second);
            }
            durationSheetDialogFragment.dismiss();
          }

          @Override public void onClose() {
          }
        });

    durationSheetDialogFragment.show(presenter.getFragmentManager(), "select_bottom_sheet");
  }

  public void setDurationFilterTitle(String displayDuration) {
    tvDurationFilterTitle.setText(displayDuration);
  }

  /**
   * A null or empty message falls back to the generic service-unavailable string.
   */
  public void showError(String message) {
    if (message == null || TextUtils.isEmpty(message)) {
      errorMessageTextTv.setText(cab.tallano.passenger.play.R.string.service_not_available);
    } else {
      errorMessageTextTv.setText(message);
    }

    // The banner slides down from one toolbar height above its place. For a 56 px height it moves
    // from -56 to 0 over 300 ms, after an 800 ms delay, and becomes visible when that animation
    // starts.
    final int height = getContext().getResources().getDimensionPixelSize(cab.tallano.passenger.play.R.dimen.height_toolbar);

    final ObjectAnimator animator =
        ObjectAnimator.ofFloat(errorRl, View.TRANSLATION_Y, -height, 0);
    animator.addListener(new Animator.AnimatorListener() {
      @Override public void onAnimationStart(Animator animation) {
        errorRl.setVisibility(VISIBLE);
      }

      @Override public void onAnimationEnd(Animator animation) {

      }

      @Override public void onAnimationCancel(Animator animation) {

      }

      @Override public void onAnimationRepeat(Animator animation) {

      }
    });
    animator.setDuration(300);
    animator.setStartDelay(800);
    animator.start();

    // Started at the same moment as the slide-in, it slides the banner back up over 200 ms after a
    // 5000 ms delay. Because the slide-in finishes at 1100 ms, the banner stays fully in place for
    // about 3900 ms.
    final ObjectAnimator animator_out =
        ObjectAnimator.ofFloat(errorRl, View.TRANSLATION_Y, 0, -height);
    animator_out.setDuration(200);
    animator_out.setStartDelay(5000);
    animator_out.start();
  }
}
