/*
 * Declares typed fields for the five views of R.layout.ew_fragment_tabs: the root
 * ConstraintLayout, two ImageViews, a RecyclerView and a TextView. It also offers static inflate
 * and bind entry points. Each entry point either fills in the default DataBindingUtil component or
 * passes the caller's, then hands off to ViewDataBinding, which builds the concrete subclass that
 * supplies these views to the constructor.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvonor.R;

public abstract class EwFragmentTabsBinding extends ViewDataBinding {
  /**
   * container is filled from slot 0 of the mapped bindings, which is the root view, so it is the
   * same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivNewTab;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCount;

  /**
   * Parameters arrive in alphabetical order (container, imageView4, ivNewTab, rvList, tvCount),
   * which differs from the slot order the subclass maps them by.
   */
  protected EwFragmentTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView imageView4, ImageView ivNewTab, RecyclerView rvList,
      TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView4 = imageView4;
    this.ivNewTab = ivNewTab;
    this.rvList = rvList;
    this.tvCount = tvCount;
  }

  /**
   * Inflates with the default component and no parent, so getRoot() is detached until the caller
   * adds it somewhere.
   */
  @NonNull
  public static EwFragmentTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EwFragmentTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EwFragmentTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EwFragmentTabsBinding>inflateInternal(inflater, R.layout.ew_fragment_tabs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EwFragmentTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EwFragmentTabsBinding>inflateInternal(inflater, R.layout.ew_fragment_tabs, null, false, component);
  }

  public static EwFragmentTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EwFragmentTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library bind result for R.layout.ew_fragment_tabs, so the view passed in must come
    // from that layout.
    return (EwFragmentTabsBinding)bind(component, view, R.layout.ew_fragment_tabs);
  }
}
