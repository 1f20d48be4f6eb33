/*
 * Registers the order, appraisal, report and push-message routes on the shared Backend, over the
 * serviceOrders, productOrders, appraises and pushes arrays in b.data. An order's integer status
 * drives most routes. When statuses are given, order() rejects any order not in one of them, and
 * move() then sets the next status. serviceTab and productTab map a list tab code to the statuses
 * that tab shows. Order lists and reports go through views(), which keeps the orders the body's
 * erpServiceId owns or has been allocated. It copies each one through view(), adding isOperation
 * and the operating team's fields, and sorts them newest first by the createDate string.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import static backend.Backend.page;
import static backend.Backend.wrap;

/** The backend stand-in's order, rating, report and message endpoints. */
class Orders {
    private final Backend b;

    private Orders(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        new Orders(b).routes();
    }

    private void routes() {
        b.stampDates("serviceOrders", "productOrders", "pushes");

        b.route("/ny/order/service/findOrderBySerivce", true, r -> {
            String kw = Backend.str(r.body, "keyword");
            List<Integer> tab = serviceTab(r.body.get("status").getAsInt());
            return wrap("orders", page(views("serviceOrders", r, o -> tab.contains(status(o))
                    && (kw == null || Backend.str(o, "serviceContactsName").contains(kw)
                    || Backend.str(o, "serviceContactsPhone").contains(kw))), r));
        });
        b.route("/ny/order/service/erp/getServiceOrderCount", true, r -> {
            JsonObject counts = new JsonObject();
            counts.addProperty("toReceiveNumber", views("serviceOrders", r, o -> serviceTab(0).contains(status(o))).size());
            counts.addProperty("doingNumer", views("serviceOrders", r, o -> serviceTab(2).contains(status(o))).size());
            return wrap("orderCounts", counts);
        });
        b.route("/ny/erp/findServiceTeamByJointly", true, r -> b.teams(a -> a.get("parentId").getAsInt() == id(r, "erpServiceId")));
        b.route("/ny/order/service/erp/allocSerivceOrder", true, r -> alloc(order("serviceOrders", r, 0), r));
        b.route("/ny/order/service/erp/confirmSerivceOrder", true, r -> move(order("serviceOrders", r, 0), 2));
        b.route("/ny/order/service/erp/remindPayment", true, r -> {
            order("serviceOrders", r, 3);
            return null;
        });
        b.route("/ny/order/service/erp/cancelRefundSerivceOrder", true, r -> move(order("serviceOrders", r, 6), 8));
        b.route("/ny/order/service/erp/confirmRefundSerivceOrder", true, r -> move(order("serviceOrders", r, 6), 7));
        b.route("/ny/order/product/findProdcutOrderByService", true, r -> {
            List<Integer> tab = productTab(r.body.get("status").getAsInt());
            return wrap("orders", page(views("productOrders", r, o -> tab.contains(status(o))), r));
        });
        b.route("/ny/order/product/erp/allocProductOrder", true, r -> alloc(order("productOrders", r, 2), r));
        b.route("/ny/order/product/erp/cancelRefundProductOrder", true, r -> move(order("productOrders", r, 6), 8));
        b.route("/ny/order/product/erp/confirmRefundProductOrder", true, r -> move(order("productOrders", r, 6), 7));

        b.route("/ny/order/service/findOrderById", true, r -> {
            JsonObject o = view(order("serviceOrders", r), id(r, "erpServiceId"));
            JsonElement infos = o.remove("serviceInfos");
            JsonObject res = wrap("order", o);
            res.add("serviceInfos", infos);
            return res;
        });
        b.route("/ny/order/service/erp/cancelSerivceOrder", true, r -> cancel(order("serviceOrders", r, 0, 2, 3), r));
        b.route("/ny/order/service/erp/finishSerivceOrder", true, r -> {
            JsonObject o = order("serviceOrders", r, 2);
            double total = r.body.get("serviceTotalMoney").getAsDouble();
            o.add("muNumberActual", r.body.get("actualMu"));
            o.add("muNumber", r.body.get("actualMu"));
            o.add("serviceAddress", r.body.get("serviceAddress"));
            o.add("serviceContactsPhone", r.body.get("serviceContactsPhone"));
            o.addProperty("serviceTotalMoney", String.format(Locale.ROOT, "%.2f", total));
            o.addProperty("servicePayMoney", String.format(Locale.ROOT, "%.2f", total - o.get("serviceDiscountMoney").getAsDouble()));
            JsonObject info = new JsonObject();
            for (String k : new String[]{"cropsType", "pesticidesType", "pesticidesAmount", "fertilizerTypes", "fertilizerAmount"}) {
                if (r.body.has(k)) {
                    info.add(k, r.body.get(k));
                }
            }
            JsonArray infos = new JsonArray();
            infos.add(info);
            o.add("serviceInfos", infos);
            return move(o, 3);
        });
        b.route("/ny/order/service/erp/upMuSerivceOrder", true, r -> {
            JsonObject o = order("serviceOrders", r, 2);
            o.add("muNumberActual", r.body.get("actualMu"));
            o.add("muNumber", r.body.get("actualMu"));
            return null;
        });
        b.route("/ny/order/product/findProdcutOrderById", true,
                r -> wrap("order", view(order("productOrders", r), id(r, "erpServiceId"))));
        b.route("/ny/order/product/erp/confirmProductOrder", true, r -> {
            JsonObject o = order("productOrders", r, 2);
            o.add("distributorName", r.body.get("distributorName"));
            o.add("distributorPhone", r.body.get("distributorPhone"));
            return move(o, 3);
        });
        b.route("/ny/order/product/erp/cancelProductOrder", true, r -> cancel(order("productOrders", r, 0, 2), r));
        b.route("/ny/appraise/farming/service/addAppraise", true, r -> appraise("serviceOrders", 0, r));
        b.route("/ny/appraise/farming/product/addAppraise", true, r -> appraise("productOrders", 1, r));
        b.route("/ny/erp/appraise/getMyAppraise", true, r -> {
            int total = 0;
            int good = 0;
            for (JsonElement e : b.data.getAsJsonArray("appraises")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("erpServiceId").getAsInt() == id(r, "erpServiceId")) {
                    total++;
                    good += a.get("attitude").getAsInt() == 1 ? 1 : 0;
                }
            }
            JsonObject appraise = new JsonObject();
            appraise.addProperty("totalNumber", total);
            appraise.addProperty("goodNumber", good);
            appraise.addProperty("badNumber", total - good);
            appraise.addProperty("proportion", total == 0 ? 0 : good * 100 / total);
            return wrap("appraise", appraise);
        });
        b.route("/ny/order/service/findOrderReport", true, r -> report("serviceOrders", r));
        b.route("/ny/order/product/findProductOrderReport", true, r -> report("productOrders", r));

