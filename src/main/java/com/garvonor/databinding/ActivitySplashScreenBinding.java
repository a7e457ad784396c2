/*
 * Gives typed access to the splash screen's single view, ivLogoSafari, either after inflating
 * R.layout.activity_splash_screen or by binding an existing tree. The inflate and bind overloads
 * without a component argument call their counterparts with DataBindingUtil.getDefaultComponent().
 * Every path therefore ends in inflateInternal or the base class bind with the same layout id.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvonor.R;

public abstract class ActivitySplashScreenBinding extends ViewDataBinding {
  public final AppCompatImageView ivLogoSafari;

  /**
   * A subclass passes the image view in here; the superclass records the component, root and local
   * field count before the field is set.
   */
  protected ActivitySplashScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivLogoSafari) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogoSafari = ivLogoSafari;
  }

  public static ActivitySplashScreenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root, while false uses root only for layout
    // parameters and leaves the result detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashScreenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, root, attachToRoot, component);
  }

  public static ActivitySplashScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashScreenBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, null, false, component);
  }

  public static ActivitySplashScreenBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashScreenBinding bind(View view, Object component) {
    return (ActivitySplashScreenBinding)bind(component, view, R.layout.activity_splash_screen);
  }
}
