/*
 * Binds R.layout.available_files_dialog to typed fields for a high-quality section and a
 * low-quality section. Each section has a heading TextView, a ConstraintLayout, a RecyclerView, a
 * show-more Button and a no-videos TextView. The dialog also has a title, a quality Button and two
 * spacer Views. The static inflate and bind overloads mirror each other: those without a component
 * argument forward DataBindingUtil.getDefaultComponent(), and the rest call inflateInternal or the
 * base class bind with the layout id. AvailableFilesDialogBindingImpl extends this class and fills
 * the fields from the view tree.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvonor.R;

/**
 * Abstract, so a concrete subclass has to supply every view to the protected constructor.
 */
public abstract class AvailableFilesDialogBinding extends ViewDataBinding {
  public final Button btnShowMoreHd;

  public final Button btnShowMoreLow;

  public final Button btnVideoQuality;

  public final ConstraintLayout layoutHdData;

  public final ConstraintLayout layoutSdData;

  public final RecyclerView rvHighQuality;

  public final RecyclerView rvLowQuality;

  /**
   * spaceMiddle and spaceTop are plain View fields, so only View methods such as setVisibility are
   * available on them.
   */
  public final View spaceMiddle;

  public final View spaceTop;

  public final TextView tvDialogTitle;

  public final TextView tvHighQuality;

  public final TextView tvLowQuality;

  public final TextView tvNoHdVideos;

  public final TextView tvNoSdVideos;

  /**
   * The fourteen view parameters follow the three base arguments in alphabetical order of field
   * name, and a subclass must pass them in that order. Within one type (three Buttons, two
   * ConstraintLayouts, two RecyclerViews, two Views, five TextViews), a swap would still compile
   * but would wire the wrong view.
   */
  protected AvailableFilesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShowMoreHd, Button btnShowMoreLow, Button btnVideoQuality,
      ConstraintLayout layoutHdData, ConstraintLayout layoutSdData, RecyclerView rvHighQuality,
      RecyclerView rvLowQuality, View spaceMiddle, View spaceTop, TextView tvDialogTitle,
      TextView tvHighQuality, TextView tvLowQuality, TextView tvNoHdVideos,
      TextView tvNoSdVideos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowMoreHd = btnShowMoreHd;
    this.btnShowMoreLow = btnShowMoreLow;
    this.btnVideoQuality = btnVideoQuality;
    this.layoutHdData = layoutHdData;
    this.layoutSdData = layoutSdData;
    this.rvHighQuality = rvHighQuality;
    this.rvLowQuality = rvLowQuality;
    this.spaceMiddle = spaceMiddle;
    this.spaceTop = spaceTop;
    this.tvDialogTitle = tvDialogTitle;
    this.tvHighQuality = tvHighQuality;
    this.tvLowQuality = tvLowQuality;
    this.tvNoHdVideos = tvNoHdVideos;
    this.tvNoSdVideos = tvNoSdVideos;
  }

  public static AvailableFilesDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvailableFilesDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AvailableFilesDialogBinding>inflateInternal(inflater, R.layout.available_files_dialog, root, attachToRoot, component);
  }

  public static AvailableFilesDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvailableFilesDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false leaves the caller to attach the returned root.
    return ViewDataBinding.<AvailableFilesDialogBinding>inflateInternal(inflater, R.layout.available_files_dialog, null, false, component);
  }

  public static AvailableFilesDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvailableFilesDialogBinding bind(View view, Object component) {
    return (AvailableFilesDialogBinding)bind(component, view, R.layout.available_files_dialog);
  }
}
