/*
 * Connects the internet-package selection screen to its layout. Each required view is found by id
 * under a source view and stored on the target. Click listeners forward taps to the target's
 * handler methods, and a TextWatcher forwards every phone-number edit to onPhoneNumberTextChanged.
 * Every view that carries a listener is also kept in this object's fields, and unbind() uses them
 * to detach the listeners after it nulls the target's view fields. unbind() must follow
 * construction and may run only once.
 */
package cab.snapp.passenger.units.internet_package.select;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;
import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.textfield.TextInputLayout;

public class InternetPackageView_ViewBinding implements Unbinder {
  private InternetPackageView target;

  /**
   * These stored views exist so that unbind() can detach the listeners attached in the
   * constructor. Each one matches exactly one listener registration.
   */
  private View view7f0a08f6;

  private View view7f0a02c5;

  private View view7f0a0858;

  /**
   * Kept next to the phone-number view because removeTextChangedListener needs the same watcher
   * instance that was added.
   */
  private TextWatcher view7f0a0858TextWatcher;

  private View view7f0a09df;

  private View view7f0a02c0;

  private View view7f0a08c6;

  private View view7f0a0b3b;

  private View view7f0a0b41;

  public InternetPackageView_ViewBinding(InternetPackageView target) {
    // Passing target twice makes the view its own lookup root.
    this(target, target);
  }

