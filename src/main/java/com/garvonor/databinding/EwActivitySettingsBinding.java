/*
 * Holds the views of the ew_activity_settings layout. These are six SwitchView toggles and an
 * included app bar, exposed as a nested EwAppBarBinding rather than as a plain view. Callers
 * obtain it through inflate, for a new tree, or bind, for an existing one. Each of these reaches
 * ViewDataBinding with R.layout.ew_activity_settings, and the runtime builds the concrete binding
 * that supplies every field.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvonor.R;

import vn.luongvo.widget.iosswitchview.SwitchView;

public abstract class EwActivitySettingsBinding extends ViewDataBinding {
  /**
   * A child binding for the included ew_app_bar layout; its own fields give access to the toolbar
   * views inside.
   */
  @NonNull
  public final EwAppBarBinding appbar;

  @NonNull
  public final SwitchView switchviewCache;

  @NonNull
  public final SwitchView switchviewCookie;

  @NonNull
  public final SwitchView switchviewDesktop;

  @NonNull
  public final SwitchView switchviewJavascipt;

  @NonNull
  public final SwitchView switchviewLoc;

  @NonNull
  public final SwitchView switchviewZoom;

  /**
   * Receives the child binding and the six switches in a fixed order that the subclass must
   * follow. Four of the switches share one type, so a swapped argument would compile and bind the
   * wrong toggle.
   */
  protected EwActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EwAppBarBinding appbar, SwitchView switchviewCache, SwitchView switchviewCookie,
      SwitchView switchviewDesktop, SwitchView switchviewJavascipt, SwitchView switchviewLoc,
      SwitchView switchviewZoom) {
    // The base constructor must run before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.switchviewCache = switchviewCache;
    this.switchviewCookie = switchviewCookie;
    this.switchviewDesktop = switchviewDesktop;
    this.switchviewJavascipt = switchviewJavascipt;
    this.switchviewLoc = switchviewLoc;
    this.switchviewZoom = switchviewZoom;
  }

  @NonNull
  public static EwActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EwActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the settings tree together with the included app bar. When attachToRoot is true the
    // result is already a child of root.
    return ViewDataBinding.<EwActivitySettingsBinding>inflateInternal(inflater, R.layout.ew_activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static EwActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload below, which never attaches the tree to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EwActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach getRoot() itself because no parent is used.
    return ViewDataBinding.<EwActivitySettingsBinding>inflateInternal(inflater, R.layout.ew_activity_settings, null, false, component);
  }

  public static EwActivitySettingsBinding bind(@NonNull View view) {
    // Supplies the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EwActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root view inflated from ew_activity_settings; another layout would produce
    // a binding type this cast does not expect.
    return (EwActivitySettingsBinding)bind(component, view, R.layout.ew_activity_settings);
  }
}
