/*
 * Connects MessageSortActivity's back arrow and three category rows to its fields and to its click
 * handler. Each of the four views is found by ID, cast to the field's declared type and stored in
 * a view field of this binder. Each also gets a debouncing listener that passes the clicked view
 * to target.onViewClicked, which switches on its ID. unbind reverses this by dropping the target,
 * nulling the four fields and detaching the four listeners, and it may be called only once.
 */
package com.minodex.provider.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minodex.provider.R;

/**
 * Binds MessageSortActivity's back arrow and category rows, and routes their clicks to
 * onViewClicked.
 */
public class MessageSortActivity_ViewBinding implements Unbinder {
  private MessageSortActivity target;

  /**
   * One stored view per clickable view, held so that unbind can remove the listener it was given.
   */
  private View view7f0800b6;

  private View view7f080112;

  private View view7f080114;

  private View view7f080116;

  @UiThread
  public MessageSortActivity_ViewBinding(MessageSortActivity target) {
    // Searches the whole window, so it works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageSortActivity_ViewBinding(final MessageSortActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception findRequiredView throws when the layout
    // lacks this ID; castView throws the same way if the view is not an AppCompatImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    view7f0800b6 = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_official_message, "field 'mRlOfficialMessage' and method 'onViewClicked'");
    target.mRlOfficialMessage = Utils.castView(view, R.id.rl_official_message, "field 'mRlOfficialMessage'", RelativeLayout.class);
    view7f080112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_message, "field 'mRlOrderMessage' and method 'onViewClicked'");
    target.mRlOrderMessage = Utils.castView(view, R.id.rl_order_message, "field 'mRlOrderMessage'", RelativeLayout.class);
    view7f080114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_product_message, "field 'mRlProductMessage' and method 'onViewClicked'");
    target.mRlProductMessage = Utils.castView(view, R.id.rl_product_message, "field 'mRlProductMessage'", RelativeLayout.class);
    view7f080116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSortActivity target = this.target;
    // Clearing target before the rest means a repeated call fails here, before it reaches the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlOfficialMessage = null;
    target.mRlOrderMessage = null;
    target.mRlProductMessage = null;

    view7f0800b6.setOnClickListener(null);
    view7f0800b6 = null;
    view7f080112.setOnClickListener(null);
    view7f080112 = null;
    view7f080114.setOnClickListener(null);
    view7f080114 = null;
    view7f080116.setOnClickListener(null);
    view7f080116 = null;
  }
}
