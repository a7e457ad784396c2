/*
 * Exposes the views of the ew_activity_main layout as fields. These are a CoordinatorLayout root
 * with an app bar, a URL entry field with completion, an ad-block button holding an icon and a
 * status text, a FrameLayout container and a RelativeLayout named SmallNative. The inflate
 * overloads create the tree and bind wraps an existing one. All of them route through
 * ViewDataBinding with R.layout.ew_activity_main, and the runtime then builds the concrete binding
 * that fills these fields.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.garvonor.R;

public abstract class EwActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout SmallNative;

  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout btnAdblock;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AutoCompleteTextView etUrl;

  @NonNull
  public final ImageView ivAdblocker;

  @NonNull
  public final TextView tvAdblockerStatus;

  /**
   * Takes every view already resolved by the subclass in a fixed order. Callers must keep the
   * argument order in step with the field list, because most parameters share supertypes, and a
   * swap of two ViewGroup subclasses would fail only at the cast in the subclass.
   */
  protected EwActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout SmallNative, CoordinatorLayout activityMain, AppBarLayout appbar,
      ConstraintLayout btnAdblock, FrameLayout container, AutoCompleteTextView etUrl,
      ImageView ivAdblocker, TextView tvAdblockerStatus) {
    // Must precede the field stores, since Java requires the super call first and the base needs
    // the root view before any binding work.
    super(_bindingComponent, _root, _localFieldCount);
    this.SmallNative = SmallNative;
    this.activityMain = activityMain;
    this.appbar = appbar;
    this.btnAdblock = btnAdblock;
    this.container = container;
    this.etUrl = etUrl;
    this.ivAdblocker = ivAdblocker;
    this.tvAdblockerStatus = tvAdblockerStatus;
  }

  @NonNull
  public static EwActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so behaviour matches the four-argument form called
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EwActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating and binding happen in one step here. The returned object already holds all eight
    // views, and when attachToRoot is true its root is a child of root.
    return ViewDataBinding.<EwActivityMainBinding>inflateInternal(inflater, R.layout.ew_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static EwActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument form below inflates without a parent, so the result's root has no layout
    // params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EwActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent. The caller must place getRoot(), for example with
    // setContentView.
    return ViewDataBinding.<EwActivityMainBinding>inflateInternal(inflater, R.layout.ew_activity_main, null, false, component);
  }

  public static EwActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EwActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose tree was inflated from ew_activity_main; the layout id selects
    // the binding type this cast expects.
    return (EwActivityMainBinding)bind(component, view, R.layout.ew_activity_main);
  }
}
