package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;

/**
 * Does at start what ARouter's Gradle plugin writes into LogisticsCenter at build time: registers
 * the route tables, so that ARouter.init finds them without scanning the APK.
 */
public final class RouteTables {
    private static boolean registered;

    private RouteTables() {
    }

    /**
     * Must run before ARouter.init, which reads these indexes. Later calls do nothing.
     */
    public static synchronized void register() {
        if (registered) return;
        // Set before loading, so a load that throws midway is not retried on a later call.
        registered = true;
        // Group lookups land in groupsIndex. Route groups themselves load only when a path in them
        // is first used.
        new ARouter$$Root$$arouterapi().loadInto(Warehouse.groupsIndex);
        new ARouter$$Providers$$arouterapi().loadInto(Warehouse.providersIndex);
        new ARouter$$Root$$app().loadInto(Warehouse.groupsIndex);
        new ARouter$$Interceptors$$app().loadInto(Warehouse.interceptorsIndex);
    }
}
