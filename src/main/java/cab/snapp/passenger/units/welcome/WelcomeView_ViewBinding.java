/*
 * Binds the welcome view's layout to the fields of a WelcomeView and routes clicks on the language
 * button and the login input to the view's handler methods. The constructor looks up each view by
 * id, failing if one is missing or of the wrong type, and keeps the two clickable views so unbind
 * can detach their listeners. unbind may run only once; it clears every bound field and both
 * listeners.
 */
package cab.snapp.passenger.units.welcome;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.snapp.core.units.splash.welcome.WelcomeView;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.textview.MaterialTextView;

public class WelcomeView_ViewBinding implements Unbinder {
  private WelcomeView target;

  private View view7f0a0e6b;

  private View view7f0a0e70;

  public WelcomeView_ViewBinding(WelcomeView target) {
    // Uses the target itself as the root in which child views are searched.
    this(target, target);
  }

  public WelcomeView_ViewBinding(final WelcomeView target, View source) {
    this.target = target;

    View view;
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.view_welcome_main_layout, "field 'mainLayout'", RelativeLayout.class);
    target.mainButtonsLayout = Utils.findRequiredViewAsType(source, R.id.view_welcome_main_buttons_layout, "field 'mainButtonsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_welcome_first_language_button, "field 'firstLanguageButton' and method 'onFirstLanguageClicked'");
    target.firstLanguageButton = Utils.castView(view, R.id.view_welcome_first_language_button, "field 'firstLanguageButton'", IxbeFen.class);
    view7f0a0e6b = view;
    // Debounced listener: taps repeated in quick succession are dropped before reaching
    // onFirstLanguageClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clickedView) {
        target.onFirstLanguageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_welcome_to_log_in_input, "field 'welcomeToLoginInput' and method 'onLoginInputClicked'");
    target.welcomeToLoginInput = Utils.castView(view, R.id.view_welcome_to_log_in_input, "field 'welcomeToLoginInput'", MaterialTextView.class);
    view7f0a0e70 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clickedView) {
        target.onLoginInputClicked();
      }
    });
    target.termsAndConditionsTv = Utils.findRequiredViewAsType(source, R.id.view_welcome_terms_and_conditions_tv, "field 'termsAndConditionsTv'", MaterialTextView.class);
  }

  @Override
  public void unbind() {
    WelcomeView target = this.target;
    // A second call finds target already null and throws, so callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.mainButtonsLayout = null;
    target.firstLanguageButton = null;
    target.welcomeToLoginInput = null;
    target.termsAndConditionsTv = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the target.
    view7f0a0e6b.setOnClickListener(null);
    view7f0a0e6b = null;
    view7f0a0e70.setOnClickListener(null);
    view7f0a0e70 = null;
  }
}
