/*
 * Binds the points-expiration sheet's layout to its root column and its three required children:
 * the image, the description text and the confirm button. The inflate overloads inflate the layout
 * without attaching it, add it to the parent on request, then pass the root to bind. bind looks
 * the children up in order and either returns a complete binding or throws, naming the first id it
 * could not find. Unlike the other bindings here, its rootView field is public.
 */
package app.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The club's points-expiration sheet (club_layout_points_expiration_bottom_sheet): its picture, its text and its confirm button.
 */
public final class PointsExpirationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivPointsExpiration;

    @NonNull
    public final MaterialTextView tvPointsExpirationDescription;

    @NonNull
    public final MaterialButton btnPointsExpirationConfirm;

    private PointsExpirationBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivPointsExpiration, @NonNull MaterialTextView tvPointsExpirationDescription, @NonNull MaterialButton btnPointsExpirationConfirm) {
        this.rootView = rootView;
        this.ivPointsExpiration = ivPointsExpiration;
        this.tvPointsExpirationDescription = tvPointsExpirationDescription;
        this.btnPointsExpirationConfirm = btnPointsExpirationConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PointsExpirationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PointsExpirationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while not attaching lets the root take the parent's layout params; a true
        // attachToParent also needs parent to be non-null for addView.
        View root = inflater.inflate(R.layout.club_layout_points_expiration_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PointsExpirationBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run image, text, button; on any miss id still holds that view's id, so the
        // message names the first one missing, such as the description when the image was found.
        missingId: {
            id = R.id.iv_points_expiration;
            AppCompatImageView ivPointsExpiration = ViewBindings.findChildViewById(rootView, id);
            if (ivPointsExpiration == null) {
                break missingId;
            }
            id = R.id.tv_points_expiration_description;
            MaterialTextView tvPointsExpirationDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsExpirationDescription == null) {
                break missingId;
            }
            id = R.id.btn_points_expiration_confirm;
            MaterialButton btnPointsExpirationConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnPointsExpirationConfirm == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; any other root throws
            // ClassCastException here.
            return new PointsExpirationBinding((LinearLayout) rootView, ivPointsExpiration, tvPointsExpirationDescription, btnPointsExpirationConfirm);
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception's
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
