package cab.snapp.snappuikit.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.snappuikit.R;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.dialog.adapter.ClickableItemListAdapter;
import cab.tallano.snappuikit.dialog.adapter.GridSelectableItemListAdapter;
import cab.tallano.snappuikit.dialog.adapter.RadioItemListAdapter;
import cab.snapp.snappdialog.custom_views.PersianNumberPicker;
import app.calendar.JalaliCalendar;
import cab.tallano.snappuikit.utils.TranslateUtility;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textview.MaterialTextView;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

// dialog built on top of a BottomSheetDialog
public class TallanoDialog extends BottomSheetDialog
{
    /**
     * Builder setters write these fields directly and build() turns them into view state. Setting
     * them after build() changes nothing until something reads them again, as loadPositiveBtn()
     * does for the positive button fields. With buttonOrientation 10002, firstBtn is the positive
     * button and secondBtn the negative one; with any other value the roles are swapped.
     */
    public boolean shouldShowOnBuild = false;
    // 10001: horizontal, 10002: vertical
    public int buttonOrientation = 10001;
    public boolean shouldShowDivider = false;
    public boolean shouldShowCancel = false;

    public String title;
    public Drawable titleIconDrawable;
    public String description;
    public SubViewType subViewType;
    public String positiveBtnText;
    public String negativeBtnText;
    /**
     * Button modes: 2002 and 2006 use the secondary colors, 2003 and 2007 the error colors, 2004
     * and 2008 the normal colors, and 2009 the disabled colors. Any other value, including the
     * default 0, uses the primary colors. Only 2005 to 2008 get an outline.
     */
    public int positiveBtnMode = 0;
    public int negativeBtnMode = 0;
    /**
     * Holds the mode that SelectedItemsConsumer replaced with 2009; 0 means no mode is saved.
     */
    public int positiveBtnModeTemp = 0;

    /**
     * 0 means no tint, because build() skips the tint when this is 0. A fully transparent color
     * therefore can't be used as a tint.
     */
    @ColorInt
    public int titleIconTintColor;
    @ColorInt
    public int cancelIconTintColor;

    /**
     * These stay null until build() looks them up in the inflated layout. subViewFrame is looked
     * up only for CUSTOM_VIEW.
     */
    public ConstraintLayout rootView;
    public MaterialTextView titleTv;
    public AppCompatImageView titleIconIv;
    public AppCompatImageButton titleCancelIb;
    public MaterialTextView descTv;
    public FrameLayout subViewFrame;
    public View divider;
    public LinearLayout buttonAreaFrame;
    public IxbeFen firstBtn;
    public IxbeFen secondBtn;

    /**
     * cancel() sets this to null, which is why every add() elsewhere is guarded by a null check.
     */
    public CompositeDisposable compositeDisposable;

    /**
     * Base constructor of the dialog (cant call directly because this is private)
     * @param context
     * @param theme the theme resource that we want use for the dialog
     */
    private TallanoDialog(@NonNull Context context, int theme) {
        // initWindow() runs here, before build() calls setContentView(), because
        // Window.requestFeature() must be called before any content is added.
        super(context, theme);
        initWindow();
    }

