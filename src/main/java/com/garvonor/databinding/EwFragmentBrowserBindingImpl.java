/*
 * Binds ew_fragment_browser, the page BrowserActivity inflates into its container. mapBindings
 * fills 35 slots, including the ew_layout_bottom_shortcuts include, whose own binding lands in
 * slot 23 and becomes layoutShortCuts. That child is tied to this binding, so invalidation,
 * pending checks, the lifecycle owner and execution all pass down to it. Two flag bits are used:
 * 0x2 for a full invalidation and 0x1 when the child reports a change for field id 0, and either
 * one makes the binding pending.
 */
package com.garvonor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvonor.R;

/**
 * Concrete binding for ew_fragment_browser. It has no variables or expressions, so a rebind only clears the
 * dirty flag.
 */
public class EwFragmentBrowserBindingImpl extends EwFragmentBrowserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Room for 35 slots. Index 0 says the include sits directly in the root, 23 is its slot,
        // and the layout id is what it is inflated from.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"ew_layout_bottom_shortcuts"},
            new int[] {23},
            new int[] {com.garvonor.R.layout.ew_layout_bottom_shortcuts});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 34 in alphabetical order but skip 23, which the include holds; for
        // example, webview maps to 33 and becomes the CustomAdblockWebView that BrowserActivity
        // loads pages into.
        sViewsWithIds.put(R.id.VideoDownloader, 1);
        sViewsWithIds.put(R.id.applayout, 2);
        sViewsWithIds.put(R.id.applayout2, 3);
        sViewsWithIds.put(R.id.bottom_nav, 4);
        sViewsWithIds.put(R.id.btn_quick_url1, 5);
        sViewsWithIds.put(R.id.btn_quick_url2, 6);
        sViewsWithIds.put(R.id.btn_quick_url3, 7);
        sViewsWithIds.put(R.id.btn_quick_url4, 8);
        sViewsWithIds.put(R.id.btn_quick_url5, 9);
        sViewsWithIds.put(R.id.btn_quick_url6, 10);
        sViewsWithIds.put(R.id.btn_quick_url7, 11);
        sViewsWithIds.put(R.id.btn_quick_url8, 12);
        sViewsWithIds.put(R.id.download_audio_fab, 13);
        sViewsWithIds.put(R.id.download_audio_fab_text, 14);
        sViewsWithIds.put(R.id.download_fab, 15);
        sViewsWithIds.put(R.id.download_images_fab, 16);
        sViewsWithIds.put(R.id.download_images_fab_text, 17);
        sViewsWithIds.put(R.id.download_video_fab, 18);
        sViewsWithIds.put(R.id.download_video_fab_text, 19);
        sViewsWithIds.put(R.id.et_main_search, 20);
        sViewsWithIds.put(R.id.home_page_layout, 21);
        sViewsWithIds.put(R.id.iv_logo_matrix, 22);
        sViewsWithIds.put(R.id.line, 24);
        sViewsWithIds.put(R.id.line2, 25);
        sViewsWithIds.put(R.id.ll_vpn, 26);
        sViewsWithIds.put(R.id.menu_container, 27);
        sViewsWithIds.put(R.id.progress_bar, 28);
        sViewsWithIds.put(R.id.refresher, 29);
        sViewsWithIds.put(R.id.video_layout, 30);
        sViewsWithIds.put(R.id.videodown, 31);
        sViewsWithIds.put(R.id.vpn, 32);
        sViewsWithIds.put(R.id.webview, 33);
        sViewsWithIds.put(R.id.webview_layout, 34);
    }

    public EwFragmentBrowserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots: the root, 33 ids and the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private EwFragmentBrowserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange handles as id 0. The casts
        // follow slot order, and bindings[0], the root ConstraintLayout, is passed second as
        // activityMain.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.AutoCompleteTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (com.garvonor.databinding.EwLayoutBottomShortcutsBinding) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ProgressBar) bindings[28]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (com.garvonor.widget.CustomAdblockWebView) bindings[33]
            , (android.widget.RelativeLayout) bindings[34]
            );
        // Makes this binding the parent of the included one, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.layoutShortCuts);
        this.activityMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, kept apart from the 0x1 bit that
                // onChangeLayoutShortCuts sets; the child is invalidated too before the rebind is
                // requested.
                mDirtyFlags = 0x2L;
        }
        layoutShortCuts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If only the shortcuts have pending work, this binding counts as pending as well.
        if (layoutShortCuts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included layout follows the same lifecycle.
        layoutShortCuts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutShortCuts((com.garvonor.databinding.EwLayoutBottomShortcutsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutShortCuts(EwLayoutBottomShortcutsBinding LayoutShortCuts, int fieldId) {
        switch (fieldId) {
            // For field id 0 the bit is ORed in, so it adds to a pending 0x2 rather than replacing
            // it, and true reports the change; other ids are ignored.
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
            // This binding's own flags are cleared first, then the shortcuts binding runs its
            // pending pass through executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutShortCuts);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
