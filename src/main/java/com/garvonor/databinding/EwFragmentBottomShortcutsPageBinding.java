/*
 * Binds the ew_fragment_bottom_shortcuts_page layout, exposing only its RecyclerView. The inflate
 * overloads create the tree and bind wraps one that already exists. Every path passes
 * R.layout.ew_fragment_bottom_shortcuts_page to ViewDataBinding, and the runtime returns the
 * concrete binding, which sets rvList through the constructor.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvonor.R;

public abstract class EwFragmentBottomShortcutsPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * The list view is resolved by the subclass and stored without a check.
   */
  protected EwFragmentBottomShortcutsPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    // Root view and observed-field count go to the base class before the field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static EwFragmentBottomShortcutsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EwFragmentBottomShortcutsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For use inside a fragment, this is normally called with the container and false, so the
    // fragment's host attaches the view.
    return ViewDataBinding.<EwFragmentBottomShortcutsPageBinding>inflateInternal(inflater, R.layout.ew_fragment_bottom_shortcuts_page, root, attachToRoot, component);
  }

  @NonNull
  public static EwFragmentBottomShortcutsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent, so the tree is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EwFragmentBottomShortcutsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent at all, so getRoot() has no container layout params until it is attached.
    return ViewDataBinding.<EwFragmentBottomShortcutsPageBinding>inflateInternal(inflater, R.layout.ew_fragment_bottom_shortcuts_page, null, false, component);
  }

  public static EwFragmentBottomShortcutsPageBinding bind(@NonNull View view) {
    // Supplies the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EwFragmentBottomShortcutsPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this page layout, since the layout id determines the binding
    // type cast here.
    return (EwFragmentBottomShortcutsPageBinding)bind(component, view, R.layout.ew_fragment_bottom_shortcuts_page);
  }
}
