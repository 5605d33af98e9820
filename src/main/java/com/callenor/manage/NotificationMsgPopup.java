/*
 * Shows a popup as wide as the screen that lists permission names with their descriptions. The
 * constructor cuts the incoming list down to one entry per permission name. onCreate then binds
 * that shorter list to a RecyclerView through an inline quick adapter.
 */
package com.callenor.manage;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lxj.xpopup.core.PositionPopupView;
import com.up.action.PermissionDesEnum;
import com.up.basemodel.R;
import com.up.util.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationMsgPopup extends PositionPopupView {

    /**
     * 权限列表
     */
    private List<PermissionDesEnum> permissions = new ArrayList<>();
    /**
     * 存是否已经存在
     */
    private Map<String, PermissionDesEnum> map = new HashMap<>();

    /**
     * 构造
     */
    public NotificationMsgPopup(@NonNull Context context, List<PermissionDesEnum> permissions) {
        super(context);
        // Keeps the first entry for each permission name and drops later ones with the same name,
        // keeping input order; for example names A, B, A give the list A, B. The map field is
        // already set up here because field initializers run right after super(context).
        for (PermissionDesEnum enu : permissions){
            if (!map.containsKey(enu.getPermissionName())){
                map.put(enu.getPermissionName(),enu);
                this.permissions.add(enu);
            }
        }
    }

    /**
     * 获取宽
     */
    @Override
    protected int getPopupWidth() {
        return ScreenUtils.getScreenWidth();
    }

    /**
     * 获取布局
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_notification_msg;
    }

    /**
     * 创建方法
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rvPermission = findViewById(R.id.rvPermission);
        rvPermission.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every row, including the first, gets an 8dp gap above it and no spacing on the
                // sides or bottom.
                outRect.set(0, DensityUtils.dp2px(8), 0, 0);
            }
        });
        // The adapter takes the list built in the constructor, so rows follow its order with
        // duplicate names already removed.
        BaseQuickAdapter<PermissionDesEnum, QuickViewHolder> adapter = new BaseQuickAdapter<PermissionDesEnum, QuickViewHolder>(permissions) {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_popup_notification, parent);
            }

            @Override
            protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, PermissionDesEnum item) {
                // A null item leaves the row's views with whatever text they already had.
                if (item == null) return;
                holder.setText(R.id.tvName,item.getPermissionName());
                holder.setText(R.id.tvDescription,item.getDescription());
            }
        };
        rvPermission.setAdapter(adapter);
    }
}
