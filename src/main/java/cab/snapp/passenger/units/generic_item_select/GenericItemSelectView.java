/*
 * Root layout of the item-select bottom sheet. It shows a title and a recycler list that the
 * presenter fills, and turns a tap on the close icon into a listener callback followed by
 * dismissing the hosting fragment. Child views are bound in onFinishInflate, so setTitle and
 * setAdapter work only after inflation has finished. The fragment then attaches the presenter and
 * the controller.
 */
package cab.snapp.passenger.units.generic_item_select;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cab.tallano.arch.protocol.BaseView;
import cab.tallano.passenger.R;
import cab.snapp.passenger.adapters.ItemSelectAdapter;

public class GenericItemSelectView extends LinearLayout implements BaseView<GenericItemSelectPresenter> {

    public GenericItemSelectView(Context context) {
        super(context);
    }

    public GenericItemSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GenericItemSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(cab.tallano.passenger.play.R.id.tv_title)
    AppCompatTextView tvTitle;

    protected GenericItemSelectPresenter presenter;
    protected Unbinder binder;
    private SelectItemBottomSheetDialogFragment controller;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the annotated fields and the close click to this view; the returned Unbinder is
        // kept in binder.
        binder = ButterKnife.bind(this, this);
    }

    @Override
    public void setPresenter(GenericItemSelectPresenter presenter) {
        this.presenter = presenter;
    }

    public void setController(SelectItemBottomSheetDialogFragment controller) {
        this.controller = controller;
    }

    /**
     * Closes the hosting sheet without telling the listener, unlike closeClicked.
     */
    public void dismiss() {
        if (controller != null) {
            controller.dismiss();
        }
    }

    public void setAdapter(ItemSelectAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @OnClick(R.id.iv_close)
    public void closeClicked() {
        // Any link in this chain may be absent, so onClose runs only when the presenter, the
        // interactor and the listener all exist. The sheet is dismissed either way.
        if (presenter != null && presenter.getInteractor() != null
                && presenter.getInteractor().onItemSelectedListener != null) {
            presenter.getInteractor().onItemSelectedListener.onClose();
        }
        if (controller != null) {
            controller.dismiss();
        }
    }

}
