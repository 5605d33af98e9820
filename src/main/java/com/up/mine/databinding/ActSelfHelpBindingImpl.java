/*
 * Resolves the four self-help rows by id, keeps them in the parent's fields, and runs a rebind
 * cycle that only tracks whether a rebind is due. Construction runs in this order: lookup, root
 * tagging, then invalidateAll.
 */
package com.up.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.up.mine.R;
import com.up.mine.view.SettingRowView;

public class ActSelfHelpBindingImpl extends ActSelfHelpBinding {
    /**
     * The ids here are in snake case, unlike the camel-case field names; each id maps to the slot
     * whose cast feeds the matching field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.id_mine_click_termination, 1);
        sViewsWithIds.put(R.id.id_mine_invoicing, 2);
        sViewsWithIds.put(R.id.id_mine_refund, 3);
        sViewsWithIds.put(R.id.id_mine_unbind_device, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActSelfHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: index 0 is unused and indexes 1 to 4 hold the rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActSelfHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SettingRowView) bindings[1]
            , (SettingRowView) bindings[2]
            , (SettingRowView) bindings[3]
            , (SettingRowView) bindings[4]
            );
        root.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests the first rebind, after all fields are assigned.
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
        // Stays true from construction until executeBindings resets the flag to 0.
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
