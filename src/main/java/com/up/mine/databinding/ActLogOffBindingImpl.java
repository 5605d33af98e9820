/*
 * Finds the two act_log_off TextViews and gives them to ActLogOffBinding. No data is bound, so the
 * binding only tracks whether a rebind is pending: invalidateAll sets the flag, hasPendingBindings
 * reads it, and executeBindings clears it.
 */
package com.up.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.up.mine.R;

public class ActLogOffBindingImpl extends ActLogOffBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // btnCanel goes to slot 1 and btnConfirm to slot 2, the order the constructor casts them
        // in.
        sViewsWithIds.put(R.id.btnCanel, 1);
        sViewsWithIds.put(R.id.btnConfirm, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActLogOffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots for two views; slot 0 stays unread.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActLogOffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Removes the layout/act_log_off_0 tag the mapper matched; setRootTag then links this
        // binding to the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Held under this object's lock; 1 means one rebind is pending until executeBindings
            // stores 0.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
