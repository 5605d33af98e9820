/*
 * Fills the "mine" route group with thirteen activity routes, each keyed by its own path constant.
 * The root table maps the name "mine" to this class, so the group string in every entry must stay
 * "mine" for the lookups to agree. Because the atlas is a map, two entries with the same path
 * constant would leave only the later one.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brivotra.act.AboutActivity;
import com.brivotra.act.BuyVipActivity;
import com.brivotra.act.CustomerActivity;
import com.brivotra.act.FeedBackActivity;
import com.brivotra.act.LogOffActivity;
import com.brivotra.act.LoginActivity;
import com.brivotra.act.OrderActivity;
import com.brivotra.act.RefundActivity;
import com.brivotra.act.SelfHelpActivity;
import com.brivotra.act.SetActivity;
import com.brivotra.act.UnbindDeviceActivity;
import com.brivotra.act.UpdateApkActivity;
import com.brivotra.act.WebViewActivity;
import com.up.constant.RoutePath;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Each entry passes no parameter types, priority -1 and extra flags Integer.MIN_VALUE.
        // Only the path, target class and group change from line to line.
        atlas.put(RoutePath.Login, RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, RoutePath.Login, "mine", null, -1, Integer.MIN_VALUE));
        atlas.put(RoutePath.BuyVip, RouteMeta.build(RouteType.ACTIVITY, BuyVipActivity.class, RoutePath.BuyVip, "mine", null, -1, Integer.MIN_VALUE));
        atlas.put(RoutePath.About, RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, RoutePath.About, "mine", null, -1, Integer.MIN_VALUE));
        atlas.put(RoutePath.SelfHelp, RouteMeta.build(RouteType.ACTIVITY, SelfHelpActivity.class, RoutePath.SelfHelp, "mine", null, -1, Integer.MIN_VALUE));
        atlas.put(RoutePath.Customer, RouteMeta.build(RouteType.ACTIVITY, CustomerActivity.class, RoutePath.Customer, "mine", null, -1, Integer.MIN_VALUE));
        atlas.put(RoutePath.FeedBack, RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, RoutePath.FeedBack, "mine", null, -1, Integer.MIN_VALUE));
        atlas.put(RoutePath.Order, RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, RoutePath.Order, "mine", null, -1, Integer.MIN_VALUE));
        atlas.put(RoutePath.Refund, RouteMeta.build(RouteType.ACTIVITY, RefundActivity.class, RoutePath.Refund, "mine", null, -1, Integer.MIN_VALUE));
        atlas.put(RoutePath.UnbindDevice, RouteMeta.build(RouteType.ACTIVITY, UnbindDeviceActivity.class, RoutePath.UnbindDevice, "mine", null, -1, Integer.MIN_VALUE));
        atlas.put(RoutePath.LogOff, RouteMeta.build(RouteType.ACTIVITY, LogOffActivity.class, RoutePath.LogOff, "mine", null, -1, Integer.MIN_VALUE));
        // The Setting path opens SetActivity; the path constant and the class name differ, so
        // search by the constant when tracing this route.
        atlas.put(RoutePath.Setting, RouteMeta.build(RouteType.ACTIVITY, SetActivity.class, RoutePath.Setting, "mine", null, -1, Integer.MIN_VALUE));
        atlas.put(RoutePath.UpdateApk, RouteMeta.build(RouteType.ACTIVITY, UpdateApkActivity.class, RoutePath.UpdateApk, "mine", null, -1, Integer.MIN_VALUE));
        // WebViewActivity reads its url, title, referer and orderNo extras through its generated
        // autowired injector, not through route metadata.
        atlas.put(RoutePath.WebAct, RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, RoutePath.WebAct, "mine", null, -1, Integer.MIN_VALUE));
    }
}
