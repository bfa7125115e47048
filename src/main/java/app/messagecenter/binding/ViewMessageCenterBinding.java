/*
 * Binds the message center screen, whose root is a MessageCenterView: bind finds the empty-state
 * Group, image and two texts, the messages RecyclerView, the SwipeRefreshLayout, the
 * TallanoToolbar and a shimmer placeholder that it wraps in a ViewShimmerMessageCenterBinding.
 * inflate builds view_message_center, optionally attaches it and delegates to bind, so bind is the
 * one place where the layout's required ids are checked.
 */
package app.messagecenter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cab.tallano.retention.messagecenter.impl.units.MessageCenterView;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messagecenter.R;

public final class ViewMessageCenterBinding implements ViewBinding {
    public final Group gpEmptyState;
    public final AppCompatImageView ivEmptyState;
    /**
     * Typed as MessageCenterView, so getRoot hands callers that type directly; bind casts the
     * given view to it.
     */
    public final MessageCenterView root;
    public final RecyclerView rvMessages;
    public final ViewShimmerMessageCenterBinding shimmer;
    public final SwipeRefreshLayout swipeRefresh;
    public final TallanoToolbar tbMessageCenter;
    public final MaterialTextView tvEmptyStateDescription;
    public final MaterialTextView tvEmptyStateTitle;

    public ViewMessageCenterBinding(MessageCenterView messageCenterView, Group group, AppCompatImageView appCompatImageView, RecyclerView recyclerView, ViewShimmerMessageCenterBinding viewShimmerMessageCenterBinding, SwipeRefreshLayout swipeRefreshLayout, TallanoToolbar tallanoToolbar, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.root = messageCenterView;
        this.gpEmptyState = group;
        this.ivEmptyState = appCompatImageView;
        this.rvMessages = recyclerView;
        this.shimmer = viewShimmerMessageCenterBinding;
        this.swipeRefresh = swipeRefreshLayout;
        this.tbMessageCenter = tallanoToolbar;
        this.tvEmptyStateDescription = materialTextView;
        this.tvEmptyStateTitle = materialTextView2;
    }

    @Override
    public MessageCenterView getRoot() {
        return this.root;
    }

    /**
     * Each lookup sets i before it runs, so when a nested check fails the exception below names
     * the missing id; for example a layout without swipe_refresh gets past the group, image, list
     * and shimmer, then throws naming swipe_refresh.
     */
    public static ViewMessageCenterBinding bind(View view) {
        int i = R.id.gp_empty_state;
        Group group = (Group) ViewBindings.findChildViewById(view, i);
        if (group != null) {
            i = R.id.iv_empty_state;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView != null) {
                i = R.id.rv_messages;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    // The id is assigned inside the call so that i stays current; the nested bind
                    // that follows may throw its own exception for a missing shimmer child.
                    View shimmerRoot = ViewBindings.findChildViewById(view, (i = R.id.shimmer));
                    if (shimmerRoot != null) {
                        ViewShimmerMessageCenterBinding bind = ViewShimmerMessageCenterBinding.bind(shimmerRoot);
                        i = R.id.swipe_refresh;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
                        if (swipeRefreshLayout != null) {
                            i = R.id.tb_message_center;
                            TallanoToolbar tallanoToolbar = (TallanoToolbar) ViewBindings.findChildViewById(view, i);
                            if (tallanoToolbar != null) {
                                i = R.id.tv_empty_state_description;
                                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                if (materialTextView != null) {
                                    i = R.id.tv_empty_state_title;
                                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                                    if (materialTextView2 != null) {
                                        // Arguments must match the constructor order: root, group,
                                        // image, list, shimmer binding, refresh layout, toolbar,
                                        // description, title; the two MaterialTextViews share a
                                        // type, so swapping them would compile.
                                        return new ViewMessageCenterBinding((MessageCenterView) view, group, appCompatImageView, recyclerView, bind, swipeRefreshLayout, tallanoToolbar, materialTextView, materialTextView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewMessageCenterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ViewMessageCenterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so viewGroup only lends layout params; when z is true the view
        // is added explicitly, and a null viewGroup then throws.
        View inflate = layoutInflater.inflate(R.layout.view_message_center, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
