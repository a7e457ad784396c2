/*
 * Exposes the search engine selection screen's views as typed final fields. There are four engine
 * entries (Bing, DuckDuckGo, Google, Yandex), each with a View, an ImageView and a TextView, plus
 * back and get-start controls, a title and a description. Callers get an instance by inflating
 * R.layout.activity_search_engine_selection through the static inflate overloads or by wrapping an
 * inflated tree through bind. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or the base class
 * bind with the same layout id.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvonor.R;

public abstract class ActivitySearchEngineSelectionBinding extends ViewDataBinding {
  /**
   * btnBack is typed as a TextView rather than a Button, so only TextView methods are reachable on
   * it without a cast.
   */
  public final TextView btnBack;

  /**
   * The engine entries are held as plain View, so only View-level calls such as click listeners or
   * setSelected are available through these fields.
   */
  public final View btnBing;

  public final View btnDuckduckgo;

  public final Button btnGetStart;

  public final View btnGoogle;

  public final View btnYandex;

  public final ImageView ivBing;

  public final ImageView ivDuckduckgo;

  public final ImageView ivGoogle;

  public final ImageView ivYandex;

  public final TextView tvBing;

  public final TextView tvDuckduckgo;

  public final TextView tvGoogle;

  public final TextView tvSelectionDescription;

  public final TextView tvSelectionTitle;

  public final TextView tvYandex;

  /**
   * A subclass must pass the arguments in exactly this order. Many parameters share a type, so a
   * swapped pair would still compile but would wire the wrong view to a field.
   */
  protected ActivitySearchEngineSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnBack, View btnBing, View btnDuckduckgo, Button btnGetStart,
      View btnGoogle, View btnYandex, ImageView ivBing, ImageView ivDuckduckgo, ImageView ivGoogle,
      ImageView ivYandex, TextView tvBing, TextView tvDuckduckgo, TextView tvGoogle,
      TextView tvSelectionDescription, TextView tvSelectionTitle, TextView tvYandex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnBing = btnBing;
    this.btnDuckduckgo = btnDuckduckgo;
    this.btnGetStart = btnGetStart;
    this.btnGoogle = btnGoogle;
    this.btnYandex = btnYandex;
    this.ivBing = ivBing;
    this.ivDuckduckgo = ivDuckduckgo;
    this.ivGoogle = ivGoogle;
    this.ivYandex = ivYandex;
    this.tvBing = tvBing;
    this.tvDuckduckgo = tvDuckduckgo;
    this.tvGoogle = tvGoogle;
    this.tvSelectionDescription = tvSelectionDescription;
    this.tvSelectionTitle = tvSelectionTitle;
    this.tvYandex = tvYandex;
  }

  public static ActivitySearchEngineSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchEngineSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivitySearchEngineSelectionBinding>inflateInternal(inflater, R.layout.activity_search_engine_selection, root, attachToRoot, component);
  }

  public static ActivitySearchEngineSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchEngineSelectionBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the returned root has no layout parent until the
    // caller adds it.
    return ViewDataBinding.<ActivitySearchEngineSelectionBinding>inflateInternal(inflater, R.layout.activity_search_engine_selection, null, false, component);
  }

  public static ActivitySearchEngineSelectionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchEngineSelectionBinding bind(View view,
      Object component) {
    // Casts the base class result to this type; the layout id tells bind which layout the view
    // tree was inflated from.
    return (ActivitySearchEngineSelectionBinding)bind(component, view, R.layout.activity_search_engine_selection);
  }
}
