/*
 * Resolves the four text views of the dialog layout by id and passes them to the parent
 * constructor. A single dirty flag tracks whether the base rebind cycle still has work, and
 * rebinding writes nothing to the views.
 */
package com.up.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.up.mine.R;

public class DialogSimpleTwoButtonBindingImpl extends DialogSimpleTwoButtonBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // btn_canel is used as spelled; it feeds the btnCanel field through slot 1.
        sViewsWithIds.put(R.id.btn_canel, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.id_tv_text, 3);
        sViewsWithIds.put(R.id.id_tv_title, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSimpleTwoButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots; slots 1 to 4 map to btnCanel, btnConfirm, idTvText and idTvTitle, in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogSimpleTwoButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        root.setTag(null);
        setRootTag(root);
        // Comes after the fields are set and the root is tagged, so the first rebind sees a
        // complete binding.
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
        // Returns false because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
