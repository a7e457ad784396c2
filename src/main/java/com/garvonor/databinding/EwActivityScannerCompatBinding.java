/*
 * Wraps the ew_activity_scanner_compat layout, whose only exposed view is a DecoratedBarcodeView
 * from the ZXing embedded scanner library. The inflate overloads build the tree and bind attaches
 * to a tree that already exists. All routes pass R.layout.ew_activity_scanner_compat to
 * ViewDataBinding, which creates the concrete binding and hands the located scanner view to the
 * constructor.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.garvonor.R;

public abstract class EwActivityScannerCompatBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView barcodeScanner;

  /**
   * The scanner view arrives already found by the subclass and is kept as-is, without any check.
   */
  protected EwActivityScannerCompatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DecoratedBarcodeView barcodeScanner) {
    // Registers the root view and the observed-field count with the base class before the field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeScanner = barcodeScanner;
  }

  @NonNull
  public static EwActivityScannerCompatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one; it can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EwActivityScannerCompatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root supplies layout params while the scanner
    // tree stays unattached.
    return ViewDataBinding.<EwActivityScannerCompatBinding>inflateInternal(inflater, R.layout.ew_activity_scanner_compat, root, attachToRoot, component);
  }

  @NonNull
  public static EwActivityScannerCompatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EwActivityScannerCompatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so getRoot() must be added to a window or container by the caller.
    return ViewDataBinding.<EwActivityScannerCompatBinding>inflateInternal(inflater, R.layout.ew_activity_scanner_compat, null, false, component);
  }

  public static EwActivityScannerCompatBinding bind(@NonNull View view) {
    // Uses the default component, as the other overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EwActivityScannerCompatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to come from ew_activity_scanner_compat; the layout id picks the binding type
    // that this line casts to.
    return (EwActivityScannerCompatBinding)bind(component, view, R.layout.ew_activity_scanner_compat);
  }
}
