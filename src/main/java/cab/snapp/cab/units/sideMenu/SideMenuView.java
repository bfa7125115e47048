/*
 * Side-menu view that shows its items in a vertical list that does not scroll by itself, and
 * forwards the toolbar close click to its presenter. The binding exists only between bind and
 * unBind, so the list, scroll and keyboard-free calls that use it need a bound view. The presenter
 * is read only when the click happens, so setPresenter just has to run before the first click.
 */
package cab.snapp.cab.units.sideMenu;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cab.tallano.arch.protocol.BaseViewWithBinding;
import cab.snapp.cab.databinding.SideMenuBinding;

public class SideMenuView extends LinearLayout implements BaseViewWithBinding<SideMenuPresenter, SideMenuBinding> {


    private SideMenuPresenter presenter;
    private SideMenuBinding binding;

    public SideMenuView(Context context) {
        super(context);
    }

    public SideMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadSideMenuItems(SideMenuAdapter adapter) {
        // Vertical scrolling is switched off in the layout manager, so the recycler does not
        // scroll on its own gestures.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.sideMenuRecycler.setLayoutManager(linearLayoutManager);
        binding.sideMenuRecycler.setAdapter(adapter);
    }

    public void scrollToTop(){
        // Position 0 is the first adapter item; this needs a bound view because it goes through
        // binding.
        binding.sideMenuRecycler.smoothScrollToPosition(0);
    }

    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the context is an Activity that has a focused view with
        // a window token; in every other case the call does nothing.
        if (imm != null && getContext() instanceof Activity) {
            if (((Activity) getContext()).getCurrentFocus() != null && ((Activity) getContext()).getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(
                        ((Activity) getContext()).getCurrentFocus().getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN
                );
            }
        }
    }

    @Override
    public void setPresenter(SideMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void bind(SideMenuBinding binding) {
        this.binding = binding;
        // The lambda reads the presenter field at click time, not at bind time.
        binding.toolbar.setEndIconClickListener(v -> presenter.onToolbarCloseButtonClicked());
    }

    @Override
    public void unBind() {
        // From here until the next bind, loadSideMenuItems and scrollToTop would dereference a
        // null binding, so they must only run while bound.
        binding = null;
    }
}
