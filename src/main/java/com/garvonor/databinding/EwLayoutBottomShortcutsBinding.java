/*
 * Exposes the four views of R.layout.ew_layout_bottom_shortcuts: a plain background View, the root
 * ConstraintLayout, a ViewPager2 and a TabLayout. Static inflate and bind calls all route to
 * ViewDataBinding with the layout id fixed. EwFragmentBrowserBinding also holds an instance of
 * this type in its own layoutShortCuts field.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garvonor.R;

public abstract class EwLayoutBottomShortcutsBinding extends ViewDataBinding {
  @NonNull
  public final View bgBottomShortcut;

  /**
   * This is the root view, filled from slot 0 by the subclass; it has the same name as the field
   * in EwFragmentBrowserBinding that holds this whole binding.
   */
  @NonNull
  public final ConstraintLayout layoutShortCuts;

  /**
   * pager and tab are independent fields, and nothing here links them, so any syncing between tabs
   * and pages is up to the caller.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tab;

  protected EwLayoutBottomShortcutsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgBottomShortcut, ConstraintLayout layoutShortCuts, ViewPager2 pager, TabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBottomShortcut = bgBottomShortcut;
    this.layoutShortCuts = layoutShortCuts;
    this.pager = pager;
    this.tab = tab;
  }

  @NonNull
  public static EwLayoutBottomShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root the inflated view gets layout params from root, and attachToRoot true
   * also adds it to root.
   */
  @NonNull
  public static EwLayoutBottomShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EwLayoutBottomShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EwLayoutBottomShortcutsBinding>inflateInternal(inflater, R.layout.ew_layout_bottom_shortcuts, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EwLayoutBottomShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EwLayoutBottomShortcutsBinding>inflateInternal(inflater, R.layout.ew_layout_bottom_shortcuts, null, false, component);
  }

  public static EwLayoutBottomShortcutsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EwLayoutBottomShortcutsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library bind result, so the view must have been inflated from
    // R.layout.ew_layout_bottom_shortcuts.
    return (EwLayoutBottomShortcutsBinding)bind(component, view, R.layout.ew_layout_bottom_shortcuts);
  }
}