  public InternetPackageView_ViewBinding(final InternetPackageView target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required: a missing id, or a view of the wrong class, throws. The
    // layout and these fields must therefore stay in step.
    target.errorMessageTextView = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'errorMessageTextView'", TextView.class);
    target.errorLayout = Utils.findRequiredView(source, R.id.layout_error, "field 'errorLayout'");
    view = Utils.findRequiredView(source, R.id.recent_icon_iv, "field 'recentIconImageView' and method 'recentIconImageViewOnClick'");
    target.recentIconImageView = Utils.castView(view, R.id.recent_icon_iv, "field 'recentIconImageView'", ImageView.class);
    view7f0a08f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.recentIconImageViewOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_icon_iv, "field 'contactIconImageView' and method 'contactIconImageViewOnClick'");
    target.contactIconImageView = Utils.castView(view, R.id.contact_icon_iv, "field 'contactIconImageView'", ImageView.class);
    view7f0a02c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        // Unlike the other click handlers, this one receives the clicked view p0.
        target.contactIconImageViewOnClick(p0);
      }
    });
    target.operatorsRecyclerView = Utils.findRequiredViewAsType(source, R.id.operator_rv, "field 'operatorsRecyclerView'", RecyclerView.class);
    target.quickPayCardView = Utils.findRequiredViewAsType(source, R.id.quick_pay_cv, "field 'quickPayCardView'", CardView.class);
    target.quickPayOperatorLogo = Utils.findRequiredViewAsType(source, R.id.quick_pay_operator_logo_iv, "field 'quickPayOperatorLogo'", ImageView.class);
    target.quickPayOperatorLogoBackground = Utils.findRequiredView(source, R.id.quick_pay_operator_logo_background, "field 'quickPayOperatorLogoBackground'");
    target.quickPayTitle = Utils.findRequiredViewAsType(source, R.id.quick_pay_payment_title_tv, "field 'quickPayTitle'", TextView.class);
    target.quickPayDescriptionCost = Utils.findRequiredViewAsType(source, R.id.quick_pay_description_cost_tv, "field 'quickPayDescriptionCost'", TextView.class);
    target.quickPayPhoneNumber = Utils.findRequiredViewAsType(source, R.id.quick_pay_phone_number_tv, "field 'quickPayPhoneNumber'", TextView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.internet_package_main_loading, "field 'loadingView'");
    target.buttonLayout = Utils.findRequiredView(source, R.id.button_layout, "field 'buttonLayout'");
    target.contentScrollView = Utils.findRequiredViewAsType(source, R.id.content_sv, "field 'contentScrollView'", ScrollView.class);
    // The phone-number field gets a TextWatcher rather than a click listener. The lookup message
    // names both the field and the method, so a failure message points to whichever one is
    // involved.
    view = Utils.findRequiredView(source, R.id.phone_number_et, "field 'phoneNumberEditText' and method 'onPhoneNumberTextChanged'");
    target.phoneNumberEditText = Utils.castView(view, R.id.phone_number_et, "field 'phoneNumberEditText'", EditText.class);
    view7f0a0858 = view;
    view7f0a0858TextWatcher = new TextWatcher() {
      @Override
      public final void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards, passing the new text p0; the start, before and count values
        // are dropped. Because it fires on every change, text set from code also reaches
        // onPhoneNumberTextChanged.
        target.onPhoneNumberTextChanged(p0);
      }

      // beforeTextChanged and afterTextChanged are required by the interface and do nothing here.
      @Override
      public final void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public final void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a0858TextWatcher);
    target.phoneNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.select_mobile_number_layout, "field 'phoneNumberTextInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.select_sim_type_tv, "field 'selectSimTypeTextView' and method 'onSIMTypeSelectClicked'");
    target.selectSimTypeTextView = Utils.castView(view, R.id.select_sim_type_tv, "field 'selectSimTypeTextView'", TextView.class);
    view7f0a09df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onSIMTypeSelectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmButton' and method 'onConfirmButtonClicked'");
    // The confirm and quick-pay buttons are cast to IxbeFen, and castView throws if the layout
    // holds a different type at that id.
    target.confirmButton = Utils.castView(view, R.id.confirm_btn, "field 'confirmButton'", IxbeFen.class);
    view7f0a02c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onConfirmButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.quick_pay_btn, "field 'quickPayButton' and method 'onQuickPayButtonClicked'");
    target.quickPayButton = Utils.castView(view, R.id.quick_pay_btn, "field 'quickPayButton'", IxbeFen.class);
    view7f0a08c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onQuickPayButtonClicked();
      }
    });
    // The toolbar back icon and the transactions text are bound for clicks only. No target field
    // receives them, so only this class's fields hold them until unbind().
    view = Utils.findRequiredView(source, R.id.toolbar_back_arrow_icon_iv, "method 'onToolbarBackIconClicked'");
    view7f0a0b3b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onToolbarBackIconClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_transactions_tv, "method 'onToolbarTransactionTextClicked'");
    view7f0a0b41 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onToolbarTransactionTextClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InternetPackageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorMessageTextView = null;
    target.errorLayout = null;
    target.recentIconImageView = null;
    target.contactIconImageView = null;
    target.operatorsRecyclerView = null;
    target.quickPayCardView = null;
    target.quickPayOperatorLogo = null;
    target.quickPayOperatorLogoBackground = null;
    target.quickPayTitle = null;
    target.quickPayDescriptionCost = null;
    target.quickPayPhoneNumber = null;
    target.loadingView = null;
    target.buttonLayout = null;
    target.contentScrollView = null;
    target.phoneNumberEditText = null;
    target.phoneNumberTextInputLayout = null;
    target.selectSimTypeTextView = null;
    target.confirmButton = null;
    target.quickPayButton = null;

    // Each setOnClickListener(null) removes a debouncing listener whose anonymous class holds a
    // reference to target.
    view7f0a08f6.setOnClickListener(null);
    view7f0a08f6 = null;
    view7f0a02c5.setOnClickListener(null);
    view7f0a02c5 = null;
    ((TextView) view7f0a0858).removeTextChangedListener(view7f0a0858TextWatcher);
    // The watcher is removed above before its reference is cleared here; clearing it first would
    // leave no instance to pass to removeTextChangedListener.
    view7f0a0858TextWatcher = null;
    view7f0a0858 = null;
    view7f0a09df.setOnClickListener(null);
    view7f0a09df = null;
    view7f0a02c0.setOnClickListener(null);
    view7f0a02c0 = null;
    view7f0a08c6.setOnClickListener(null);
    view7f0a08c6 = null;
    view7f0a0b3b.setOnClickListener(null);
    view7f0a0b3b = null;
    view7f0a0b41.setOnClickListener(null);
    view7f0a0b41 = null;
  }
}
