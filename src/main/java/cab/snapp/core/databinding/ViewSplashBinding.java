package cab.snapp.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.core.R;
import cab.snapp.core.units.splash.SplashView;
import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.textview.MaterialTextView;

/**
 * The type View Splash binding.
 * <p>
 * A class that provides direct access to the views that are defined in the XML layout file.
 * During compile-time, Android will generate an associated binding class for all XML layout files
 * present in that module. The class's name would be based on the layout file's name, converting it to
 * Pascal case and adding "Binding" to it. This class in your autocomplete if you click to import it.
 * <br></br>
 * The generated class will contain a reference to the Root View in your layout and will have
 * one public final reference to each View that has an ID in that layout. If a View does not have an ID,
 * it won't have a reference in the binding. More information can be found in the Android documentation
 * https://developer.android.com/topic/libraries/view-binding
 */
public final class ViewSplashBinding implements ViewBinding {

    /**
     * Always the inflated root, which bind() requires to be a SplashView; the four fields below
     * are views found beneath it by ID.
     */
    @NonNull
    public final SplashView rootView;

    @NonNull
    public final AppCompatImageView splashCenterImageView;

    @NonNull
    public final IxbeFen splashTryAgainButton;

    @NonNull
    public final MaterialTextView splashTryAgainMessage;

    @NonNull
    public final MaterialTextView splashVersionNameTv;

    public ViewSplashBinding(@NonNull SplashView rootView,
                             @NonNull AppCompatImageView splashCenterImageView,
                             @NonNull IxbeFen splashTryAgainButton,
                             @NonNull MaterialTextView splashTryAgainMessage,
                             @NonNull MaterialTextView splashVersionNameTv) {
        this.rootView = rootView;
        this.splashCenterImageView = splashCenterImageView;
        this.splashTryAgainButton = splashTryAgainButton;
        this.splashTryAgainMessage = splashTryAgainMessage;
        this.splashVersionNameTv = splashVersionNameTv;
    }

    @Override
    @NonNull
    public SplashView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSplashBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is created without a parent, so its layout_ attributes are not applied until a
        // caller gives it layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below rather than by the inflater, because inflating with
        // attach set returns the parent instead of the layout root.
        View root = inflater.inflate(R.layout.view_splash, parent, false);
        if (attachToParent) {
            // If attachToParent is true with a null parent, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSplashBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The four views are checked in declaration order; only the first missing one is reported,
        // even if several are absent.
        missingId:
        {
            id = R.id.splash_center_image_view;
            AppCompatImageView splashCenterImageView = rootView.findViewById(id);
            if (splashCenterImageView == null) {
                break missingId;
            }

            id = R.id.splash_try_again_button;
            IxbeFen splashTryAgainButton = rootView.findViewById(id);
            if (splashTryAgainButton == null) {
                break missingId;
            }

            id = R.id.splash_try_again_message;
            MaterialTextView splashTryAgainMessage = rootView.findViewById(id);
            if (splashTryAgainMessage == null) {
                break missingId;
            }

            id = R.id.splash_version_name_tv;
            MaterialTextView splashVersionNameTv = rootView.findViewById(id);
            if (splashVersionNameTv == null) {
                break missingId;
            }

            // A root of any other type than SplashView fails here with ClassCastException rather
            // than with the missing-view message.
            return new ViewSplashBinding((SplashView) rootView, splashCenterImageView,
                    splashTryAgainButton, splashTryAgainMessage, splashVersionNameTv);
        }
        // The numeric ID is turned into its resource name so the exception says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
