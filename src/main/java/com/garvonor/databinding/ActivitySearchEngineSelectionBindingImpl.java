/*
 * Maps the sixteen named views of activity_search_engine_selection into fields. mapBindings sorts
 * them into seventeen slots by id, and the private constructor casts each slot and passes it, in
 * slot order, to the parent. Nothing is bound from data, so the dirty flag alone decides
 * hasPendingBindings.
 */
package com.garvonor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvonor.R;

/**
 * Concrete binding for activity_search_engine_selection. It has no variables or expressions, so a rebind only clears the
 * dirty flag.
 */
public class ActivitySearchEngineSelectionBindingImpl extends ActivitySearchEngineSelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered alphabetically from 1, leaving 0 for the root; for example, btn_google
        // goes to slot 5, and bindings[5] is the fifth view handed to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_bing, 2);
        sViewsWithIds.put(R.id.btn_duckduckgo, 3);
        sViewsWithIds.put(R.id.btn_get_start, 4);
        sViewsWithIds.put(R.id.btn_google, 5);
        sViewsWithIds.put(R.id.btn_yandex, 6);
        sViewsWithIds.put(R.id.iv_bing, 7);
        sViewsWithIds.put(R.id.iv_duckduckgo, 8);
        sViewsWithIds.put(R.id.iv_google, 9);
        sViewsWithIds.put(R.id.iv_yandex, 10);
        sViewsWithIds.put(R.id.tv_bing, 11);
        sViewsWithIds.put(R.id.tv_duckduckgo, 12);
        sViewsWithIds.put(R.id.tv_google, 13);
        sViewsWithIds.put(R.id.tv_selection_description, 14);
        sViewsWithIds.put(R.id.tv_selection_title, 15);
        sViewsWithIds.put(R.id.tv_yandex, 16);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchEngineSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root plus the sixteen ids mapped above; a view whose id is not
        // listed gets no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySearchEngineSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with each view's type in the layout. btn_bing, btn_duckduckgo,
        // btn_google and btn_yandex at 2, 3, 5 and 6 are taken as plain Views, while btn_get_start
        // at 4 is a Button. A mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the lookup tag from the root; setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the flag is exactly 0x1 after any invalidation.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as the writers means hasPendingBindings never reads the
            // long mid-update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
