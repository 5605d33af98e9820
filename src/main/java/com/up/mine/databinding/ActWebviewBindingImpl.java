/*
 * Looks up four views of the act_webview layout by id, hands them to the parent constructor, and
 * keeps a single dirty flag for the rebind cycle. Binding applies no values, so executeBindings
 * only resets that flag.
 */
package com.up.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.up.mine.R;
import com.up.mine.view.TitleBar;

public class ActWebviewBindingImpl extends ActWebviewBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The mixed id styles (fl_content, idBottomLl, mProgressBar, title_bar) are used as they
        // stand; each maps to the slot its cast expects.
        sViewsWithIds.put(R.id.fl_content, 1);
        sViewsWithIds.put(R.id.idBottomLl, 2);
        sViewsWithIds.put(R.id.mProgressBar, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: slot 0 is unused, and slots 1 to 4 hold the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[3]
            , (TitleBar) bindings[4]
            );
        // Clears the inflated root's tag before setRootTag attaches this binding to the root.
        root.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag so hasPendingBindings reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
