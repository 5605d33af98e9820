/*
 * Looks up the five views of the settings layout by id and passes them, cast to their field types,
 * to the parent constructor. A one-bit dirty flag tracks whether a rebind is due, and rebinding
 * only clears it.
 */
package com.up.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.up.mine.R;
import com.up.mine.view.SettingRowView;

public class ActSetBindingImpl extends ActSetBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.idMineAbout, 1);
        sViewsWithIds.put(R.id.idMineClearCache, 2);
        sViewsWithIds.put(R.id.idMineLogOff, 3);
        sViewsWithIds.put(R.id.idMineLogout, 4);
        sViewsWithIds.put(R.id.idMineSelfService, 5);
    }
    /**
     * The all-ones start value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots for five views; R.id.idMineLogOff maps to slot 3 and is cast to TextView
        // for idMineLogOff.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SettingRowView) bindings[1]
            , (SettingRowView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (SettingRowView) bindings[5]
            );
        root.setTag(null);
        // setRootTag attaches this binding to the root view so it can be retrieved from that view.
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
        // Returns true for any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
