/*
 * Fills the "app" route group by mapping two route path constants to the activities they open. The
 * group name passed to each entry matches the "app" key in the root table, which is how the router
 * finds this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.up.constant.RoutePath;
import com.yz.qnlymaster.activity.ComicDetailActivity;
import com.yz.qnlymaster.activity.MainActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The arguments are the route type, target class, path, group, parameter types (null for
        // none), priority -1, and extra flags Integer.MIN_VALUE. Together they make a plain
        // activity route.
        atlas.put(RoutePath.Main, RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, RoutePath.Main, "app", null, -1, Integer.MIN_VALUE));
        atlas.put(RoutePath.ComicDetailActivity, RouteMeta.build(RouteType.ACTIVITY, ComicDetailActivity.class, RoutePath.ComicDetailActivity, "app", null, -1, Integer.MIN_VALUE));
    }
}
