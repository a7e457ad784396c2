/*
 * Concrete binding for ew_activity_main. It finds the eight views by walking the inflated tree,
 * then tracks whether a rebind is pending with a single dirty bit. The public constructor collects
 * views with mapBindings, and the private one casts each array slot into its field. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under this object's lock. No
 * expressions are bound, so running the bindings only clears the flag.
 */
package com.garvonor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvonor.R;

public class EwActivityMainBindingImpl extends EwActivityMainBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the bindings array. Slot 0 is not listed because the root is found
   * by its layout tag rather than by id.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.etUrl, 2);
    sViewsWithIds.put(R.id.btn_adblock, 3);
    sViewsWithIds.put(R.id.iv_adblocker, 4);
    sViewsWithIds.put(R.id.tv_adblocker_status, 5);
    sViewsWithIds.put(R.id.container, 6);
    sViewsWithIds.put(R.id.SmallNative, 7);
  }

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1;

  public EwActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count: the root plus the seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private EwActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no local fields are observed. Each cast reads the slot given in sViewsWithIds;
    // for example, R.id.etUrl was put at 2, so bindings[2] becomes etUrl.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[7]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.AutoCompleteTextView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Removes the marker tag that mapBindings used to recognise the root view.
    this.activityMain.setTag(null);
    // Records this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for later instead of running it here.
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
    // Accepts any id and value, stores nothing, and reports success.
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
        // Clearing the flag is the whole rebind; hasPendingBindings then returns false until the
        // next invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
