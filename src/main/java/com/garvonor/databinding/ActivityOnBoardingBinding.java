/*
 * Holds typed references to the onboarding screen's views so callers can reach them without
 * looking each one up by id. The static inflate overloads turn R.layout.activity_on_boarding into
 * a binding, either under a parent or detached. The bind overloads wrap a view tree that already
 * exists. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to the sibling overload that takes one.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garvonor.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Abstract, so a concrete subclass has to supply the matching views to the protected constructor.
 */
public abstract class ActivityOnBoardingBinding extends ViewDataBinding {
  public final Button btnNext;

  public final Button btnSkip;

  public final DotsIndicator dotsIndicator;

  public final Guideline glBottom;

  public final ViewPager2 viewPager;

  /**
   * The superclass stores the component, root and local field count first; each view is then kept
   * in a final field that never changes.
   */
  protected ActivityOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, Button btnSkip, DotsIndicator dotsIndicator, Guideline glBottom,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.dotsIndicator = dotsIndicator;
    this.glBottom = glBottom;
    this.viewPager = viewPager;
  }

  public static ActivityOnBoardingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnBoardingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, root, attachToRoot, component);
  }

  public static ActivityOnBoardingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnBoardingBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, null, false, component);
  }

  public static ActivityOnBoardingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnBoardingBinding bind(View view, Object component) {
    return (ActivityOnBoardingBinding)bind(component, view, R.layout.activity_on_boarding);
  }
}
