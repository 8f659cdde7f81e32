package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.*;

/**
 * The stand-in backend's data, in memory, seeded from seed.json (the file named by the system property
 * stub.seed, else stubs/server/seed.json). Records are JsonObjects named as the app's beans name their
 * fields; keys starting with "_" are internal and never sent.
 */
public final class Store {
    final JsonObject seed;
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    /** Marks such as "zan:uid:music:id", "follow:uid:other", "info:uid:id", "czan:uid:commentId". */
    final Set<String> marks = new HashSet<>();
    final Map<String, Integer> taskDone = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Random random = new Random(7);
    private long nextId = 5000;

    public Store() throws IOException {
        this(Files.newBufferedReader(Paths.get(System.getProperty("stub.seed", "stubs/server/seed.json"))));
    }

    public Store(Reader seedJson) {
        seed = JsonParser.parseReader(seedJson).getAsJsonObject();
        seed.entrySet().stream().filter(e -> e.getValue().isJsonArray())
                .forEach(e -> e.getValue().getAsJsonArray().forEach(x -> add(e.getKey(), x.getAsJsonObject().deepCopy())));
    }

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized JsonObject find(String table, Object id) {
        return table(table).stream().filter(o -> id != null && o.get("id").getAsString().equals(id.toString())).findFirst().orElse(null);
    }

    synchronized long newId() {
        return nextId++;
    }

    public synchronized JsonObject add(String table, JsonObject o) {
        if (!o.has("id")) {
            o.addProperty("id", nextId++);
        }
        table(table).add(o);
        return o;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    synchronized JsonObject userByPhone(String phone) {
        return table("users").stream().filter(u -> u.has("PHONE") && u.get("PHONE").getAsString().equals(phone)).findFirst().orElse(null);
    }

    synchronized String issueToken(JsonObject user) {
        String token = "tk" + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsString());
        return token;
    }

    /** Makes a six-digit code and writes it to the log, as a test SMS gateway would. */
    synchronized void sendSms(String phone) {
        smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
        System.out.println("[sms] to " + phone + ": code " + smsCodes.get(phone));
    }

    synchronized boolean checkSms(String phone, String code) {
        return code != null && code.equals(smsCodes.get(phone));
    }

    // ---- test-only: no HTTP route reaches these

    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Signs a seeded user in, as a login would, and gives the session's token. */
    public synchronized String signIn(String phone) {
        return issueToken(userByPhone(phone));
    }

    /** Level 0 ends the membership. */
    public synchronized void setVip(String userId, int level) {
        find("users", userId).addProperty("_vip", level);
        find("users", userId).addProperty("_vipEnd", level > 0 ? now().replaceFirst("^\\d{4}", "2099").substring(0, 10) : "");
    }

    public synchronized void setGold(String userId, int gold) {
        find("users", userId).addProperty("_gold", gold);
    }

    public synchronized void setOrderPaid(String orderNo) {
        table("orders").stream().filter(o -> o.get("orderNo").getAsString().equals(orderNo))
                .forEach(o -> o.addProperty("payStatus", 1));
    }

    /** The seller ships a paid order: the courier's waybill and its first trace. */
    public synchronized void setOrderShipped(String orderNo, String waybill) {
        JsonObject trace = new JsonObject();
        trace.addProperty("AcceptStation", "Collected by the courier");
        trace.addProperty("AcceptTime", now());
        table("orders").stream().filter(o -> o.get("orderNo").getAsString().equals(orderNo)).forEach(o -> {
            o.addProperty("payStatus", 2);
            o.addProperty("sendStatus", 1);
            o.addProperty("awb", waybill);
            o.add("_traces", new JsonArray());
            o.getAsJsonArray("_traces").add(trace);
        });
    }
}
