// Stand-in for the chenenyu Router library: a table that registers route names with their activities.
package com.chenenyu.router.template;

import java.util.Map;

public interface RouteTable {
    void handle(Map<String, Class<?>> routes);
}
