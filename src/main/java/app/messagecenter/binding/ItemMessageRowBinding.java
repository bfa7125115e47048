/*
 * Holds the views of one message row: inflate builds item_message_row and passes it to bind, which
 * looks up seven children of the ConstraintLayout root, among them the content layout, the title
 * and description texts, a guideline and the two unread views. bind either returns a binding with
 * every field set or throws, so callers never receive a partly filled binding.
 */
package app.messagecenter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messagecenter.R;

public final class ItemMessageRowBinding implements ViewBinding {
    public final ConstraintLayout content;
    public final View divider;
    public final Guideline guideline;
    public final ConstraintLayout root;
    public final TextView tvMessageDescription;
    public final TextView tvMessageTitle;
    public final View tvUnreadBullet;
    public final View viewUnread;

    public ItemMessageRowBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, View view, Guideline guideline, TextView textView, TextView textView2, View view2, View view3) {
        this.root = constraintLayout;
        this.content = constraintLayout2;
        this.divider = view;
        this.guideline = guideline;
        this.tvMessageDescription = textView;
        this.tvMessageTitle = textView2;
        this.tvUnreadBullet = view2;
        this.viewUnread = view3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static ItemMessageRowBinding bind(View view) {
        View view2;
        View view3;
        View view4;
        // i is set to each id right before its lookup, and the && chains short-circuit, so the
        // first null lookup stops the search while i still names that view; for example a missing
        // guideline leaves i equal to R.id.guideline for the exception below.
        int i = R.id.content;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null && (view2 = ViewBindings.findChildViewById(view, (i = R.id.divider))) != null) {
            i = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
            if (guideline != null) {
                i = R.id.tv_message_description;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.tv_message_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null && (view3 = ViewBindings.findChildViewById(view, (i = R.id.tv_unread_bullet))) != null && (view4 = ViewBindings.findChildViewById(view, (i = R.id.view_unread))) != null) {
                        // Arguments must follow the constructor order: root, content, divider,
                        // guideline, description, title, bullet, unread; the two TextViews share a
                        // type, so swapping them would compile.
                        return new ItemMessageRowBinding((ConstraintLayout) view, constraintLayout, view2, guideline, textView, textView2, view3, view4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemMessageRowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemMessageRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false even when z is true, so the view is added by addView afterwards;
        // passing z true with a null viewGroup throws there.
        View inflate = layoutInflater.inflate(R.layout.item_message_row, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