        b.route("/ny/push/findPushInfoByErpServiceId", true, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : b.data.getAsJsonArray("pushes")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("erpServiceId").getAsInt() == id(r, "erpServiceId") && p.get("pushType").equals(r.body.get("pushType"))) {
                    rows.add(p);
                }
            }
            rows.sort((x, y) -> Backend.str(y, "createDate").compareTo(Backend.str(x, "createDate")));
            return wrap("pushInfos", page(rows, r));
        });
    }

    /** Statuses each ServiceFragment / OrderStatus tab code lists. */
    private static List<Integer> serviceTab(int tab) {
        return tab == 0 ? Arrays.asList(0) : tab == 2 ? Arrays.asList(2, 3) : tab == 4 ? Arrays.asList(4, 5, 10)
                : Arrays.asList(1, 6, 7, 8, 9);
    }

    /** Statuses each BuyFragment tab code lists. */
    private static List<Integer> productTab(int tab) {
        return tab == 0 ? Arrays.asList(0, 2) : tab == 3 ? Arrays.asList(3, 11, 4, 5, 10) : Arrays.asList(1, 6, 7, 8, 9);
    }

    private static int id(Backend.Request r, String key) {
        return r.body.get(key).getAsInt();
    }

    private static int status(JsonObject o) {
        return o.get("status").getAsInt();
    }

    /** The order named by the body's orderId; with statuses given, it must be in one of them. */
    private JsonObject order(String kind, Backend.Request r, Integer... statuses) {
        JsonObject o = b.find(kind, "id", r.body.get("orderId"));
        if (o == null) {
            throw new Backend.Fail(500, "订单不存在");
        }
        if (statuses.length > 0 && !Arrays.asList(statuses).contains(status(o))) {
            throw new Backend.Fail(500, "订单状态已变更，请刷新");
        }
        return o;
    }

    private static Object move(JsonObject o, int status) {
        o.addProperty("status", status);
        return null;
    }

    private Object alloc(JsonObject o, Backend.Request r) {
        o.add("allocErpServiceId", r.body.get("allocErpServiceId"));
        return null;
    }

    private Object cancel(JsonObject o, Backend.Request r) {
        o.add("cancelCause", r.body.get("cancelCause"));
        o.add("cancelDetails", r.body.get("cancelDetails"));
        return move(o, 1);
    }

    private Object appraise(String kind, int orderType, Backend.Request r) {
        JsonObject o = order(kind, r, 4);
        if (o.get("serviceIsAppraise").getAsInt() == 1) {
            throw new Backend.Fail(500, "该订单已评价");
        }
        o.addProperty("serviceIsAppraise", 1);
        JsonObject a = r.body.deepCopy();
        a.addProperty("orderType", orderType);
        b.data.getAsJsonArray("appraises").add(a);
        return null;
    }

    /**
     * The order as the account erpServiceId sees it: an order allocated to another team reads
     * isOperation 0, and the team fields are those of the team that operates it.
     */
    private JsonObject view(JsonObject o, int erpServiceId) {
        JsonObject v = o.deepCopy();
        int alloc = o.get("allocErpServiceId").getAsInt();
        v.addProperty("isOperation", alloc == 0 || alloc == erpServiceId ? 1 : 0);
        JsonObject team = b.find("accounts", "erpServiceId", new JsonPrimitive(alloc == 0 ? o.get("erpServiceId").getAsInt() : alloc));
        if (team != null) {
            v.add("teamCode", team.get("teamCode"));
            v.add("teamName", team.get("serviceName"));
            v.add("teamPersonPhone", team.get("teamPersonPhone"));
        }
        return v;
    }

    /** The body erpServiceId's orders (its own and those allocated to it) that pass, newest first. */
    private List<JsonObject> views(String kind, Backend.Request r, Predicate<JsonObject> p) {
        int sid = id(r, "erpServiceId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : b.data.getAsJsonArray(kind)) {
            JsonObject o = e.getAsJsonObject();
            if ((o.get("erpServiceId").getAsInt() == sid || o.get("allocErpServiceId").getAsInt() == sid) && p.test(o)) {
                rows.add(view(o, sid));
            }
        }
        rows.sort((x, y) -> Backend.str(y, "createDate").compareTo(Backend.str(x, "createDate")));
        return rows;
    }

    private Object report(String kind, Backend.Request r) {
        String start = Backend.str(r.body, "startTime");
        String end = Backend.str(r.body, "endTime");
        List<JsonObject> rows = views(kind, r, o -> Backend.str(o, "createDate").compareTo(start) >= 0
                && Backend.str(o, "createDate").compareTo(end) <= 0);
        double sum = 0;
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject o : rows) {
            sum += o.get(o.has("realMoney") ? "realMoney" : "servicePayMoney").getAsDouble();
            JsonObject m = new JsonObject();
            m.add("orderId", o.get("id"));
            m.add("orderNo", o.get("orderNo"));
            m.add("createDate", o.get("createDate"));
            m.add("serviceType", o.get("serviceType"));
            m.add("title", o.has("product") ? o.getAsJsonObject("product").get("title") : null);
            orders.add(m);
        }
        JsonObject res = wrap("orders", page(orders, r));
        res.addProperty("sumMoney", Math.round(sum * 100) / 100.0);
        return res;
    }
}
