/*
 * Registers the wallet, team, storage, settings and upload routes on the shared Backend. Every
 * route reads and changes the JSON arrays in b.data. routes() first fills b.data from the seed
 * file: it merges each teamInfos entry into the account with the same erpServiceId, then adds each
 * remaining key as a whole array. Routes pick rows by the body's erpServiceId through rows() or
 * find(). They write by changing the found JsonObject in place, so a later read sees the change.
 * Uploaded bytes are kept only in the files map, keyed by its size plus one, and are served back
 * under /files/.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static backend.Backend.page;
import static backend.Backend.wrap;

/**
 * The backend stand-in's wallet, team, storage, settings and upload endpoints, plus the two WeChat
 * sign-in calls (plain GETs) and the uploaded files; their data comes from seed-more.json.
 */
class MoreApis {
    private final Backend b;
    /** Uploaded files by id: {content type, bytes}. */
    private final Map<String, Object[]> files = new HashMap<>();

    private MoreApis(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        new MoreApis(b).routes();
    }

    private void routes() {
        JsonObject more = Backend.load("/backend/seed-more.json");
        // teamInfos hold the team fields findTeamById shows and go into the accounts; the other kinds join data.
        for (JsonElement e : more.remove("teamInfos").getAsJsonArray()) {
            JsonObject a = account(e.getAsJsonObject().get("erpServiceId"));
            e.getAsJsonObject().entrySet().forEach(en -> a.add(en.getKey(), en.getValue()));
        }
        more.entrySet().forEach(en -> b.data.add(en.getKey(), en.getValue()));
        b.stampDates("billRecords", "cashRecords");

        // issue 6: wallet
        b.route("/ny/erp/wallet/myWallet", true, r -> wrap("walletInfo", wallet(r)));
        b.route("/ny/bill/findBillRecord", true, r -> wrap("billRecords", page(rows("billRecords", r), r)));
        b.route("/ny/cash/findCashRecord", true, r -> wrap("cashRecords", page(rows("cashRecords", r), r)));
        b.route("/ny/cash/addCash", true, r -> {
            JsonObject w = wallet(r);
            BigDecimal money = new BigDecimal(Backend.str(r.body, "money"));
            if (money.compareTo(w.get("balance").getAsBigDecimal()) > 0) {
                throw new Backend.Fail(500, "提现金额超过零钱余额");
            }
            w.addProperty("balance", w.get("balance").getAsBigDecimal().subtract(money));
            JsonObject c = new JsonObject();
            c.add("erpServiceId", r.body.get("erpServiceId"));
            c.addProperty("title", r.body.get("cashReach").getAsInt() == 1 ? "提现到微信" : "提现到支付宝");
            c.addProperty("createDate", Backend.date(System.currentTimeMillis()));
            c.addProperty("money", money);
            JsonArray cash = new JsonArray();
            cash.add(c);
            cash.addAll(b.data.getAsJsonArray("cashRecords"));
            b.data.add("cashRecords", cash);
            return null;
        });
        b.route("/ny/erp/wallet/bindingZhifubao", true, r -> {
            b.checkCode(Backend.str(r.body, "mobile"), 5, Backend.str(r.body, "verCode"));
            JsonObject w = wallet(r);
            w.addProperty("isBindingZhifubao", 1);
            w.add("zhifubaoAccount", r.body.get("zhifubaoAccount"));
            w.add("zhifuhaoName", r.body.get("zhifubaoName"));
            return null;
        });
        b.route("/ny/erp/wallet/bindingWechat", true, r -> {
            b.checkCode(Backend.str(r.body, "mobile"), 5, Backend.str(r.body, "verCode"));
            JsonObject w = wallet(r);
            w.addProperty("isBindingWechat", 1);
            w.add("wechatOpenid", r.body.get("wechatOpenid"));
            return null;
        });

        // WeChat sign-in: a token made up from the code, and a user made up from the openid.
        b.server.createContext("/sns/", ex -> {
            Map<String, String> q = new HashMap<>();
            for (String p : ex.getRequestURI().getRawQuery().split("&")) {
                String[] kv = p.split("=", 2);
                q.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            JsonObject o = new JsonObject();
            // WeChat's access_token call checks appid, secret and code before it issues a token.
            // This handler ignores appid and secret and accepts whatever code it gets, building
            // the token and openid from it. For example, code abc gives access_token at_abc and
            // openid oWx_abc.
            if (ex.getRequestURI().getPath().equals("/sns/oauth2/access_token")) {
                o.addProperty("access_token", "at_" + q.get("code"));
                o.addProperty("expires_in", 7200);
                o.addProperty("refresh_token", "rt_" + q.get("code"));
                o.addProperty("openid", "oWx_" + q.get("code"));
                o.addProperty("scope", "snsapi_userinfo");
            } else {
                // WeChat's userinfo call returns the real profile of the user the token belongs
                // to. Here the access token is ignored and the nickname comes from the openid's
                // last four characters, so oWx_abcd gives 微信用户abcd. Sex is fixed at 1 and the
                // avatar URL is empty.
                String openid = q.get("openid");
                o.addProperty("openid", openid);
                o.addProperty("nickname", "微信用户" + openid.substring(Math.max(0, openid.length() - 4)));
                o.addProperty("sex", 1);
                o.addProperty("headimgurl", "");
            }
            Backend.send(ex, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
        });

        // issue 7: team
        b.route("/ny/erp/team/findAllMember", true, r -> wrap("members", rows("members", r)));
        b.route("/ny/erp/team/getMemberById", true, r -> wrap("member", b.find("members", "memberId", r.body.get("memberId"))));
        b.route("/ny/erp/team/addMember", true, r -> {
            JsonObject m = r.body.deepCopy();
            m.addProperty("memberId", nextId("members", "memberId"));
            b.data.getAsJsonArray("members").add(m);
            return null;
        });
        b.route("/ny/erp/team/upMember", true, r -> {
            JsonObject m = b.find("members", "memberId", r.body.get("memberId"));
            m.add("memberName", r.body.get("memberName"));
            m.add("memberPhone", r.body.get("memberPhone"));
            return null;
        });
        b.route("/ny/erp/team/delMember", true, r -> {
            JsonArray ids = r.body.getAsJsonArray("memberIds");
            remove("members", m -> ids.contains(m.get("memberId")) && m.get("erpServiceId").equals(r.body.get("erpServiceId")));
            return null;
        });
        b.route("/ny/erp/findParentAllBranch", true, r -> b.teams(a -> a.get("parentId").equals(r.body.get("parentId"))));
        b.route("/ny/erp/teamApply", true, r -> {
            if (b.find("accounts", "account", r.body.get("account")) != null) {
                throw new Backend.Fail(500, "该账号已存在");
            }
            JsonObject t = team(r.body.deepCopy());
            int id = nextId("accounts", "erpServiceId");
            t.add("parentId", t.remove("erpServiceId"));
            t.addProperty("erpServiceId", id);
            t.addProperty("teamCode", String.format("T%04d", id));
            t.addProperty("type", 1);
            t.addProperty("imageFace", "");
            b.data.getAsJsonArray("accounts").add(t);
            return null;
        });
        b.route("/ny/erp/updateTeamInfo", true, r -> {
            JsonObject t = team(r.body.deepCopy());
            JsonObject a = account(t.remove("teamId"));
            t.remove("erpServiceId");
            t.entrySet().forEach(en -> a.add(en.getKey(), en.getValue()));
            return null;
        });
        b.route("/ny/erp/delTeam", true, r -> {
            JsonArray ids = r.body.getAsJsonArray("teamIds");
            remove("accounts", a -> ids.contains(a.get("erpServiceId")) && a.get("parentId").equals(r.body.get("erpServiceId")));
            return null;
        });
        b.route("/ny/erp/findTeamById", true, r -> wrap("teamInfo", info(account(r.body.get("erpServiceId")))));
        b.route("/ny/erp/mySuperior", true, r -> {
            JsonObject parent = b.find("accounts", "erpServiceId", account(r.body.get("erpServiceId")).get("parentId"));
            return wrap("parentInfo", parent == null ? null : info(parent));
        });
        b.route("/ny/machine/findAllCategory", true, r -> wrap("categorys", b.data.get("categorys")));
        b.route("/ny/file/uploadFile", true, r -> {
            // One part (multipart/form-data): its headers, a blank line, the bytes, CRLF and the boundary.
            String boundary = r.contentType.substring(r.contentType.indexOf("boundary=") + 9);
            String s = new String(r.raw, StandardCharsets.ISO_8859_1);
            int start = s.indexOf("\r\n\r\n") + 4;
            String head = s.substring(0, start).toLowerCase();
            int ct = head.indexOf("content-type:");
            String type = ct < 0 ? "application/octet-stream" : head.substring(ct + 13, head.indexOf("\r\n", ct)).trim();
            String id = String.valueOf(files.size() + 1);
            files.put(id, new Object[]{type, Arrays.copyOfRange(r.raw, start, s.indexOf("\r\n--" + boundary, start))});
            JsonObject f = new JsonObject();
            f.addProperty("fileUrl", b.url() + "/files/" + id);
            return f;
        });
        b.server.createContext("/files/", ex -> {
            Object[] f;
            synchronized (b) {
                f = files.get(ex.getRequestURI().getPath().substring(7));
            }
            if (f == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
            } else {
                Backend.send(ex, (String) f[0], (byte[]) f[1]);
            }
        });

        // issue 8: storage
        b.route("/ny/erp/factory/findProduct", true, r -> {
            String kw = Backend.str(r.body, "keyword");
            List<JsonObject> products = rows("products", r);
            products.removeIf(p -> kw != null && !Backend.str(p, "productName").contains(kw));
            return wrap("products", page(products, r));
        });
        b.route("/ny/erp/factory/getProductStockWarning", true, r -> b.find("stockWarnings", "erpServiceId", r.body.get("erpServiceId")));
        b.route("/ny/erp/factory/upProductStockWarning", true, r -> {
            b.find("stockWarnings", "erpServiceId", r.body.get("erpServiceId")).add("warningNum", r.body.get("productStockWarning"));
            return null;
        });

        // issue 9: settings
        b.route("/ny/erp/set/updateInfo", true, r -> {
            if (r.body.has("imageFace")) {
                account(r.body.get("erpServiceId")).add("imageFace", r.body.get("imageFace"));
            }
            return null;
        });
        b.route("/ny/erp/set/updatePwd", true, r -> {
            ownAccount(r);
            if (!Backend.str(r.account, "loginPassword").equalsIgnoreCase(Backend.str(r.body, "oldPassword"))) {
                throw new Backend.Fail(500, "原密码错误");
            }
            r.account.addProperty("loginPassword", Backend.str(r.body, "newPassword").toLowerCase());
            return null;
        });
        b.route("/ny/erp/set/updateAccount", true, r -> {
            ownAccount(r);
            String mobile = Backend.str(r.body, "mobile");
            b.checkCode(mobile, 3, Backend.str(r.body, "verCode"));
            String pwd = Backend.str(r.body, r.body.has("loginPassword") ? "loginPassword" : "oldPassword");
            if (!Backend.str(r.account, "loginPassword").equalsIgnoreCase(pwd)) {
                throw new Backend.Fail(500, "密码错误");
            }
            if (b.find("accounts", "account", new JsonPrimitive(mobile)) != null) {
                throw new Backend.Fail(500, "该手机号已被使用");
            }
            r.account.addProperty("account", mobile);
            return null;
        });
    }

    /** The account a settings change names must be the one signed in. */
    private static void ownAccount(Backend.Request r) {
        if (!Backend.str(r.account, "account").equals(Backend.str(r.body, "account"))) {
            throw new Backend.Fail(500, "账号错误");
        }
    }

    private JsonObject account(JsonElement erpServiceId) {
        return b.find("accounts", "erpServiceId", erpServiceId);
    }

    private JsonObject wallet(Backend.Request r) {
        return b.find("wallets", "erpServiceId", r.body.get("erpServiceId"));
    }

    /** An account as findTeamById and mySuperior show it: without its password and token. */
    private static JsonObject info(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("loginPassword");
        o.remove("token");
        return o;
    }

    /** A teamApply/updateTeamInfo body with the team name under the account key serviceName. */
    private static JsonObject team(JsonObject body) {
        body.add("serviceName", body.remove("name"));
        return body;
    }

    /** The rows of data[kind] that belong to the body's erpServiceId. */
    private List<JsonObject> rows(String kind, Backend.Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : b.data.getAsJsonArray(kind)) {
            if (e.getAsJsonObject().get("erpServiceId").equals(r.body.get("erpServiceId"))) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    private int nextId(String kind, String key) {
        int max = 0;
        for (JsonElement e : b.data.getAsJsonArray(kind)) {
            max = Math.max(max, e.getAsJsonObject().get(key).getAsInt());
        }
        return max + 1;
    }

    private void remove(String kind, Predicate<JsonObject> p) {
        for (Iterator<JsonElement> it = b.data.getAsJsonArray(kind).iterator(); it.hasNext(); ) {
            if (p.test(it.next().getAsJsonObject())) {
                it.remove();
            }
        }
    }
}
