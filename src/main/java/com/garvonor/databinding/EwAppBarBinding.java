/*
 * Describes the ew_app_bar layout as typed fields: an AppBarLayout, two toolbars (an AppCompat
 * Toolbar and a Material toolbar), a title text and a trash icon. The settings screen embeds this
 * binding as its appbar field, and it can also be created directly. inflate builds a new tree and
 * bind wraps a tree that is already inflated, and both go through ViewDataBinding with
 * R.layout.ew_app_bar.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.garvonor.R;

public abstract class EwAppBarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView btnTrash;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialToolbar toolbar2;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Takes the five views already found by the subclass and keeps them without checking. The order
   * must match the parameter list, because toolbar and toolbar2 are related types.
   */
  protected EwAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView btnTrash, Toolbar toolbar, MaterialToolbar toolbar2,
      TextView toolbarTitle) {
    // The base class needs the root view and the observed-field count before the fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnTrash = btnTrash;
    this.toolbar = toolbar;
    this.toolbar2 = toolbar2;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static EwAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EwAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the app bar tree is placed under root immediately; otherwise root
    // only supplies layout params.
    return ViewDataBinding.<EwAppBarBinding>inflateInternal(inflater, R.layout.ew_app_bar, root, attachToRoot, component);
  }

  @NonNull
  public static EwAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the form below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EwAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach getRoot(), because the tree is created detached.
    return ViewDataBinding.<EwAppBarBinding>inflateInternal(inflater, R.layout.ew_app_bar, null, false, component);
  }

  public static EwAppBarBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EwAppBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to an ew_app_bar tree; the layout id decides which binding type is
    // produced before this cast.
    return (EwAppBarBinding)bind(component, view, R.layout.ew_app_bar);
  }
}