    /**
     * Initialize the Window and the disposables container
     */
    private void initWindow() {
        if(getWindow() != null) {
            // With a transparent window background, only the inflated layout draws behind the
            // sheet content.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void dismiss() {
        // hide keyboard if its visible at the moment
        AppCompatEditText searchEt = findViewById(R.id.sub_view_search_et);
        if(searchEt != null) {
            // Failures while hiding the keyboard are logged and swallowed so the dialog still
            // dismisses.
            try {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if(imm != null)
                    imm.hideSoftInputFromWindow(searchEt.getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.dismiss();
    }

    @Override
    public void cancel() {
        // Subscriptions are disposed on cancel, not on dismiss. Once disposed the field is nulled,
        // so later subscriptions guarded by a null check are skipped.
        super.cancel();
        // clear all rx2 resources
        if(compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

    @Override
    public void show() {
        // if we are trying to show the dialog from an activity that is finishing do nothing
        if(getContext() instanceof Activity && (Activity)getContext() != null)
            if(((Activity)getContext()).isFinishing())
                return;

        super.show();

        // let the window draw the status bar background and make it transparent
        if(getWindow() != null) {
            // A status bar color only takes effect while the window draws system bar backgrounds,
            // so the flag is added before the color is set.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * When the cancel button is clicked
     */
    @Nullable
    public Observable<Unit> cancelClick() {
        // Returns null before build() has looked up the cancel button, or when the layout has
        // none. RxView.clicks sets the view's click listener, so a new subscription replaces the
        // listener of the DismissConsumer that build() attaches.
        if(titleCancelIb == null)
            return null;
        return RxView.clicks(titleCancelIb);
    }

    /**
     * When the positive button is clicked
     */
    @Nullable
    public Observable<Unit> positiveClick() {
        // In vertical orientation the positive button is firstBtn; otherwise it is secondBtn.
        // Returns null before build() has looked the buttons up.
        if(buttonOrientation == 10002) {
            if(firstBtn != null)
                return RxView.clicks(firstBtn);
        } else {
            if(secondBtn != null)
                return RxView.clicks(secondBtn);
        }
        return null;
    }

    /**
     * When the negative button is clicked
     */
    @Nullable
    public Observable<Unit> negativeClick() {
        // This mirrors positiveClick(): the negative button is secondBtn in vertical orientation
        // and firstBtn otherwise.
        if(buttonOrientation == 10002) {
            if(secondBtn != null)
                return RxView.clicks(secondBtn);
        } else {
            if(firstBtn != null)
                return RxView.clicks(firstBtn);
        }
        return null;
    }

    /**
     * listens for checking value changed for RADIO_ITEM_LIST type of sub view
     * exception will be thrown if the sub view type doesn't match RADIO_ITEM_LIST type
     */
    @Nullable
    public Observable<Pair<Integer, String>> radioItemCheck() {
        // Returns null when no sub view is set. The sub view itself also returns null until
        // build() has initialized its adapter.
        if(subViewType == null)
            return null;
        else if(subViewType.getType() == SubViewType.RADIO_ITEM_LIST) {
            return ((SubViewType.RadioItemList)subViewType).itemCheck();
        } else
            throw new IllegalStateException("You must set RADIO_ITEM_LIST for sub view to get radio item check changes");
    }

    /**
     * listens for clicked item events for CLICKABLE_ITEM_LIST type of sub view
     * exception will be thrown if the sub view type doesn't match CLICKABLE_ITEM_LIST type
     */
    @Nullable
    public Observable<Pair<Integer, String>> itemClick() {
        // Returns null without a sub view, or before build() has created the list adapter.
        if(subViewType == null)
            return null;
        else if(subViewType.getType() == SubViewType.CLICKABLE_ITEM_LIST) {
            return ((SubViewType.ClickableItemList)subViewType).itemClick();
        } else
            throw new IllegalStateException("You must set CLICKABLE_ITEM_LIST for sub view to get item click events");
    }

    /**
     * listens for chosen date changes for DATE_PICKER type of sub view
     * exception will be thrown if the sub view type doesn't match DATE_PICKER type
     */
    @Nullable
    public Observable<String> dateSelect() {
        // DatePicker's own dateSelect() never returns null, because its subject is created
        // together with the object.
        if(subViewType == null)
            return null;
        else if(subViewType.getType() == SubViewType.DATE_PICKER) {
            return ((SubViewType.DatePicker)subViewType).dateSelect();
        } else
            throw new IllegalStateException("You must set DATE_PICKER for sub view to get date select changes");
    }

    /**
     * listens for selected items changes for GRID_SELECTABLE_ITEM_LIST type of sub view
     * exception will be thrown if the sub view type doesn't match GRID_SELECTABLE_ITEM_LIST type
     */
    @Nullable
    public Observable<List<Pair<Integer, String>>> gridItemSelect() {
        // Returns null without a sub view, or before build() has created the grid adapter.
        if(subViewType == null)
            return null;
        else if(subViewType.getType() == SubViewType.GRID_SELECTABLE_ITEM_LIST) {
            return ((SubViewType.GridSelectableItemList)subViewType).itemSelect();
        } else
            throw new IllegalStateException("You must set GRID_SELECTABLE_ITEM_LIST for sub view to get grid item select events");
    }

    /**
     * shows the button loading with circular progress view
     */
    public void showPositiveButtonLoading() {
        // The buttons are picked by buttonOrientation, as in positiveClick().
        if(buttonOrientation == 10002) {
            if(firstBtn != null)
                firstBtn.switchProgressMode(IxbeFen.PROGRESS_MODE_CIRCULAR);
        } else {
            if(secondBtn != null)
                secondBtn.switchProgressMode(IxbeFen.PROGRESS_MODE_CIRCULAR);
        }
    }

    /**
     * shows the button loading with circular progress view
     */
    public void showNegativeButtonLoading() {
        if(buttonOrientation == 10002) {
            if(secondBtn != null)
                secondBtn.switchProgressMode(IxbeFen.PROGRESS_MODE_CIRCULAR);
        } else {
            if(firstBtn != null)
                firstBtn.switchProgressMode(IxbeFen.PROGRESS_MODE_CIRCULAR);
        }
    }

    /**
     * hides the positive button loading
     */
    public void stopPositiveButtonLoading() {
        // Only a button whose animation is still running is reset. After the animation stops, its
        // label is set again from positiveBtnText.
        if(buttonOrientation == 10002) {
            if(firstBtn != null && firstBtn.isAnimationRunning()) {
                firstBtn.stopAnimating();
                firstBtn.setText(positiveBtnText);
            }
        } else {
            if(secondBtn != null && secondBtn.isAnimationRunning()) {
                secondBtn.stopAnimating();
                secondBtn.setText(positiveBtnText);
            }
        }
    }

    /**
     * hides the negative button loading
     */
    public void stopNegativeButtonLoading() {
        // The buttons are picked as in negativeClick(), and the label is restored from
        // negativeBtnText.
        if(buttonOrientation == 10002) {
            if(secondBtn != null && secondBtn.isAnimationRunning()) {
                secondBtn.stopAnimating();
                secondBtn.setText(negativeBtnText);
            }
        } else {
            if(firstBtn != null && firstBtn.isAnimationRunning()) {
                firstBtn.stopAnimating();
                firstBtn.setText(negativeBtnText);
            }
        }
    }

    /**
     * Loads the positive text button on the bottom of the dialog
     * If there is no text specified the positive button is not shown
     */
    public final void loadPositiveBtn() {
        // buttonAreaFrame is dereferenced without a null check, so build() must have assigned it.
        // While the button area is hidden this returns early, so build() must make the area
        // visible first. A null positiveBtnText leaves the button as inflated.
        if(buttonAreaFrame.getVisibility() != View.VISIBLE)
            return;
        if(positiveBtnText == null)
            return;
        if(buttonOrientation == 10002) {
            if(firstBtn != null) {
                // This may run again after positiveBtnMode changes to restyle the button, as
                // SelectedItemsConsumer does.
                firstBtn.setBackgroundTintList(ColorStateList.valueOf(getBackgroundTintColorBasedOnButtonMode(positiveBtnMode)));
                firstBtn.setStrokeColor(ColorStateList.valueOf(getOutlineColorBasedOnButtonMode(positiveBtnMode)));
                firstBtn.setStrokeWidth(getOutlineWidthBasedOnButtonMode(positiveBtnMode));
                firstBtn.setTextColor(getTextColorBasedOnButtonMode(positiveBtnMode));
                firstBtn.setText(positiveBtnText);
                firstBtn.setVisibility(View.VISIBLE);
            }
        } else {
            if(secondBtn != null) {
                secondBtn.setBackgroundTintList(ColorStateList.valueOf(getBackgroundTintColorBasedOnButtonMode(positiveBtnMode)));
                secondBtn.setStrokeColor(ColorStateList.valueOf(getOutlineColorBasedOnButtonMode(positiveBtnMode)));
                secondBtn.setStrokeWidth(getOutlineWidthBasedOnButtonMode(positiveBtnMode));
                secondBtn.setTextColor(getTextColorBasedOnButtonMode(positiveBtnMode));
                LinearLayout.LayoutParams positiveBtnParams = (LinearLayout.LayoutParams)secondBtn.getLayoutParams();
                // In the horizontal row, width 0 with weight 2 against the negative button's 1.2
                // gives the positive button 2/3.2 = 62.5% of the width left after margins.
                positiveBtnParams.weight = 2;
                positiveBtnParams.width = 0;
                positiveBtnParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // The small start margin separates it from the negative button.
                if(getContext().getResources() != null)
                    positiveBtnParams.setMarginStart(getContext().getResources().getDimensionPixelSize(R.dimen.dialog_base_margin_small));
                secondBtn.setLayoutParams(positiveBtnParams);
                secondBtn.setText(positiveBtnText);
                secondBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * finds the background tint color of the button at the bottom of the dialog based on the mode
     */
    @ColorInt
    public final int getBackgroundTintColorBasedOnButtonMode(int mode) {
        // Each mode resolver falls back to a fixed value when there is no theme or the attribute
        // doesn't resolve; here the fallback is white.
        Resources.Theme theme = getContext().getTheme();
        if(theme == null)
            return Color.WHITE;
        int colorId = R.attr.primaryDialogButtonTint;
        switch(mode) {
            case 2003:
            case 2007:
                colorId = R.attr.errorDialogButtonTint;
                break;
            case 2004:
            case 2008:
                colorId = R.attr.normalDialogButtonTint;
                break;
            case 2002:
            case 2006:
                colorId = R.attr.secondaryDialogButtonTint;
                break;
            case 2009:
                colorId = R.attr.disabledDialogButtonTint;
                break;
            default:
                break;
        }

        TypedValue color = new TypedValue();
        // resolveAttribute with resolveRefs true follows references, so data holds the final color
        // when the attribute resolves to a color.
        return getContext().getTheme().resolveAttribute(colorId, color, true) ? color.data : Color.WHITE;
    }

    /**
     * finds the outline color of the button at the bottom of the dialog based on the mode
     */
    @ColorInt
    public final int getOutlineColorBasedOnButtonMode(int mode) {
        Resources.Theme theme = getContext().getTheme();
        if(theme == null)
            return Color.TRANSPARENT;
        // only the outlined modes have an outline
        boolean valid = false;
        switch(mode) {
            case 2005:
            case 2006:
            case 2007:
            case 2008:
                valid = true;
                break;
            default:
                break;
        }
        if(!valid)
            return Color.TRANSPARENT;

        // Mode 2005 keeps the primary outline color.
        int colorId = R.attr.primaryDialogButtonOutlineColor;
        switch(mode) {
            case 2007:
                colorId = R.attr.errorDialogButtonOutlineColor;
                break;
            case 2008:
                colorId = R.attr.normalDialogButtonOutlineColor;
                break;
            case 2006:
                colorId = R.attr.secondaryDialogButtonOutlineColor;
                break;
            default:
                break;
        }

        TypedValue color = new TypedValue();
        return getContext().getTheme().resolveAttribute(colorId, color, true) ? color.data : Color.TRANSPARENT;
    }

    /**
     * finds the outline width of the button at the bottom of the dialog based on the mode
     */
    public final int getOutlineWidthBasedOnButtonMode(int mode) {
        Resources.Theme theme = getContext().getTheme();
        if(theme == null)
            return 0;
        // only the outlined modes have an outline
        boolean valid = false;
        switch(mode) {
            case 2005:
            case 2006:
            case 2007:
            case 2008:
                valid = true;
                break;
            default:
                break;
        }
        if(!valid)
            return 0;

        if(getContext().getResources() == null)
            return 0;

        int widthId = R.attr.primaryDialogButtonOutlineWidth;
        switch(mode) {
            case 2007:
                widthId = R.attr.errorDialogButtonOutlineWidth;
                break;
            case 2008:
                widthId = R.attr.normalDialogButtonOutlineWidth;
                break;
            case 2006:
                widthId = R.attr.secondaryDialogButtonOutlineWidth;
                break;
            default:
                break;
        }

        TypedValue width = new TypedValue();
        // The attribute must reference a dimension resource, because its resourceId, not its data,
        // is passed to getDimensionPixelSize.
        return getContext().getTheme().resolveAttribute(widthId, width, true)
                ? getContext().getResources().getDimensionPixelSize(width.resourceId)
                : 0;
    }

    /**
     * finds the text color of the button at the bottom of the dialog based on the mode
     */
    @ColorInt
    public final int getTextColorBasedOnButtonMode(int mode) {
        Resources.Theme theme = getContext().getTheme();
        if(theme == null)
            return Color.BLACK;
        // This uses the same mode grouping as getBackgroundTintColorBasedOnButtonMode, falling
        // back to black.
        int colorId = R.attr.primaryDialogButtonTextColor;
        switch(mode) {
            case 2003:
            case 2007:
                colorId = R.attr.errorDialogButtonTextColor;
                break;
            case 2004:
            case 2008:
                colorId = R.attr.normalDialogButtonTextColor;
                break;
            case 2002:
            case 2006:
                colorId = R.attr.secondaryDialogButtonTextColor;
                break;
            case 2009:
                colorId = R.attr.disabledDialogButtonTextColor;
                break;
            default:
                break;
        }

        TypedValue color = new TypedValue();
        return getContext().getTheme().resolveAttribute(colorId, color, true) ? color.data : Color.BLACK;
    }

    /**
     * static builder for the TallanoDialog to make it easier to initialize
     */
    public static class Builder {

        /**
         * The dialog exists from the Builder constructor on. Setters write straight into it, and
         * build() returns this same instance.
         */
        public TallanoDialog dialog;

        public Builder(@NonNull Context context) {
            Objects.requireNonNull(context, "Context must not be Null");
            // The dialog theme comes from bottomSheetDialogStyle in the caller's theme, or 0 when
            // that attribute is missing. The TypedArray must be recycled once read.
            final TypedArray bottomSheetDialogTypedArray = context.obtainStyledAttributes(new int[]{R.attr.bottomSheetDialogStyle});
            dialog = new TallanoDialog(context, bottomSheetDialogTypedArray.getResourceId(0, 0));
            bottomSheetDialogTypedArray.recycle();
        }

        /**
         * Builds the tallanoDialog based on the params specified in the builder.
         * Must be called to build the tallanoDialog correctly
         */
        public TallanoDialog build() {
            // loading content based on the subViewType
            int contentView = R.layout.dialog_base_layout_without_sub_view;
            // A null sub view and ITEM_NONE both get the layout without a sub view.
            if(dialog.subViewType != null) {
                switch (dialog.subViewType.getType()) {
                    case SubViewType.ITEM_LIST:
                    case SubViewType.RADIO_ITEM_LIST:
                    case SubViewType.CLICKABLE_ITEM_LIST:
                    case SubViewType.GRID_SELECTABLE_ITEM_LIST:
                        contentView = R.layout.dialog_base_layout_with_sub_view_recycler;
                        break;
                    case SubViewType.DATE_PICKER:
                        contentView = R.layout.dialog_base_layout_with_sub_view_date_picker;
                        break;
                    case SubViewType.CUSTOM_VIEW:
                        contentView = R.layout.dialog_base_layout;
                        break;
                    case SubViewType.ITEM_NONE:
                    default:
                        contentView = R.layout.dialog_base_layout_without_sub_view;
                        break;
                }
            }
            // setContentView must run before every findViewById below. Each layout must contain
            // dialog_root_layout and dialog_button_area_frame, since both are used further down
            // without null checks.
            dialog.setContentView(contentView);
            // after inflating the correct layout by subViewType, the correct dialog views are assigned
            dialog.rootView = dialog.findViewById(R.id.dialog_root_layout);
            dialog.titleIconIv = dialog.findViewById(R.id.dialog_title_icon_iv);
            dialog.titleTv = dialog.findViewById(R.id.dialog_title_tv);
            dialog.titleCancelIb = dialog.findViewById(R.id.dialog_title_cancel_ib);
            dialog.descTv = dialog.findViewById(R.id.dialog_desc_tv);
            // set this only if we are using custom view type
            if(dialog.subViewType != null && dialog.subViewType.getType() == SubViewType.CUSTOM_VIEW)
                dialog.subViewFrame = dialog.findViewById(R.id.dialog_sub_view_frame);
            dialog.divider = dialog.findViewById(R.id.dialog_button_area_divider);
            dialog.buttonAreaFrame = dialog.findViewById(R.id.dialog_button_area_frame);
            dialog.firstBtn = dialog.findViewById(R.id.dialog_button_first);
            dialog.secondBtn = dialog.findViewById(R.id.dialog_button_second);

            if(dialog.titleTv != null) {
                // set title text if the dialog title page is not null
                dialog.titleTv.setText(dialog.title);
            }

            if(dialog.titleIconDrawable != null && dialog.titleIconIv != null) {
                // setup the icon drawable and tint color if there is any specified
                dialog.titleIconIv.setImageDrawable(dialog.titleIconDrawable);
                if(dialog.titleIconTintColor != 0 && dialog.getContext().getResources() != null)
                    ImageViewCompat.setImageTintList(dialog.titleIconIv, ColorStateList.valueOf(dialog.titleIconTintColor));
                dialog.titleIconIv.setVisibility(View.VISIBLE);
            }

            if(dialog.description != null && dialog.descTv != null) {
                // set description text if there is any specified
                dialog.descTv.setText(dialog.description);
                dialog.descTv.setVisibility(View.VISIBLE);
            }

            // subViewType small ui preparations are done here
            if(dialog.subViewType != null) {
                // Only CUSTOM_VIEW assigns subViewFrame. The list and date picker types search
                // rootView for their recycler or pickers.
                if(dialog.subViewFrame != null) {
                    dialog.subViewType.initialize(dialog.subViewFrame);
                } else {
                    dialog.subViewType.initialize(dialog.rootView);
                }
                // observe the sub view events to dismiss the dialog or to toggle the positive button
                if(dialog.subViewType.getType() == SubViewType.CLICKABLE_ITEM_LIST) {
                    // These streams come from adapters created by initialize() above, so they are
                    // null unless initialize() found its views.
                    Observable<Pair<Integer, String>> clickedItemPair = ((SubViewType.ClickableItemList)dialog.subViewType).itemClick();
                    if(clickedItemPair != null && dialog.compositeDisposable != null)
                        dialog.compositeDisposable.add(clickedItemPair.subscribe(new ClickedItemConsumer(dialog)));
                } else if(dialog.subViewType.getType() == SubViewType.RADIO_ITEM_LIST) {
                    Observable<Pair<Integer, String>> checkedItemPair = ((SubViewType.RadioItemList)dialog.subViewType).itemCheck();
                    if(checkedItemPair != null && dialog.compositeDisposable != null)
                        dialog.compositeDisposable.add(checkedItemPair.subscribe(new CheckedItemConsumer(dialog)));
                } else if(dialog.subViewType.getType() == SubViewType.GRID_SELECTABLE_ITEM_LIST) {
                    Observable<List<Pair<Integer, String>>> selectedItemsPair = ((SubViewType.GridSelectableItemList)dialog.subViewType).itemSelect();
                    // Passing false means an empty selection only disables the positive button,
                    // without switching it to mode 2009.
                    if(selectedItemsPair != null && dialog.compositeDisposable != null)
                        dialog.compositeDisposable.add(selectedItemsPair.subscribe(new SelectedItemsConsumer(dialog, false)));
                }
            }

            // the button area is left as inflated for the clickableItemList subView type
            // otherwise setup the divider and the buttons
            if(dialog.buttonAreaFrame != null) {
                // This check uses the subclass, not getType(). For ClickableItemList the button
                // area keeps its inflated visibility, and clicking an item dismisses the dialog
                // instead.
                if(!(dialog.subViewType instanceof SubViewType.ClickableItemList)) {
                    if(dialog.divider != null) {
                        if(dialog.shouldShowDivider)
                            dialog.divider.setVisibility(View.VISIBLE);
                        else
                            dialog.divider.setVisibility(View.INVISIBLE);
                    }

                    // Only 10001 and 10002 change the layout orientation; other values leave the
                    // inflated one.
                    if(dialog.buttonOrientation == 10001)
                        dialog.buttonAreaFrame.setOrientation(LinearLayout.HORIZONTAL);
                    else if(dialog.buttonOrientation == 10002)
                        dialog.buttonAreaFrame.setOrientation(LinearLayout.VERTICAL);
                    dialog.buttonAreaFrame.setVisibility(View.VISIBLE);
                }
            }

            // show the title cancel button in case shouldShowCancel is true
            if(dialog.shouldShowCancel && dialog.titleCancelIb != null) {
                // setup the icon tint color if there is any specified
                if(dialog.cancelIconTintColor != 0 && dialog.getContext().getResources() != null)
                    ImageViewCompat.setImageTintList(dialog.titleCancelIb, ColorStateList.valueOf(dialog.cancelIconTintColor));
                dialog.titleCancelIb.setVisibility(View.VISIBLE);
            }

            // This must follow the visibility setup above, because loadPositiveBtn() returns early
            // while the button area is hidden.
            dialog.loadPositiveBtn();

            // load negative text button on the base of the dialog if text specified
            if(dialog.buttonAreaFrame.getVisibility() == View.VISIBLE) {
                // Clickable item lists never get a negative button.
                if((dialog.subViewType == null || dialog.subViewType.getType() != SubViewType.CLICKABLE_ITEM_LIST) && dialog.negativeBtnText != null) {
                    if(dialog.buttonOrientation == 10002) {
                        if(dialog.secondBtn != null) {
                            dialog.secondBtn.setBackgroundTintList(ColorStateList.valueOf(dialog.getBackgroundTintColorBasedOnButtonMode(dialog.negativeBtnMode)));
                            dialog.secondBtn.setStrokeColor(ColorStateList.valueOf(dialog.getOutlineColorBasedOnButtonMode(dialog.negativeBtnMode)));
                            dialog.secondBtn.setStrokeWidth(dialog.getOutlineWidthBasedOnButtonMode(dialog.negativeBtnMode));
                            dialog.secondBtn.setTextColor(dialog.getTextColorBasedOnButtonMode(dialog.negativeBtnMode));
                            LinearLayout.LayoutParams negativeBtnParams = (LinearLayout.LayoutParams) dialog.secondBtn.getLayoutParams();
                            if(dialog.getContext().getResources() != null)
                                negativeBtnParams.topMargin = dialog.getContext().getResources().getDimensionPixelSize(R.dimen.dialog_base_margin_standard);
                            dialog.secondBtn.setLayoutParams(negativeBtnParams);
                            dialog.secondBtn.setText(dialog.negativeBtnText);
                            dialog.secondBtn.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if(dialog.firstBtn != null) {
                            dialog.firstBtn.setBackgroundTintList(ColorStateList.valueOf(dialog.getBackgroundTintColorBasedOnButtonMode(dialog.negativeBtnMode)));
                            dialog.firstBtn.setStrokeColor(ColorStateList.valueOf(dialog.getOutlineColorBasedOnButtonMode(dialog.negativeBtnMode)));
                            dialog.firstBtn.setStrokeWidth(dialog.getOutlineWidthBasedOnButtonMode(dialog.negativeBtnMode));
                            dialog.firstBtn.setTextColor(dialog.getTextColorBasedOnButtonMode(dialog.negativeBtnMode));
                            LinearLayout.LayoutParams negativeBtnParams = (LinearLayout.LayoutParams)dialog.firstBtn.getLayoutParams();
                            // Weight 1.2 pairs with the positive button's 2; see
                            // loadPositiveBtn().
                            negativeBtnParams.weight = 1.2f;
                            negativeBtnParams.width = 0;
                            negativeBtnParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            if(dialog.getContext().getResources() != null)
                                negativeBtnParams.setMarginEnd(dialog.getContext().getResources().getDimensionPixelSize(R.dimen.dialog_base_margin_small));
                            dialog.firstBtn.setLayoutParams(negativeBtnParams);
                            dialog.firstBtn.setText(dialog.negativeBtnText);
                            dialog.firstBtn.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            // show the dialog if the builder needed to call its show anyway
            if(dialog.shouldShowOnBuild)
                dialog.show();

            //Set the behavior peek height in order to properly show the titles and descriptions
            dialog.rootView.post(new PeekHeightRunnable(dialog));

            // listen for cancel click events
            Observable<Unit> cancelClick = dialog.cancelClick();
            // On a cancel button click, DismissConsumer calls dismiss() and then cancel().
            if(cancelClick != null && dialog.compositeDisposable != null)
                dialog.compositeDisposable.add(cancelClick.subscribe(new DismissConsumer(dialog)));

            return dialog;
        }

        /**
         * sets the orientation of the buttons at the end of the dialog
         * 10001 (horizontal) by default, 10002 for vertical
         */
        public Builder buttonOrientation(int orientation) {
            // The value isn't checked. Anything other than 10002 maps positive and negative like
            // horizontal.
            dialog.buttonOrientation = orientation;
            return this;
        }

        /**
         * show or hide the divider
         */
        public Builder showDivider(boolean shouldShowDivider) {
            dialog.shouldShowDivider = shouldShowDivider;
            return this;
        }

        /**
         * sets the title text
         */
        public Builder title(@Nullable String title) {
            dialog.title = title;
            return this;
        }

        /**
         * @param titleId string resource of the title text
         */
        public Builder title(@StringRes int titleId) {
            // String resources are resolved at once against the dialog context, not in build().
            dialog.title = dialog.getContext().getString(titleId);
            return this;
        }

        /**
         * sets the icon drawable. if null is given the icon view is not shown
         */
        public Builder titleIcon(@Nullable Drawable icon) {
            dialog.titleIconDrawable = icon;
            return this;
        }

        /**
         * @param iconDrawableId drawable resource of the title icon
         */
        public Builder titleIcon(@DrawableRes int iconDrawableId) {
            if(dialog.getContext().getResources() != null) {
                // The drawable is resolved at once; without resources the previous icon is kept.
                dialog.titleIconDrawable = AppCompatResources.getDrawable(dialog.getContext(), iconDrawableId);
            }
            return this;
        }

        /**
         * sets the title icon tint color if not set this wont change the icon color
         */
        public Builder titleIconTintColor(@ColorInt int color) {
            dialog.titleIconTintColor = color;
            return this;
        }

        /**
         * @param colorId color resource of the title icon tint
         */
        public Builder titleIconTintColorRes(@ColorRes int colorId) {
            if(dialog.getContext().getResources() != null) {
                // The color is resolved at once; without resources the previous tint is kept.
                dialog.titleIconTintColor = dialog.getContext().getResources().getColor(colorId);
            }
            return this;
        }

        /**
         * sets the cancel icon tint color if not set this wont change the icon color
         */
        public Builder cancelIconTintColor(@ColorInt int color) {
            dialog.cancelIconTintColor = color;
            return this;
        }

        /**
         * @param colorId color resource of the cancel icon tint
         */
        public Builder cancelIconTintColorRes(@ColorRes int colorId) {
            if(dialog.getContext().getResources() != null) {
                dialog.cancelIconTintColor = dialog.getContext().getResources().getColor(colorId);
            }
            return this;
        }

        /**
         * sets the description. if null is given the description text view is not shown
         */
        public Builder description(@Nullable String description) {
            dialog.description = description;
            return this;
        }

        /**
         * @param descriptionId string resource of the description text
         */
        public Builder description(@StringRes int descriptionId) {
            dialog.description = dialog.getContext().getString(descriptionId);
            return this;
        }

        /**
         * sets the sub view type
         */
        public Builder subViewType(@NonNull SubViewType subViewType) {
            dialog.subViewType = subViewType;
            return this;
        }

        /**
         * sets whether the dialog is cancelable
         */
        public Builder cancelable(boolean cancelable) {
            // This is applied to the dialog immediately, unlike the other setters, which only
            // store a field.
            dialog.setCancelable(cancelable);
            return this;
        }

        /**
         * sets if the builder should show the dialog at the end of the build by default or the user wants to call the show manually
         */
        public Builder showOnBuild(boolean showOnBuild) {
            // When false, the caller must call show() after build().
            dialog.shouldShowOnBuild = showOnBuild;
            return this;
        }

        /**
         * sets the mode for the positive button of the dialog
         */
        public Builder positiveBtnMode(int mode) {
            dialog.positiveBtnMode = mode;
            return this;
        }

        /**
         * sets the text of the positive button. if null is given then the positive text button cant be show in the dialog
         * if the text is not specified the positive button will not be shown
         */
        public Builder positiveBtnText(@Nullable String text) {
            dialog.positiveBtnText = text;
            return this;
        }

        /**
         * @param buttonTextId string resource of the positive button text
         */
        public Builder positiveBtnText(@StringRes int buttonTextId) {
            dialog.positiveBtnText = dialog.getContext().getString(buttonTextId);
            return this;
        }

        /**
         * sets the mode for the negative button of the dialog
         */
        public Builder negativeBtnMode(int mode) {
            dialog.negativeBtnMode = mode;
            return this;
        }

        /**
         * sets the text of the negative button. if null is given then the negative text button cant be shown in the dialog
         * if the text is not specified the negative button will not be shown
         */
        public Builder negativeBtnText(@Nullable String text) {
            dialog.negativeBtnText = text;
            return this;
        }

        /**
         * @param buttonTextId string resource of the negative button text
         */
        public Builder negativeBtnText(@StringRes int buttonTextId) {
            dialog.negativeBtnText = dialog.getContext().getString(buttonTextId);
            return this;
        }

        /**
         * show or hide the cancel button
         */
        public Builder showCancel(boolean shouldShowCancel) {
            dialog.shouldShowCancel = shouldShowCancel;
            return this;
        }
    }

    /**
     * base abstract type of the sub view
     */
    public static abstract class SubViewType<T> {

        /**
         * build() switches on these codes to choose the layout and the event wiring.
         */
        public static final int ITEM_NONE = 5001;
        public static final int ITEM_LIST = 5002;
        public static final int CLICKABLE_ITEM_LIST = 5003;
        public static final int RADIO_ITEM_LIST = 5004;
        public static final int GRID_SELECTABLE_ITEM_LIST = 5005;
        public static final int DATE_PICKER = 5006;
        public static final int CUSTOM_VIEW = 5007;

        /**
         * getType() returns this field, so the layout build() picks depends on it.
         */
        public int type = ITEM_NONE;

        public int getType() {
            return type;
        }

        /**
         * return the data based on the subViewType
         */
        public T getData() {
            // The result feeds the adapters as the item list, or DatePicker as its year-range
            // flag.
            return null;
        }

        /**
         * initialize the views for this type of sub view
         */
        public abstract void initialize(ViewGroup subViewFrame);

        /**
         * Sub view clickable item list type: will show title desc texts with recycler view
         * clicking on the items will dismiss the dialog
         * it will be using the clickableItemAdapter for the first configuration
         */
        public static class ClickableItemList extends SubViewType<List<String>> {

            public ClickableItemListAdapter adapter;

            /**
             * With a private constructor, instances can only be created inside TallanoDialog.
             */
            private ClickableItemList() {}

            /**
             * Without a frame or context this does nothing, leaving adapter null and itemClick()
             * returning null. The given view must contain sub_view_recycler, because the lookup
             * result is used without a check.
             */
            public void initialize(ViewGroup subViewFrame) {
                if(subViewFrame == null)
                    return;
                if(subViewFrame.getContext() == null)
                    return;

                adapter = new ClickableItemListAdapter(getData(), null);
                RecyclerView recyclerView = subViewFrame.findViewById(R.id.sub_view_recycler);
                recyclerView.setLayoutManager(new LinearLayoutManager(subViewFrame.getContext(), LinearLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(adapter);
            }

            /**
             * listens for clicked item events, null if the sub view is not initialized yet
             */
            @Nullable
            public Observable<Pair<Integer, String>> itemClick() {
                if(adapter == null)
                    return null;
                return adapter.itemClick();
            }
        }

        /**
         * Sub view radio item list type: will show title desc texts with recycler view
         * it will be using the radioItemAdapter for the first configuration
         * will show textButton buttons at the base of the dialog if exist
         */
        public static class RadioItemList extends SubViewType<List<String>> {

            public RadioItemListAdapter adapter;

            private RadioItemList() {}

            /**
             * This has the same preconditions as ClickableItemList.initialize().
             */
            public void initialize(ViewGroup subViewFrame) {
                if(subViewFrame == null)
                    return;
                if(subViewFrame.getContext() == null)
                    return;

                adapter = new RadioItemListAdapter(getData());
                RecyclerView recyclerView = subViewFrame.findViewById(R.id.sub_view_recycler);
                recyclerView.setLayoutManager(new LinearLayoutManager(subViewFrame.getContext(), LinearLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(adapter);
            }

            @Nullable
            public Observable<Pair<Integer, String>> itemCheck() {
                if(adapter == null)
                    return null;
                return adapter.itemCheck();
            }
        }

        /**
         * Sub view grid selectable item list type: will show title desc texts with recycler view
         * it will be using the gridSelectableItemAdapter for the first configuration
         * will show textButton buttons at the base of the dialog if exist
         */
        public static class GridSelectableItemList extends SubViewType<List<String>> {

            public GridSelectableItemListAdapter adapter;
            public boolean multiSelection = true;

            private GridSelectableItemList() {}

            public void initialize(ViewGroup subViewFrame) {
                if(subViewFrame == null)
                    return;
                if(subViewFrame.getContext() == null)
                    return;

                // multiSelection is read here, so it must be set before build() initializes the
                // sub view. The grid has two columns.
                adapter = new GridSelectableItemListAdapter(this.getData(), multiSelection);
                RecyclerView recyclerView = subViewFrame.findViewById(R.id.sub_view_recycler);
                recyclerView.setLayoutManager(new GridLayoutManager(subViewFrame.getContext(), 2, GridLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(adapter);
            }

            @Nullable
            public Observable<List<Pair<Integer, String>>> itemSelect() {
                if(adapter == null)
                    return null;
                return adapter.itemSelect();
            }
        }

        /**
         * Sub view date picker type: will show title desc texts with date picker
         * will show textButton buttons at the base of the dialog if exist
         */
        public static class DatePicker extends SubViewType<Boolean> {

            /**
             * Index i in yearList and dayList is the display string for picker value minimum + i.
             */
            public List<String> yearList = new ArrayList<>();
            public List<String> dayList = new ArrayList<>();
            public String[] monthList;
            /**
             * These hold the picked values: a full year, a month from 1 to 12 and a day from 1 to
             * 31.
             */
            public int year, month, day;
            /**
             * BehaviorSubject replays the latest formatted date to each new subscriber.
             */
            public BehaviorSubject<String> dateBehaviorSubject = BehaviorSubject.create();

            private DatePicker() {}

            /**
             * set the year, month and day list and initialize the pickers
             */
            public void initialize(ViewGroup subViewFrame) {
                if(subViewFrame == null || subViewFrame.getContext() == null)
                    return;

                final PersianNumberPicker yearPicker = subViewFrame.findViewById(R.id.picker_first);
                final PersianNumberPicker monthPicker = subViewFrame.findViewById(R.id.picker_second);
                final PersianNumberPicker dayPicker = subViewFrame.findViewById(R.id.picker_third);

                // add all the days of a month to the day list
                for(int i = 1; i <= 31; i++) {
                    // These 31 entries match the day picker range 1 to 31. When the maximum drops
                    // to 30, the array is still long enough.
                    dayList.add(TranslateUtility.convertToCorrectLanguage(subViewFrame.getContext(), String.valueOf(i)));
                }

                // initializing persian calendar
                JalaliCalendar jdf = new JalaliCalendar();
                int currYear = jdf.getIranianYear();
                int maxYear = currYear;
                int minYear = 1300;
                int currMonth = jdf.getIranianMonth();
                int currDay = jdf.getIranianDay();

                // years range from 1300 up to the current year by default,
                // or from the current year up to ten years later if the data is true
                if(getData() != null && getData()) {
                    // With data true the range is currYear to currYear + 10, which is 11 entries.
                    maxYear += 10;
                    minYear = currYear;
                }

                // loading month list from the resources
                if(subViewFrame.getContext().getResources() != null)
                    monthList = subViewFrame.getContext().getResources().getStringArray(R.array.month_list);

                // add the years between minYear and maxYear to the list (and translating it to the correct language)
                for(int i = minYear; i <= maxYear; i++) {
                    // This adds one entry per year, maxYear - minYear + 1 in all, which is what
                    // setDisplayedValues needs for the range set below.
                    yearList.add(TranslateUtility.convertToCorrectLanguage(subViewFrame.getContext(), String.valueOf(i)));
                }

                // keep the pickers from opening the keyboard for editing
                yearPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                monthPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                dayPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

                /**
                 * the listener for year picker
                 */
                NumberPicker.OnValueChangeListener yearValueChangeListener = new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
                        if(numberPicker == null)
                            return;
                         // The day listener compares ids while this one compares references;
                         // either way each listener reacts only to its own picker.
                         if(numberPicker == yearPicker) {
                            year = newValue;
                            dateSelectedChanged();
                        } else {
                             return;
                        }
                    }
                };

                /**
                 * the listener for month picker
                 */
                NumberPicker.OnValueChangeListener monthValueChangeListener = new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
                        if(numberPicker == null)
                            return;
                        if(numberPicker == monthPicker) {
                            // Months 1 to 6 get 31 days; months 7 to 12 are capped at 30.
                            if(newValue <= 6)
                                dayPicker.setMaxValue(31);
                            else {
                                // This check must come before setMaxValue, which clamps the picker
                                // to 30 without calling the day listener. For example, day 31
                                // followed by month 7 sets day to 30 here.
                                if(dayPicker.getValue() == 31)
                                    day = 30;
                                dayPicker.setMaxValue(30);
                            }
                            month = newValue;
                            dateSelectedChanged();
                        } else {
                            return;
                        }
                    }
                    }
                ;

                /**
                 * the listener for day picker
                 */
                NumberPicker.OnValueChangeListener dayValueChangeListener = new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
                        if(numberPicker == null)
                            return;
                        if(numberPicker.getId() == dayPicker.getId()) {
                            day = newValue;
                            dateSelectedChanged();
                        } else {
                            return;
                        }
                    }
                };

                // setting the listeners of the pickers above
                yearPicker.setOnValueChangedListener(yearValueChangeListener);
                // NumberPicker's setValue, setMinValue and setMaxValue don't call these listeners,
                // so the fields are assigned by hand below.
                monthPicker.setOnValueChangedListener(monthValueChangeListener);
                dayPicker.setOnValueChangedListener(dayValueChangeListener);

                // Picker values are real years, so value v shows yearList entry v - minYear.
                yearPicker.setMinValue(minYear);
                yearPicker.setMaxValue(maxYear);
                if(yearList != null) {
                    String yearsTemp [] = new String[yearList.size()];
                    yearPicker.setDisplayedValues(yearList.toArray(yearsTemp));
                }

                monthPicker.setMinValue(1);
                monthPicker.setMaxValue(12);
                if(monthList != null) {
                    monthPicker.setDisplayedValues(monthList);
                }

                dayPicker.setMinValue(1);
                dayPicker.setMaxValue(currMonth <= 6 ? 31 : 30);
                if(dayList != null) {
                    String daysTemp [] = new String[dayList.size()];
                    dayPicker.setDisplayedValues(dayList.toArray(daysTemp));
                }

                // initializing the year, month and day pickers with current values
                yearPicker.setValue(currYear);
                // setValue doesn't notify the listeners, so month, day and year are mirrored by
                // hand.
                monthPicker.setValue(currMonth);
                month = currMonth;
                dayPicker.setValue(currDay);
                day = currDay;
                year = currYear;

                // Emitting once here gives dateSelect() subscribers a value right away.
                dateSelectedChanged();
            }

            /**
             * listens for chosen date changes, emits the last selected date first
             */
            public Observable<String> dateSelect() {
                // hide() exposes only an Observable, so callers can't push dates into the subject.
                return dateBehaviorSubject.hide();
            }

            /**
             * When a new date selected comes the selected date formats then gets pushed to the dateBehaviorSubject
             */
            public final void dateSelectedChanged() {
                // The format is year/MM/DD with month and day padded to two digits and all digits
                // converted. For example, month 3 and day 7 end in /03/07 before conversion.
                if(dateBehaviorSubject != null) {
                    StringBuilder selectedDate = new StringBuilder();
                    selectedDate.append(TranslateUtility.convertEnglishToPersian(String.valueOf(year)));
                    selectedDate.append("/");
                    if(month < 10)
                        selectedDate.append(TranslateUtility.convertEnglishToPersian("0"));
                    selectedDate.append(TranslateUtility.convertEnglishToPersian(String.valueOf(month)));
                    selectedDate.append("/");
                    if(day < 10)
                        selectedDate.append(TranslateUtility.convertEnglishToPersian("0"));
                    selectedDate.append(TranslateUtility.convertEnglishToPersian(String.valueOf(day)));
                    dateBehaviorSubject.onNext(selectedDate.toString());
                }
            }
        }
    }
}
