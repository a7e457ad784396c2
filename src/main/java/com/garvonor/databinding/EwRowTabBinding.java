/*
 * Holds the close ImageView, the preview TopCropImageView, a header View and a MaterialTextView
 * title for R.layout.ew_row_tab. They are built through static inflate or bind calls that pass
 * this layout id to ViewDataBinding. The preview field has the app's own TopCropImageView type, so
 * callers reach that class's methods without a cast.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.garvonor.R;
import com.garvonor.widget.TopCropImageView;

public abstract class EwRowTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TopCropImageView ivPreview;

  /**
   * topHeader has the plain View type, so only base View methods are available through this field.
   */
  @NonNull
  public final View topHeader;

  @NonNull
  public final MaterialTextView tvTitle;

  protected EwRowTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TopCropImageView ivPreview, View topHeader, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPreview = ivPreview;
    this.topHeader = topHeader;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static EwRowTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root lends layout params to the row, and attachToRoot true also adds the row to
   * root.
   */
  @NonNull
  public static EwRowTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EwRowTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EwRowTabBinding>inflateInternal(inflater, R.layout.ew_row_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EwRowTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EwRowTabBinding>inflateInternal(inflater, R.layout.ew_row_tab, null, false, component);
  }

  public static EwRowTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EwRowTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // R.layout.ew_row_tab.
    return (EwRowTabBinding)bind(component, view, R.layout.ew_row_tab);
  }
}
