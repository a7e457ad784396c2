/*
 * Gives typed access to the favicon ImageView and the timestamp and title TextViews of
 * R.layout.ew_row_history. inflate creates a new row, and bind attaches to an existing one. Both
 * paths fill in the component from DataBindingUtil when none is given and finish in
 * ViewDataBinding with the layout id fixed.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvonor.R;

public abstract class EwRowHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFavicon;

  /**
   * tvTimestamp and tvTitle share the TextView type and are taken in that order by the
   * constructor, so swapped arguments would still compile but fill each field with the other view.
   */
  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final TextView tvTitle;

  protected EwRowHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFavicon, TextView tvTimestamp, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavicon = ivFavicon;
    this.tvTimestamp = tvTimestamp;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates detached with the default component; getRoot() must be added to a parent before it
   * can appear.
   */
  @NonNull
  public static EwRowHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EwRowHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EwRowHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EwRowHistoryBinding>inflateInternal(inflater, R.layout.ew_row_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EwRowHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EwRowHistoryBinding>inflateInternal(inflater, R.layout.ew_row_history, null, false, component);
  }

  public static EwRowHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EwRowHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library bind result for R.layout.ew_row_history, so the view must come from that
    // layout.
    return (EwRowHistoryBinding)bind(component, view, R.layout.ew_row_history);
  }
}
