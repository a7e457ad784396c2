/*
 * Binds one row of R.layout.ew_row_bottom_menu_shortcut, an icon ImageView and a title TextView.
 * The inflate overloads build a new row from the layout, and bind wraps a row view that already
 * exists. Every path supplies a component, the default one unless given, and ends in
 * ViewDataBinding with this layout id.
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

public abstract class EwRowBottomMenuShortcutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores both views as given; the root view has no field of its own and is reached through
   * getRoot().
   */
  protected EwRowBottomMenuShortcutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static EwRowBottomMenuShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent with attachToRoot false gives the row layout params from that parent without
   * adding it, leaving the parent free to add the row later.
   */
  @NonNull
  public static EwRowBottomMenuShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EwRowBottomMenuShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EwRowBottomMenuShortcutBinding>inflateInternal(inflater, R.layout.ew_row_bottom_menu_shortcut, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EwRowBottomMenuShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EwRowBottomMenuShortcutBinding>inflateInternal(inflater, R.layout.ew_row_bottom_menu_shortcut, null, false, component);
  }

  public static EwRowBottomMenuShortcutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EwRowBottomMenuShortcutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from
    // R.layout.ew_row_bottom_menu_shortcut.
    return (EwRowBottomMenuShortcutBinding)bind(component, view, R.layout.ew_row_bottom_menu_shortcut);
  }
}
