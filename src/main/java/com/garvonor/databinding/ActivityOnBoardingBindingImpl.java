/*
 * Maps the activity_on_boarding views into fields. mapBindings walks the view tree into an array
 * of six slots, and the private constructor casts each slot to its view type for the parent
 * binding. A single dirty flag tracks pending work: invalidateAll sets it and asks for a rebind,
 * and hasPendingBindings reports whether it is non-zero.
 */
package com.garvonor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvonor.R;

/**
 * Concrete binding for activity_on_boarding. It has no variables or expressions, so a rebind only clears the
 * dirty flag.
 */
public class ActivityOnBoardingBindingImpl extends ActivityOnBoardingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and slot 0 is the root. This order must
        // match the casts in the private constructor, where btn_next at 1 becomes the first Button
        // passed up.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_next, 1);
        sViewsWithIds.put(R.id.btn_skip, 2);
        sViewsWithIds.put(R.id.dots_indicator, 3);
        sViewsWithIds.put(R.id.gl_bottom, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOnBoardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOnBoardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent there are no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
        // the root so DataBindingUtil.getBinding can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pass pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so no change is reported from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
