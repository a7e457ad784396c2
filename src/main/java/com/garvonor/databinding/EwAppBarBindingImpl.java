/*
 * Concrete binding for ew_app_bar that accepts an array of root views instead of a single root.
 * The first root becomes the binding root, and the AppBarLayout fills slot 0. mapBindings walks
 * those roots, using the id table for slots 1 to 4, and the private constructor casts the slots
 * into fields. A single dirty bit under this object's lock records whether a rebind is pending;
 * since nothing is bound, running the bindings only clears it.
 */
package com.garvonor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvonor.R;

public class EwAppBarBindingImpl extends EwAppBarBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 1 to 4 are found by id; the AppBarLayout takes slot 0 through its tag.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar2, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.toolbar_title, 3);
    sViewsWithIds.put(R.id.btn_trash, 4);
  }

  /**
   * All bits set at first, so the binding reads as pending until the constructor's invalidateAll
   * sets 0x1.
   */
  private long mDirtyFlags = -1;

  public EwAppBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
    // 5 slots: the AppBarLayout plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private EwAppBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    // root[0] is the view the base class treats as this binding's root. toolbar2 comes from slot 1
    // and toolbar from slot 2, as in sViewsWithIds.
    super(bindingComponent, root[0], 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the marker tag that mapBindings used to find the AppBarLayout.
    this.appbar.setTag(null);
    // Tags every view in the root array with this binding, not just the first.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks for executeBindings to run later; in the settings screen this request goes through the
    // containing binding.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id is accepted and dropped, and the call reports true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing else to apply, so clearing the bit completes the rebind.
        mDirtyFlags = 0;
    }
  }
}
