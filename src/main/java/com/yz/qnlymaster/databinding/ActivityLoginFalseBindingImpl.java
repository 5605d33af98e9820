/*
 * Looks up the five activity_login_false TextViews by id and passes them to
 * ActivityLoginFalseBinding in slot order. The layout binds no variables, so the dirty flag serves
 * only the rebind bookkeeping: it is set by invalidateAll, read by hasPendingBindings and cleared
 * by executeBindings.
 */
package com.yz.qnlymaster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yz.qnlymaster.R;

public class ActivityLoginFalseBindingImpl extends ActivityLoginFalseBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Every slot is cast to TextView, so a mix-up in this map would not fail at construction;
        // it would only put the wrong view in a field.
        sViewsWithIds.put(R.id.tv1, 1);
        sViewsWithIds.put(R.id.tv2, 2);
        sViewsWithIds.put(R.id.tv3, 3);
        sViewsWithIds.put(R.id.tv_login, 4);
        sViewsWithIds.put(R.id.tv_zhuce, 5);
    }

    public ActivityLoginFalseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots make room for index 5, tv_zhuce.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityLoginFalseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]);
        root.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, turning the all-ones value into 0x1 and requesting a
        // rebind.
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
        synchronized(this) {
            // Only resets the flag, as no views take bound values.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
