/*
 * Concrete binding for ew_activity_settings that nests the app bar's binding and keeps the two in
 * step. The static tables tell mapBindings where the included ew_app_bar layout goes, at slot 1,
 * and where each switch goes, at slots 2 to 7. The constructor then links the child binding.
 * Invalidation, pending checks, lifecycle owner and execution are each forwarded to the app bar
 * binding. mDirtyFlags uses bit 0x2 for this binding and bit 0x1 for a change reported by the app
 * bar.
 */
package com.garvonor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvonor.R;

public class EwActivitySettingsBindingImpl extends EwActivitySettingsBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Sized 8 to match the slot count passed to mapBindings. setIncludes says the ew_app_bar
    // layout is included inside view slot 0 and that its binding goes to slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"ew_app_bar"},
        new int[] {1},
        new int[] {com.garvonor.R.layout.ew_app_bar});
    // Each switch id gets its own slot from 2 to 7; slot 0 is the root and slot 1 is the included
    // app bar.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.switchview_cache, 2);
    sViewsWithIds.put(R.id.switchview_loc, 3);
    sViewsWithIds.put(R.id.switchview_javascipt, 4);
    sViewsWithIds.put(R.id.switchview_zoom, 5);
    sViewsWithIds.put(R.id.switchview_Cookie, 6);
    sViewsWithIds.put(R.id.switchview_desktop, 7);
  }

  /**
   * The root CoordinatorLayout, kept here because the base class has no field for it.
   */
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  private long mDirtyFlags = -1;

  public EwActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: root, included app bar and six switches.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private EwActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed local field, index 0, for the app bar binding. The casts follow
    // sViewsWithIds; for example, switchview_Cookie was put at 6, so bindings[6] becomes
    // switchviewCookie.
    super(bindingComponent, root, 1
        , (com.garvonor.databinding.EwAppBarBinding) bindings[1]
        , (vn.luongvo.widget.iosswitchview.SwitchView) bindings[2]
        , (vn.luongvo.widget.iosswitchview.SwitchView) bindings[6]
        , (vn.luongvo.widget.iosswitchview.SwitchView) bindings[7]
        , (vn.luongvo.widget.iosswitchview.SwitchView) bindings[4]
        , (vn.luongvo.widget.iosswitchview.SwitchView) bindings[3]
        , (vn.luongvo.widget.iosswitchview.SwitchView) bindings[5]
        );
    // Links the included binding to this one, so that its rebind requests are routed through this
    // binding.
    setContainedBinding(this.appbar);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Removes the marker tag that mapBindings used to identify the root.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only this binding's own bit, 0x2; bit 0x1 is left for changes coming from the app
        // bar.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full refresh covers the included layout.
    appbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the app bar counts as pending for the whole screen, even when this binding's
    // flags are clear.
    if (appbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and value, keeps nothing, and returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding follows the same lifecycle as the outer one.
    appbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the app bar binding reserved in the constructor; any other id returns
    // false.
    switch (localFieldId) {
        case 0 :
            return onChangeAppbar((com.garvonor.databinding.EwAppBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppbar(EwAppBarBinding Appbar, int fieldId) {
    // Only field id 0 counts as a change. For example, flags of 0x2 become 0x3, and
    // hasPendingBindings stays true until executeBindings runs.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears both bits at once, since no expressions depend on either bit.
        mDirtyFlags = 0;
    }
    // Then runs the included binding's pending work, so the parent and the child finish in the
    // same pass.
    executeBindingsOn(appbar);
  }
}
