// Stand-in for the chenenyu Router library: opens activities by route name from registered tables.
package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;

import java.util.HashMap;
import java.util.Map;

public class Router {
    private static final Map<String, Class<?>> sRoutes = new HashMap<>();

    /**
     * Adds the table's routes to the ones build() looks names up in.
     */
    public static void addRouteTable(RouteTable table) {
        table.handle(sRoutes);
    }

    public static IRouter build(String name) {
        return new IRouter(sRoutes.get(name));
    }
}
