/*
 * Concrete binding for the available-files dialog. The public constructor has mapBindings walk the
 * root view tree into a 15-slot array, and the private constructor casts each slot to the type its
 * superclass field needs. A single dirty bit tracks pending work: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it. Each of these
 * accesses is guarded by synchronized(this). No variables or observed fields are handled, so
 * executeBindings writes no view properties.
 */
package com.garvonor.databinding;

import android.view.View;

import com.garvonor.R;

public class AvailableFilesDialogBindingImpl extends AvailableFilesDialogBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the fourteen
     * ids fill slots 1 to 14 and mapBindings is asked for 15 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_title, 1);
        sViewsWithIds.put(R.id.btn_video_quality, 2);
        sViewsWithIds.put(R.id.space_top, 3);
        sViewsWithIds.put(R.id.tv_high_quality, 4);
        sViewsWithIds.put(R.id.layout_hd_data, 5);
        sViewsWithIds.put(R.id.rv_high_quality, 6);
        sViewsWithIds.put(R.id.btn_show_more_hd, 7);
        sViewsWithIds.put(R.id.tv_no_hd_videos, 8);
        sViewsWithIds.put(R.id.space_middle, 9);
        sViewsWithIds.put(R.id.tv_low_quality, 10);
        sViewsWithIds.put(R.id.layout_sd_data, 11);
        sViewsWithIds.put(R.id.rv_low_quality, 12);
        sViewsWithIds.put(R.id.btn_show_more_low, 13);
        sViewsWithIds.put(R.id.tv_no_sd_videos, 14);
    }
    /**
     * The root view of the layout, taken from slot 0; the superclass has no public field for it.
     */
    private final androidx.core.widget.NestedScrollView mboundView0;

    public AvailableFilesDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Indices come from sViewsWithIds. For example, R.id.btn_show_more_hd maps to 7, so
     * bindings[7] is cast to Button and becomes btnShowMoreHd. A wrong index would throw
     * ClassCastException or bind the wrong view of the same type.
     */
    private AvailableFilesDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange handling no fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag(root) associates this binding with the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run as soon as super returns, so mDirtyFlags changes from all ones to
        // 1 here and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
            // Clearing the flag is the whole binding pass; no view in the tree is updated.
            mDirtyFlags = 0;
        }
    }
    /**
     * Read and written only inside synchronized(this) blocks, and starts with every bit set.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
