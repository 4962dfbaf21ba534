// Stands in for the app's backend (the server behind AppConstantUrl.HOST): a loopback HTTP server answering every endpoint from the seed JSON beside it and what clients send.
package com.solmetro.companygroup.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.solmetro.companygroup.common.AppConstantUrl;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import net.sourceforge.pinyin4j.PinyinHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class BackendServer implements HttpHandler {

    private static BackendServer running;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    /** The seed lists it answers from: tests may add rows. */
    public final List<JsonObject> companies = load("companies"), industries = load("industries"), knowledge = load("knowledge"),
            charity = load("charity"), messages = load("messages"), ads = load("ads"), version = load("version");
    /** What the server now holds: tests read these. */
    public final List<JsonObject> customers = load("customers"), cards = load("cards"), collected = load("collected"),
            favourites = load("favourites"), complaints = new CopyOnWriteArrayList<>();
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** Every request received, as "path body". */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public volatile int visits, downloads;
    private int nextId = 1000;

    /** Starts the server once on the port AppConstantUrl uses (companygroup.port, default 18080); later calls return it. */
    public static synchronized BackendServer start() {
        try {
            if (running == null) running = new BackendServer(Integer.getInteger("companygroup.port", 18080));
            return running;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        start();
        System.out.println("backend stand-in answering at " + AppConstantUrl.HOST);
    }

    private BackendServer(int port) throws IOException {
        cards.forEach(BackendServer::letter);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("localhost"), port), 0);
        http.createContext("/companygroup/", this);
        http.start();
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/companygroup/".length());
        byte[] body = ex.getRequestBody().readAllBytes();
        requests.add(path + " " + new String(body, StandardCharsets.UTF_8));
        if (path.startsWith("upload/") || path.startsWith("cardimg/")) {
            byte[] file;
            if (path.startsWith("upload/")) {
                try (InputStream in = BackendServer.class.getResourceAsStream(path)) {
                    file = in == null ? null : in.readAllBytes();
                }
            } else {
                file = uploads.get(path.substring("cardimg/".length()));
            }
            if (file == null) {
                send(ex, 404, "text/plain", "not found".getBytes());
                return;
            }
            if (path.endsWith(".apk")) downloads++;
            String type = URLConnection.guessContentTypeFromName(path);
            send(ex, 200, type == null ? "application/octet-stream" : type, file);
            return;
        }
        JsonObject reply;
        try {
            reply = answer(path, ex.getRequestHeaders().getFirst("Content-Type"), body);
        } catch (IllegalArgumentException e) {
            reply = envelope("500", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = envelope("500", "服务器错误：" + e);
        }
        send(ex, 200, "application/json;charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject answer(String path, String contentType, byte[] body) {
        if (path.equals("card/upLoadImg")) return upload(contentType, body);
        JsonObject q;
        try {
            q = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw refuse("请求格式错误");
        }
        switch (path) {
            case "adv/queryImg": {
                String pos = need(q, "positionId", "缺少广告位"), type = s(q, "advType");
                return ok("成功", filter(ads, a -> s(a, "positionId").equals(pos) && (type.isEmpty() || s(a, "advType").equals(type))));
            }
            case "count/dataCountInfo": {
                visits++;
                JsonObject n = new JsonObject();
                n.addProperty("visitcount", "" + visits);
                n.addProperty("downcount", "" + downloads);
                n.addProperty("regcount", "" + customers.size());
                return ok("成功", List.of(n));
            }
            case "version/getVersion":
                return ok("成功", version);
            case "ent/entInfoList": {
                String type = need(q, "typeid", "缺少企业分类");
                return ok("成功", page(filter(companies, c -> type.equals("0") || s(c, "typeid").equals(type)), q));
            }
            case "ent/idEntInfoList":
                return ok("成功", List.of(company(s(q, "id"))));
            case "ent/belongGroupList": {
                JsonObject group = company(s(q, "id"));
                if (!s(group, "groupstatus").equals("1")) throw refuse(s(group, "entName") + "不是集团企业");
                return ok("成功", page(filter(companies, c -> s(c, "belonggroup").equals(s(group, "id"))), q));
            }
            case "ent/cityOrIndestryList": {
                String industry = s(q, "entIndustry"), name = s(q, "entName"), city = s(q, "cityName");
                return ok("成功", page(filter(companies, c -> (industry.isEmpty() || industry.equals("0") || s(c, "entIndustry").equals(industry))
                        && s(c, "entName").contains(name) && s(c, "entAddress").contains(city)), q));
            }
            case "ent/getCodeCompany": {
                JsonObject c = find(companies, "entNo", need(q, "entNo", "请输入企业号"));
                if (c == null) throw refuse("企业号不存在");
                return ok("查询成功", List.of(c));
            }
            case "industry/industryNewList":
                return ok("成功", List.of(industries));
            case "industry/industryList": {
                List<JsonElement> all = new ArrayList<>();
                industries.forEach(i -> i.getAsJsonArray("industrys").forEach(all::add));
                return ok("成功", all);
            }
            case "message/messageList":
                return ok("成功", page(messages, q));
            case "knowledge/tipList": {
                String entid = s(q, "entid");
                return ok("成功", page(filter(knowledge, k -> !s(k, "entid").isEmpty() && (entid.isEmpty() || s(k, "entid").equals(entid))), q));
            }
            case "knowledge/knowledgeList":
                return ok("成功", page(filter(knowledge, k -> (!q.has("flag") || s(k, "flag").equals(s(q, "flag")))
                        && (!q.has("id") || s(k, "id").equals(s(q, "id"))) && s(k, "title").contains(s(q, "title"))), q));
            case "knowledge/knowledgeById": {
                JsonObject k = find(knowledge, "id", s(q, "id"));
                if (k == null) throw refuse("文章不存在");
                return ok("成功", List.of(k));
            }
            case "charity/charityList":
                return ok("成功", page(filter(charity, c -> s(c, "valid").equals("1")), q));
            case "customer/sendMsg": {
                String phone = s(q, "phone");
                if (!phone.matches("1\\d{10}")) throw refuse("手机号格式不正确");
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(phone, code);
                System.out.println("[SMS] " + phone + " 验证码 " + code);
                return ok("验证码已发送", List.of());
            }
            case "customer/loginPhone": {
                String phone = s(q, "phone"), code = smsCodes.get(phone);
                if (code == null) throw refuse("请先获取验证码");
                if (!md5(code).equals(s(q, "randomtomd5"))) throw refuse("验证码错误");
                JsonObject c = find(customers, "phone", phone);
                if (c == null) {
                    c = new JsonObject();
                    c.addProperty("customerid", id());
                    c.addProperty("customername", phone);
                    c.addProperty("phone", phone);
                    c.addProperty("industry", "");
                    c.addProperty("location", "");
                    customers.add(c);
                }
                return ok("登录成功", List.of(c));
            }
            case "customer/upWXInfo": {
                JsonObject c = find(customers, "openid", need(q, "openid", "缺少openid"));
                if (c == null) {
                    c = copy(new JsonObject(), q);
                    c.addProperty("customerid", id());
                    c.addProperty("customername", s(q, "nickname"));
                    customers.add(c);
                }
                return ok("登录成功", List.of(c));
            }
            case "customer/updateInfo":
                return ok("修改成功", List.of(copy(customer(q), q)));
            case "customer/complain":
                need(q, "context", "请输入您的意见或建议");
                complaints.add(q);
                return ok("提交成功，感谢您的反馈", List.of());
            case "collection/isCollection": {
                String entid = need(q, "entid", "缺少企业id");
                JsonObject f = favourite(s(q, "customerid"), entid, false);
                if (f == null) {
                    f = new JsonObject();
                    f.addProperty("iscollect", "0");
                    f.addProperty("id", "");
                    f.addProperty("entid", entid);
                }
                return ok("成功", List.of(f));
            }
            case "collection/collection": {
                String cid = s(customer(q), "customerid"), entid = s(q, "entid"), type = s(q, "typeid");
                boolean isKnowledge = type.equals("3");
                JsonObject target = find(isKnowledge ? knowledge : companies, "id", entid);
                if (target == null || !type.matches("[123]")) throw refuse("收藏对象不存在");
                if (favourite(cid, entid, isKnowledge) != null) throw refuse("已收藏");
                JsonObject f = new JsonObject();
                f.addProperty("id", id());
                f.addProperty("customerid", cid);
                f.addProperty("entid", entid);
                f.addProperty("typeid", type);
                f.addProperty("entname", s(target, isKnowledge ? "title" : "entName"));
                f.addProperty("iscollect", "1");
                favourites.add(f);
                return ok("收藏成功", List.of(f));
            }
            case "collection/cancleCollection": {
                String cid = s(customer(q), "customerid");
                if (!favourites.removeIf(f -> s(f, "id").equals(s(q, "id")) && s(f, "customerid").equals(cid))) throw refuse("收藏不存在");
                return ok("取消收藏成功", List.of());
            }
            case "collection/collectionById": {
                JsonObject f = favourite(s(q, "customerid"), s(q, "entid"), false);
                if (f == null) throw refuse("未收藏该企业");
                return ok("成功", List.of(f));
            }
            case "collection/myCollection": {
                String cid = s(customer(q), "customerid");
                return ok("成功", page(filter(favourites, f -> s(f, "customerid").equals(cid)), q));
            }
            case "card/getMyCard": {
                if (q.has("cardid")) {
                    JsonObject k = find(cards, "cardid", s(q, "cardid"));
                    if (k == null) throw refuse("名片不存在");
                    return ok("成功", List.of(k));
                }
                String cid = s(customer(q), "customerid");
                return ok("成功", filter(cards, k -> s(k, "customerid").equals(cid)));
            }
            case "card/cardList": {
                String cid = s(customer(q), "customerid");
                return ok("成功", filter(cards, k -> holds(cid, s(k, "cardid"))));
            }
            case "card/collectCard": {
                String cid = s(customer(q), "customerid"), cardid = s(q, "cardid");
                JsonObject k = find(cards, "cardid", cardid);
                if (k == null) throw refuse("名片不存在");
                if (s(k, "customerid").equals(cid)) throw refuse("不能收藏自己的名片");
                if (holds(cid, cardid)) throw refuse("已收藏该名片");
                JsonObject r = new JsonObject();
                r.addProperty("customerid", cid);
                r.addProperty("cardid", cardid);
                collected.add(r);
                return ok("收藏成功", List.of());
            }
            case "card/deletCard": {
                String cid = s(customer(q), "customerid");
                if (!collected.removeIf(r -> s(r, "customerid").equals(cid) && s(r, "cardid").equals(s(q, "cardid")))) throw refuse("名片不存在");
                return ok("删除成功", List.of());
            }
            case "card/addBusInfo": {
                String cid = s(customer(q), "customerid");
                if (find(cards, "customerid", cid) != null) throw refuse("您已有名片");
                need(q, "name", "请填写姓名");
                JsonObject k = copy(new JsonObject(), q);
                k.addProperty("cardid", id());
                cards.add(letter(k));
                return ok("保存成功", List.of(k));
            }
            case "card/updateBusInfo": {
                String cid = s(customer(q), "customerid");
                JsonObject k = find(cards, "cardid", s(q, "cardid"));
                if (k == null || !s(k, "customerid").equals(cid)) throw refuse("只能修改自己的名片");
                return ok("保存成功", List.of(letter(copy(k, q))));
            }
            default:
                throw refuse("没有这个接口：" + path);
        }
    }

    // multipart/form-data: the file in field avatarFile is kept under a new name, served back under CARDIMG
    private JsonObject upload(String contentType, byte[] body) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) throw refuse("请以multipart/form-data上传");
        String boundary = "--" + contentType.substring(b + "boundary=".length()).split(";")[0].replace("\"", "").trim();
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("name=\"avatarFile\"")) continue;
            Matcher m = Pattern.compile("filename=\"[^\"]*?(\\.\\w+)?\"").matcher(part.substring(0, head));
            String path = id() + (m.find() && m.group(1) != null ? m.group(1) : ".jpg");
            uploads.put(path, part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            return ok("上传成功", path);
        }
        throw refuse("没有上传文件");
    }

    private JsonObject company(String id) {
        JsonObject c = find(companies, "id", id);
        if (c == null) throw refuse("企业不存在");
        return c;
    }

    private JsonObject customer(JsonObject q) {
        JsonObject c = find(customers, "customerid", s(q, "customerid"));
        if (c == null || s(q, "customerid").isEmpty()) throw refuse("请先登录");
        return c;
    }

    private JsonObject favourite(String cid, String entid, boolean isKnowledge) {
        for (JsonObject f : favourites)
            if (s(f, "customerid").equals(cid) && s(f, "entid").equals(entid) && s(f, "typeid").equals("3") == isKnowledge) return f;
        return null;
    }

    private boolean holds(String cid, String cardid) {
        return collected.stream().anyMatch(r -> s(r, "customerid").equals(cid) && s(r, "cardid").equals(cardid));
    }

    private String id() {
        return "" + ++nextId;
    }

    private JsonObject ok(String msg, Object data) {
        JsonObject r = envelope("200", msg);
        r.add("data", gson.toJsonTree(data));
        return r;
    }

    private static JsonObject envelope(String code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        return r;
    }

    private static IllegalArgumentException refuse(String msg) {
        return new IllegalArgumentException(msg);
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String need(JsonObject q, String key, String msg) {
        if (s(q, key).isEmpty()) throw refuse(msg);
        return s(q, key);
    }

    private static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) if (s(o, key).equals(value)) return o;
        return null;
    }

    private static List<JsonObject> filter(List<JsonObject> list, Predicate<JsonObject> p) {
        return list.stream().filter(p).collect(Collectors.toList());
    }

    // page from 1, size items (10 if not sent); all items when no page is sent
    private static List<JsonObject> page(List<JsonObject> list, JsonObject q) {
        if (!q.has("page")) return list;
        String page = s(q, "page"), size = q.has("size") ? s(q, "size") : "10";
        if (!page.matches("[1-9]\\d{0,5}") || !size.matches("[1-9]\\d{0,5}")) throw refuse("分页参数错误");
        long from = (Long.parseLong(page) - 1) * Long.parseLong(size);
        return list.subList((int) Math.min(from, list.size()), (int) Math.min(from + Long.parseLong(size), list.size()));
    }

    // copies every field sent as a string (the app's beans read them as String)
    private static JsonObject copy(JsonObject into, JsonObject q) {
        for (String key : q.keySet()) into.addProperty(key, s(q, key));
        return into;
    }

    // firstletter and spare: the name's first letter (pinyin for Chinese), A-Z, or "#"
    private static JsonObject letter(JsonObject card) {
        String name = s(card, "name").trim(), letter = "#";
        if (!name.isEmpty()) {
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(name.charAt(0));
            char first = Character.toUpperCase(pinyin != null && pinyin.length > 0 ? pinyin[0].charAt(0) : name.charAt(0));
            if (first >= 'A' && first <= 'Z') letter = "" + first;
        }
        card.addProperty("firstletter", letter);
        card.addProperty("spare", letter);
        return card;
    }

    private static String md5(String text) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<JsonObject> load(String name) {
        try (InputStreamReader in = new InputStreamReader(BackendServer.class.getResourceAsStream(name + ".json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, new TypeToken<CopyOnWriteArrayList<JsonObject>>() {}.getType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }
}
