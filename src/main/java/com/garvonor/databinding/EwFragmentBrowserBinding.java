/*
 * Holds typed references to the views of R.layout.ew_fragment_browser, so callers use fields
 * instead of looking views up by id. A static inflate call builds the view tree from the layout,
 * and a static bind call wraps a tree that already exists. Both hand off to ViewDataBinding, which
 * creates the concrete subclass and passes the found views into the protected constructor.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), so every
 * public path ends in one of two library calls keyed by the same layout id.
 */
package com.garvonor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garvonor.R;
import com.garvonor.widget.CustomAdblockWebView;

public abstract class EwFragmentBrowserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout VideoDownloader;

  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final LinearLayout applayout;

  @NonNull
  public final LinearLayout applayout2;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * btnQuickUrl1 through btnQuickUrl8 are eight separate fields, one per view id, with no array
   * behind them, so code that treats them alike has to name each one.
   */
  @NonNull
  public final LinearLayout btnQuickUrl1;

  @NonNull
  public final LinearLayout btnQuickUrl2;

  @NonNull
  public final LinearLayout btnQuickUrl3;

  @NonNull
  public final LinearLayout btnQuickUrl4;

  @NonNull
  public final LinearLayout btnQuickUrl5;

  @NonNull
  public final LinearLayout btnQuickUrl6;

  @NonNull
  public final LinearLayout btnQuickUrl7;

  @NonNull
  public final LinearLayout btnQuickUrl8;

  @NonNull
  public final FloatingActionButton downloadAudioFab;

  @NonNull
  public final TextView downloadAudioFabText;

  @NonNull
  public final FloatingActionButton downloadFab;

  @NonNull
  public final FloatingActionButton downloadImagesFab;

  @NonNull
  public final TextView downloadImagesFabText;

  @NonNull
  public final FloatingActionButton downloadVideoFab;

  @NonNull
  public final TextView downloadVideoFabText;

  @NonNull
  public final AutoCompleteTextView etMainSearch;

  @NonNull
  public final ConstraintLayout homePageLayout;

  @NonNull
  public final LinearLayout ivLogoMatrix;

  /**
   * This field holds a whole binding object rather than a view, so the views of that layout are
   * reached through it, for example binding.layoutShortCuts.pager or binding.layoutShortCuts.tab.
   */
  @NonNull
  public final EwLayoutBottomShortcutsBinding layoutShortCuts;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llVpn;

  @NonNull
  public final FrameLayout menuContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final LinearLayout videodown;

  @NonNull
  public final LinearLayout vpn;

  @NonNull
  public final CustomAdblockWebView webview;

  @NonNull
  public final RelativeLayout webviewLayout;

  protected EwFragmentBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout VideoDownloader, ConstraintLayout activityMain, LinearLayout applayout,
      LinearLayout applayout2, BottomNavigationView bottomNav, LinearLayout btnQuickUrl1,
      LinearLayout btnQuickUrl2, LinearLayout btnQuickUrl3, LinearLayout btnQuickUrl4,
      LinearLayout btnQuickUrl5, LinearLayout btnQuickUrl6, LinearLayout btnQuickUrl7,
      LinearLayout btnQuickUrl8, FloatingActionButton downloadAudioFab,
      TextView downloadAudioFabText, FloatingActionButton downloadFab,
      FloatingActionButton downloadImagesFab, TextView downloadImagesFabText,
      FloatingActionButton downloadVideoFab, TextView downloadVideoFabText,
      AutoCompleteTextView etMainSearch, ConstraintLayout homePageLayout, LinearLayout ivLogoMatrix,
      EwLayoutBottomShortcutsBinding layoutShortCuts, View line, View line2, LinearLayout llVpn,
      FrameLayout menuContainer, ProgressBar progressBar, SwipeRefreshLayout refresher,
      RelativeLayout videoLayout, LinearLayout videodown, LinearLayout vpn,
      CustomAdblockWebView webview, RelativeLayout webviewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VideoDownloader = VideoDownloader;
    this.activityMain = activityMain;
    this.applayout = applayout;
    this.applayout2 = applayout2;
    this.bottomNav = bottomNav;
    this.btnQuickUrl1 = btnQuickUrl1;
    this.btnQuickUrl2 = btnQuickUrl2;
    this.btnQuickUrl3 = btnQuickUrl3;
    this.btnQuickUrl4 = btnQuickUrl4;
    this.btnQuickUrl5 = btnQuickUrl5;
    this.btnQuickUrl6 = btnQuickUrl6;
    this.btnQuickUrl7 = btnQuickUrl7;
    this.btnQuickUrl8 = btnQuickUrl8;
    this.downloadAudioFab = downloadAudioFab;
    this.downloadAudioFabText = downloadAudioFabText;
    this.downloadFab = downloadFab;
    this.downloadImagesFab = downloadImagesFab;
    this.downloadImagesFabText = downloadImagesFabText;
    this.downloadVideoFab = downloadVideoFab;
    this.downloadVideoFabText = downloadVideoFabText;
    this.etMainSearch = etMainSearch;
    this.homePageLayout = homePageLayout;
    this.ivLogoMatrix = ivLogoMatrix;
    this.layoutShortCuts = layoutShortCuts;
    this.line = line;
    this.line2 = line2;
    this.llVpn = llVpn;
    this.menuContainer = menuContainer;
    this.progressBar = progressBar;
    this.refresher = refresher;
    this.videoLayout = videoLayout;
    this.videodown = videodown;
    this.vpn = vpn;
    this.webview = webview;
    this.webviewLayout = webviewLayout;
  }

  /**
   * Goes through the two-argument overload, which inflates with no parent and attachToRoot false,
   * so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static EwFragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params for the inflated root view, and attachToRoot decides
   * whether the view is also added to it; with root null there is nothing to attach to.
   */
  @NonNull
  public static EwFragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EwFragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so whatever the caller passes, this class only ever inflates
    // R.layout.ew_fragment_browser.
    return ViewDataBinding.<EwFragmentBrowserBinding>inflateInternal(inflater, R.layout.ew_fragment_browser, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EwFragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached root that has no layout params taken from a
    // parent.
    return ViewDataBinding.<EwFragmentBrowserBinding>inflateInternal(inflater, R.layout.ew_fragment_browser, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one, using the default
   * component.
   */
  public static EwFragmentBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EwFragmentBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so the view passed in must have been inflated from
    // R.layout.ew_fragment_browser.
    return (EwFragmentBrowserBinding)bind(component, view, R.layout.ew_fragment_browser);
  }
}
