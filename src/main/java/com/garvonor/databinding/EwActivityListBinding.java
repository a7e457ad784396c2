/*
 * Gives typed access to the views of the ew_activity_list layout: a RecyclerView list, a loading
 * indicator and an empty-state group made of an image and a text. An instance comes either from
 * the inflate overloads, which build a fresh view tree, or from bind, which wraps a tree that is
 * already inflated. Both paths end in the ViewDataBinding helpers with R.layout.ew_activity_list.
 * The class is abstract, so the data binding runtime supplies the concrete instance for that
 * layout id, and the constructor stores each view in a final field.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvonor.R;

public abstract class EwActivityListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyStateLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvEmptyState;

  protected EwActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyStateLayout, Guideline guideline, ImageView ivEmptyState,
      ContentLoadingProgressBar loader, RelativeLayout mainLayout, RecyclerView rvList,
      LinearLayout top, TextView tvEmptyState) {
    // The base constructor runs first and keeps the binding component, the root view and the
    // number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateLayout = emptyStateLayout;
    this.guideline = guideline;
    this.ivEmptyState = ivEmptyState;
    this.loader = loader;
    this.mainLayout = mainLayout;
    this.rvList = rvList;
    this.top = top;
    this.tvEmptyState = tvEmptyState;
  }

  @NonNull
  public static EwActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if none
    // was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EwActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root at once. With a null root, no parent
    // layout params are applied to the inflated root.
    return ViewDataBinding.<EwActivityListBinding>inflateInternal(inflater, R.layout.ew_activity_list, root, attachToRoot, component);
  }

  @NonNull
  public static EwActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EwActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<EwActivityListBinding>inflateInternal(inflater, R.layout.ew_activity_list, null, false, component);
  }

  public static EwActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EwActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ew_activity_list layout, because the layout id
    // decides which binding type comes back before this cast.
    return (EwActivityListBinding)bind(component, view, R.layout.ew_activity_list);
  }
}
