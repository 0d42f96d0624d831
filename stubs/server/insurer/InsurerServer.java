package insurer;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the insurer's servers, which the app reaches at fixed addresses that no run or test
 * may call: the "backup" REST API and the token REST API of app/network/ApiFactory.kt (every
 * endpoint of ApiFactory.ApiServices), and the web login page that LoginWebActivity opens.
 * <p>
 * One port on 127.0.0.1 serves all three under path prefixes: {@code /backup/api/} (the backup
 * API), {@code /token/api/} (the token API) and {@code /web/} (the login page). The app finds them
 * through AppPrefs.settings keys "backup_api_url", "token_api_url" and "web_login_url".
 * <p>
 * State (API users, agents, policyholders, policies, proposals, credit requests and the lists) comes
 * from insurer-data.json beside this file, reloaded on every {@link #start()}, and the calls work on
 * it: logins check passwords, registration and password changes store passwords, proposals move
 * from pending to forwarded to paid. Fields starting with "_" are the server's own and never sent.
 * A token API call that carries an Authorization header must carry a token issued by auth/token.
 * <p>
 * Tests call {@link #start()}; {@link #main} serves until stopped (optional argument: port).
 */
public final class InsurerServer {
    private static final String DATA = "stubs/server/insurer-data.json";
    private static final String OK = "100";
    private static final Gson GSON = new Gson();
    private static final Pattern DATE = Pattern.compile("(\\d{1,4})\\s*[-/.]\\s*(\\d{1,2})\\s*[-/.]\\s*(\\d{1,4})");

    private static HttpServer server;
    private static JsonObject state;
    private static final Map<String, LocalDate> tokens = new HashMap<>();

    private InsurerServer() {
    }

    /**
     * Starts the server once per JVM on a free port of 127.0.0.1, (re)loads its state from the data
     * file, and returns its address, "http://127.0.0.1:PORT/".
     */
    public static synchronized String start() {
        return start(0);
    }

    private static synchronized String start(int port) {
        try {
            state = new JsonParser().parse(new String(Files.readAllBytes(dataFile()), StandardCharsets.UTF_8))
                    .getAsJsonObject();
            tokens.clear();
            if (server == null) {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                server.createContext("/", InsurerServer::handle);
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "insurer-server");
                    t.setDaemon(true);
                    return t;
                }));
                server.start();
            }
            return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        } catch (IOException e) {
            throw new IllegalStateException("insurer server: " + e.getMessage(), e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        String base = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backup_api_url " + base + "backup/api/");
        System.out.println("token_api_url  " + base + "token/api/");
        System.out.println("web_login_url  " + base + "web/");
        Thread.currentThread().join();
    }

    private static Path dataFile() {
        Path p = Paths.get(DATA);
        return Files.exists(p) ? p : Paths.get(System.getProperty("user.dir")).resolve(DATA);
    }

    /** One answer: status, content type and body. */
    private static final class Reply {
        final int status;
        final String type;
        final String body;

        Reply(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static Reply json(JsonElement e) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(e));
    }

    private static Reply error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(o));
    }

    private static void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            String body = read(ex.getRequestBody());
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            synchronized (InsurerServer.class) {
                if (path.startsWith("/backup/api/")) {
                    reply = backupApi(path.substring("/backup/api/".length()), method);
                } else if (path.startsWith("/token/api/")) {
                    reply = tokenApi(path.substring("/token/api/".length()), method, query, body, auth);
                } else if (path.startsWith("/web/")) {
                    reply = web(path.substring("/web/".length()), method, body);
                } else {
                    reply = error(404, "Not found: " + path);
                }
            }
        } catch (RuntimeException e) {
            reply = error(400, "Bad request: " + e);
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- the backup API: public lists only ----

    private static Reply backupApi(String name, String method) {
        switch (name) {
            case "GetProductList":
                return post(method, InsurerServer::productList);
            case "GetBranchList":
                return post(method, () -> json(publicCopy(list("branches"))));
            default:
                return error(404, "No such endpoint: " + name);
        }
    }

    // ---- the token API ----

    private static Reply tokenApi(String name, String method, Map<String, String> q, String body, String auth) {
        if (!name.equals("auth/token") && auth != null) {
            String token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
            LocalDate expiry = tokens.get(token);
            if (expiry == null || expiry.isBefore(LocalDate.now())) {
                return error(401, "Invalid or expired token");
            }
        }
        switch (name) {
            case "auth/token":
                return post(method, () -> issueToken(obj(body)));
            case "GetStaticDropdownList":
                return get(method, () -> json(publicCopy(state.get("dropdowns"))));
            case "GetPlanChildList":
                return post(method, () -> json(publicCopy(list("plans"))));
            case "GetBanKDropDownList":
                return get(method, () -> json(publicCopy(list("banks"))));
            case "GetProductList":
                return post(method, InsurerServer::productList);
            case "GetBranchList":
                return post(method, () -> json(publicCopy(list("branches"))));
            case "getAgentHierarchy":
                return get(method, () -> json(hierarchy(q.get("AgentCode"))));
            case "verifyagent":
                return post(method, () -> verifyAgent(obj(body)));
            case "validateclient":
                return post(method, () -> validateClient(obj(body)));
            case "RegistrationOnline":
                return post(method, () -> registerOnline(obj(body)));
            case "changepasswordagent":
                return post(method, () -> changeAgentPassword(obj(body)));
            case "changepasswordclient":
                return post(method, () -> changeClientPassword(obj(body)));
            case "CheckAgentCredit":
                return post(method, () -> agentCredit(obj(body)));
            case "getAgentSummaryCountForDashboard":
                return post(method, () -> agentSummary(obj(body)));
            case "enhanceAgentCreditRequest":
                return post(method, () -> creditRequest(obj(body)));
            case "validateclientdetail":
                return post(method, () -> clientDetail(obj(body)));
            case "getPoliciesByClient":
                return post(method, () -> json(policies(p -> eq(p, "policyHolderId", str(obj(body), "ClientId")))));
            case "getPoliciesByAgent":
                return post(method, () -> json(agentPolicies(p -> eq(p, "agentCode", str(obj(body), "agentCode")))));
            case "getPoliciesSummaryByAgent":
                return post(method, () -> policiesSummary(obj(body)));
            case "getRenewalPendingPoliciesAgent":
                return post(method, () -> renewalPending(obj(body)));
            case "BulkRegistration":
                return post(method, () -> bulkRegistration(obj(body)));
            case "getGarveVanByAgent":
                return post(method, () -> proposalsOf(obj(body)));
            case "ForwardInsuranceByAgent":
                return get(method, () -> forward(q.get("id")));
            case "PayInsuranceByAgent":
                return get(method, () -> pay(q.get("id"), q.get("user")));
            default:
                return error(404, "No such endpoint: " + name);
        }
    }

    private interface Answer {
        Reply get();
    }

    private interface Test {
        boolean of(JsonObject o);
    }

    private static Reply post(String method, Answer a) {
        return "POST".equals(method) ? a.get() : error(405, "Use POST");
    }

    private static Reply get(String method, Answer a) {
        return "GET".equals(method) ? a.get() : error(405, "Use GET");
    }

    private static Reply issueToken(JsonObject creds) {
        for (JsonObject u : objects(list("apiUsers"))) {
            if (eq(u, "Username", str(creds, "Username")) && eq(u, "Password", str(creds, "Password"))) {
                String token = UUID.randomUUID().toString().replace("-", "");
                LocalDate expiry = LocalDate.now().plusDays(1);
                tokens.put(token, expiry);
                JsonObject o = new JsonObject();
                o.addProperty("tokenString", token);
                o.addProperty("expiryDate", expiry.toString());
                return json(o);
            }
        }
        return error(401, "Unknown API user");
    }

    private static Reply productList() {
        JsonObject o = new JsonObject();
        o.add("mainProduct", publicCopy(list("products")));
        return json(o);
    }

    // ---- agents ----

    private static JsonObject agent(String code) {
        return find("agents", "agentCode", code);
    }

    private static String fullName(JsonObject person) {
        StringBuilder sb = new StringBuilder();
        for (String k : new String[]{"firstName", "middleName", "lastName"}) {
            String s = str(person, k);
            if (s != null && !s.isEmpty()) {
                sb.append(sb.length() > 0 ? " " : "").append(s);
            }
        }
        return sb.toString();
    }

    /** The agents below {@code code}, nearest first, each with its level below {@code code}. */
    private static List<JsonObject> downline(String code) {
        List<JsonObject> out = new ArrayList<>();
        List<String> frontier = new ArrayList<>();
        frontier.add(code);
        for (int level = 1; !frontier.isEmpty(); level++) {
            List<String> next = new ArrayList<>();
            for (JsonObject a : objects(list("agents"))) {
                String parent = str(a, "parentCode");
                if (parent != null && frontier.contains(parent) && !str(a, "agentCode").equals(code)) {
                    JsonObject row = publicCopy(a).getAsJsonObject();
                    row.addProperty("level", String.valueOf(level));
                    out.add(row);
                    next.add(str(a, "agentCode"));
                }
            }
            frontier = next;
        }
        return out;
    }

    private static JsonArray hierarchy(String code) {
        JsonArray out = new JsonArray();
        for (JsonObject a : downline(code)) {
            JsonObject parent = agent(str(a, "parentCode"));
            JsonObject row = new JsonObject();
            for (String k : new String[]{"agentCode", "license", "level", "status", "parentCode"}) {
                row.add(k, a.get(k));
            }
            row.addProperty("name", fullName(a));
            row.addProperty("parentName", parent == null ? "" : fullName(parent));
            out.add(row);
        }
        return out;
    }

    private static Reply verifyAgent(JsonObject req) {
        JsonObject a = agent(str(req, "AgentCode"));
        if (a == null || !eq(a, "_password", str(req, "UserPwd"))) {
            return json(status("101", "Invalid agent code or password"));
        }
        JsonObject o = status(OK, "Login successful");
        merge(o, publicCopy(a).getAsJsonObject());
        return json(o);
    }

    private static Reply changeAgentPassword(JsonObject req) {
        JsonObject a = agent(str(req, "AgentCode"));
        if (a == null) {
            return json(status("101", "Unknown agent code"));
        }
        if (!eq(a, "_password", str(req, "oldPassword"))) {
            return json(status("102", "Old password does not match"));
        }
        a.addProperty("_password", str(req, "UserPwd"));
        return json(status(OK, "Password changed successfully"));
    }

    private static Reply agentCredit(JsonObject req) {
        JsonObject a = agent(str(req, "agentCode"));
        if (a == null) {
            return error(404, "Unknown agent code");
        }
        JsonObject o = new JsonObject();
        for (String k : new String[]{"bankName", "accountNo", "creditLimit"}) {
            o.add(k, a.get(k));
        }
        return json(o);
    }

    private static Reply agentSummary(JsonObject req) {
        String code = str(req, "agentCode");
        JsonObject a = agent(code);
        if (a == null) {
            return error(404, "Unknown agent code");
        }
        List<JsonObject> down = downline(code);
        List<String> downCodes = new ArrayList<>();
        int active = 0;
        for (JsonObject d : down) {
            downCodes.add(str(d, "agentCode"));
            if ("Active".equalsIgnoreCase(str(d, "status"))) {
                active++;
            }
        }
        int self = 0;
        int below = 0;
        double selfBusiness = 0;
        double belowBusiness = 0;
        for (JsonObject p : objects(list("policies"))) {
            if (eq(p, "agentCode", code)) {
                self++;
                selfBusiness += num(str(p, "premium"));
            } else if (downCodes.contains(str(p, "agentCode"))) {
                below++;
                belowBusiness += num(str(p, "premium"));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("downlineAgentCount", String.valueOf(down.size()));
        o.addProperty("selfPolicyCount", String.valueOf(self));
        o.addProperty("downlinePolicyCount", String.valueOf(below));
        o.addProperty("downlineActiveAgentCount", String.valueOf(active));
        o.addProperty("selfTotalBusiness", amount(selfBusiness));
        o.addProperty("downlineTotalBusiness", amount(belowBusiness));
        o.addProperty("totalBusiness", amount(selfBusiness + belowBusiness));
        o.addProperty("totalPolicyCount", String.valueOf(self + below));
        o.addProperty("licenseExpiryDate", str(a, "licenseExpiryDate"));
        return json(o);
    }

    private static Reply creditRequest(JsonObject req) {
        if (agent(str(req, "agentCode")) == null) {
            return json(status("101", "Unknown agent code"));
        }
        if (num(str(req, "creditAmount")) <= 0) {
            return json(status("102", "Credit amount must be more than zero"));
        }
        String id = "CR-" + (list("creditRequests").size() + 1);
        JsonObject stored = req.deepCopy();
        stored.addProperty("id", id);
        stored.addProperty("status", "Requested");
        list("creditRequests").add(stored);
        JsonObject o = status(OK, "Credit request received");
        o.addProperty("id", id);
        return json(o);
    }

    // ---- policyholders and policies ----

    private static JsonArray policies(Test test) {
        JsonArray out = new JsonArray();
        for (JsonObject p : objects(list("policies"))) {
            if (test.of(p)) {
                JsonObject copy = publicCopy(p).getAsJsonObject();
                JsonObject holder = find("clients", "clientId", str(p, "policyHolderId"));
                if (holder != null) {
                    copy.addProperty("name", str(holder, "firstName") + " " + str(holder, "lastName"));
                }
                out.add(copy);
            }
        }
        return out;
    }

    /**
     * The agent's view of policies: each row also carries its commission section. The data holds the
     * rate (%), bonus, fee and note; the rest follows from the row: commission = premium x rate / 100,
     * total = commission + bonus, amount = total - fee, total value = premium x paid installments,
     * and year, month and day are those of the issue date.
     */
    private static JsonArray agentPolicies(Test test) {
        JsonArray out = policies(test);
        for (JsonObject row : objects(out)) {
            JsonObject p = find("policies", "policyNo", str(row, "policyNo"));
            double premium = num(str(p, "premium"));
            double commission = premium * num(str(p, "_rate")) / 100;
            double total = commission + num(str(p, "_bonus"));
            String[] issued = str(p, "_issueDate").split("-");
            row.addProperty("rate", str(p, "_rate"));
            row.addProperty("bonus", str(p, "_bonus"));
            row.addProperty("fee", str(p, "_fee"));
            row.addProperty("note", str(p, "_note"));
            row.addProperty("commissionValue", amount(commission));
            row.addProperty("commissionUnit", "NPR");
            row.addProperty("total", amount(total));
            row.addProperty("amount", amount(total - num(str(p, "_fee"))));
            row.addProperty("totalValue", amount(premium * num(str(p, "_paidInstallments"))));
            row.addProperty("totalUnit", "NPR");
            row.addProperty("year", issued[0]);
            row.addProperty("month", issued[1]);
            row.addProperty("day", issued[2]);
        }
        return out;
    }

    private static JsonObject clientOfPolicy(String policyNo) {
        JsonObject p = find("policies", "policyNo", policyNo);
        return p == null ? null : find("clients", "clientId", str(p, "policyHolderId"));
    }

    private static Reply validateClient(JsonObject req) {
        JsonObject c = clientOfPolicy(str(req, "policyNo"));
        if (c == null) {
            return json(status("101", "Invalid policy number or password"));
        }
        if (!c.has("_password") || c.get("_password").isJsonNull()) {
            return json(status("103", "Please register online before logging in"));
        }
        if (!eq(c, "_password", str(req, "userPwd"))) {
            return json(status("101", "Invalid policy number or password"));
        }
        JsonObject o = status(OK, "Login successful");
        merge(o, publicCopy(c).getAsJsonObject());
        return json(o);
    }

    private static Reply registerOnline(JsonObject req) {
        JsonObject c = clientOfPolicy(str(req, "policyNo"));
        LocalDate dob = date(str(req, "dob"));
        if (c == null || dob == null || !dob.equals(date(str(c, "_dob")))) {
            return json(status("101", "Policy number and date of birth do not match"));
        }
        if (c.has("_password") && !c.get("_password").isJsonNull()) {
            return json(status("102", "This policy holder is already registered"));
        }
        String pwd = str(req, "userPwd");
        if (pwd == null || pwd.isEmpty()) {
            return json(status("104", "Password is required"));
        }
        c.addProperty("_password", pwd);
        JsonObject o = status(OK, "Registration successful");
        o.addProperty("id", str(c, "clientId"));
        return json(o);
    }

    private static Reply changeClientPassword(JsonObject req) {
        JsonObject c = find("clients", "clientId", str(req, "clientId"));
        if (c == null) {
            return json(status("101", "Unknown client"));
        }
        if (!eq(c, "_password", str(req, "oldPassword"))) {
            return json(status("102", "Old password does not match"));
        }
        c.addProperty("_password", str(req, "userPwd"));
        return json(status(OK, "Password changed successfully"));
    }

    /**
     * The policyholder's details, with the count and totals of the policyholder's policies.
     */
    private static Reply clientDetail(JsonObject req) {
        JsonObject c = find("clients", "clientId", str(req, "ClientId"));
        if (c == null) {
            return error(404, "Unknown client");
        }
        JsonObject o = status(OK, "Success");
        merge(o, publicCopy(c).getAsJsonObject());
        JsonArray mine = policies(p -> eq(p, "policyHolderId", str(c, "clientId")));
        double premium = 0;
        double sum = 0;
        for (JsonObject p : objects(mine)) {
            premium += num(str(p, "premium"));
            sum += num(str(p, "sumAssured"));
        }
        o.addProperty("policyCount", String.valueOf(mine.size()));
        o.addProperty("totalPremium", amount(premium));
        o.addProperty("totalSumAssured", amount(sum));
        // SummaryModel (UserInfoActivity) shows a title and a value.
        o.addProperty("title", str(c, "firstName") + " " + str(c, "lastName"));
        o.addProperty("value", mine.size() + " policies, sum assured " + amount(sum));
        return json(o);
    }

    private static Reply policiesSummary(JsonObject req) {
        String code = str(req, "agentCode");
        LocalDate from = date(str(req, "fromDate"));
        LocalDate to = date(str(req, "toDate"));
        return json(agentPolicies(p -> eq(p, "agentCode", code) && within(date(str(p, "_issueDate")), from, to)));
    }

    /**
     * Two callers share this endpoint: a due request (agentId and dates) gets the agent's policies
     * due within the dates; agent credentials (agentCode) get the downline's policies whose due date
     * has passed. Rows carry the policy's fields and the due item's.
     */
    private static Reply renewalPending(JsonObject req) {
        LocalDate today = LocalDate.now();
        List<String> agents = new ArrayList<>();
        Test due;
        if (req.has("agentId")) {
            agents.add(str(req, "agentId"));
            LocalDate from = date(str(req, "fromDate"));
            LocalDate to = date(str(req, "toDate"));
            due = p -> within(date(str(p, "_dueDate")), from, to);
        } else {
            for (JsonObject d : downline(str(req, "agentCode"))) {
                agents.add(str(d, "agentCode"));
            }
            due = p -> date(str(p, "_dueDate")) != null && date(str(p, "_dueDate")).isBefore(today);
        }
        double feePerDay = num(str(state, "lateFeePerDay"));
        JsonArray out = new JsonArray();
        for (JsonObject p : objects(list("policies"))) {
            if (!agents.contains(str(p, "agentCode")) || !due.of(p)) {
                continue;
            }
            LocalDate dueDate = date(str(p, "_dueDate"));
            long days = Math.max(0, ChronoUnit.DAYS.between(dueDate, today));
            JsonObject client = find("clients", "clientId", str(p, "policyHolderId"));
            JsonObject row = publicCopy(p).getAsJsonObject();
            row.addProperty("policyNumber", str(p, "policyNo"));
            row.addProperty("clientId", str(p, "policyHolderId"));
            row.addProperty("renewalDeadlineDate", dueDate.toString());
            row.addProperty("MobileNo", client == null ? "" : str(client, "mobile"));
            row.addProperty("productName", str(p, "planName"));
            row.addProperty("premiumAmount", str(p, "premium"));
            row.addProperty("installment", String.valueOf((int) num(str(p, "_paidInstallments")) + 1));
            row.addProperty("lateFee", amount(days * feePerDay));
            row.addProperty("dayselapsedsincelastduedate", String.valueOf(days));
            out.add(row);
        }
        return json(out);
    }

    // ---- online proposals (garvevan) ----

    /** Stores a KYC proposal as pending; the app sends the agent's code as branchCode. */
    private static Reply bulkRegistration(JsonObject req) {
        String agentCode = str(req, "branchCode");
        if (agent(agentCode) == null) {
            return json(status("101", "Unknown agent code"));
        }
        if (str(req, "firstName") == null || str(req, "firstName").isEmpty()) {
            return json(status("102", "Proposer's name is required"));
        }
        JsonObject plan = find("plans", "id", str(req, "planChildId"));
        if (plan == null) {
            return json(status("103", "Unknown plan"));
        }
        JsonArray proposals = list("proposals");
        int n = proposals.size() + 1;
        JsonObject p = new JsonObject();
        p.addProperty("registerNo", String.format("ONL-%04d", n));
        p.addProperty("clientNo", String.format("NEW-%04d", n));
        p.addProperty("createdDate", LocalDate.now().toString());
        p.addProperty("fullName", fullName(req));
        p.addProperty("planName", str(plan, "title"));
        p.addProperty("premium", str(req, "premium") == null ? "" : str(req, "premium"));
        p.addProperty("applicationStatus", "Pending");
        p.addProperty("paymentStatus", "Not payable");
        p.addProperty("_agentCode", agentCode);
        p.add("_request", req);
        proposals.add(p);
        JsonObject o = status(OK, "Policy registered successfully");
        o.addProperty("id", str(p, "registerNo"));
        return json(o);
    }

    private static Reply proposalsOf(JsonObject req) {
        String user = str(req, "userName");
        String search = str(req, "search") == null ? "" : str(req, "search").toLowerCase();
        int start = (int) num(str(req, "displayStart"));
        int length = (int) num(str(req, "displayLength"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : objects(list("proposals"))) {
            if (eq(p, "_agentCode", user) && (search.isEmpty()
                    || str(p, "fullName").toLowerCase().contains(search)
                    || str(p, "registerNo").toLowerCase().contains(search))) {
                rows.add(p);
            }
        }
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, start); i < rows.size() && (length < 0 || i < start + length); i++) {
            out.add(publicCopy(rows.get(i)));
        }
        return json(out);
    }

    private static Reply forward(String registerNo) {
        JsonObject p = find("proposals", "registerNo", registerNo);
        if (p == null) {
            return json(status("101", "No online policy " + registerNo));
        }
        if (!eq(p, "applicationStatus", "Pending")) {
            return json(status("102", "Only a pending policy can be forwarded"));
        }
        p.addProperty("applicationStatus", "Forwarded");
        p.addProperty("paymentStatus", "Payable");
        return json(status(OK, "Forwarded"));
    }

    private static Reply pay(String registerNo, String user) {
        JsonObject p = find("proposals", "registerNo", registerNo);
        if (p == null) {
            return json(status("101", "No online policy " + registerNo));
        }
        if (!eq(p, "_agentCode", user)) {
            return json(status("103", "This online policy belongs to another agent"));
        }
        if (!eq(p, "paymentStatus", "Payable")) {
            return json(status("102", "This online policy is not payable"));
        }
        p.addProperty("paymentStatus", "Paid");
        JsonObject o = status(OK, "Paid");
        o.addProperty("id", registerNo);
        return json(o);
    }

    // ---- the web login page ----

    private static Reply web(String name, String method, String body) {
        if (name.isEmpty() && "GET".equals(method)) {
            return page("Agent login", "");
        }
        if (name.equals("login") && "POST".equals(method)) {
            Map<String, String> f = form(body);
            JsonObject a = agent(f.get("agentCode"));
            if (a == null || !eq(a, "_password", f.get("password"))) {
                return page("Agent login", "<p class=\"error\">Invalid agent code or password</p>");
            }
            return new Reply(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><title>Welcome</title></head>"
                    + "<body><h1>Welcome, " + html(fullName(a)) + "</h1><p>Agent code: " + html(str(a, "agentCode"))
                    + "</p><p>Branch: " + html(str(a, "branch")) + "</p><p>Credit limit: "
                    + html(str(a, "creditLimit")) + "</p><a href=\"./\">Log out</a></body></html>");
        }
        return new Reply(404, "text/html; charset=utf-8", "<!DOCTYPE html><html><body>Not found</body></html>");
    }

    private static Reply page(String title, String message) {
        return new Reply(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><title>" + title
                + "</title></head><body><h1>" + title + "</h1>" + message
                + "<form method=\"post\" action=\"login\">"
                + "<label>Agent code <input name=\"agentCode\"></label>"
                + "<label>Password <input name=\"password\" type=\"password\"></label>"
                + "<button type=\"submit\">Log in</button></form></body></html>");
    }

    private static String html(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- helpers ----

    private static JsonObject status(String code, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", code);
        o.addProperty("responseDescription", description);
        return o;
    }

    private static JsonArray list(String key) {
        if (!state.has(key)) {
            state.add(key, new JsonArray());
        }
        return state.getAsJsonArray(key);
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject find(String listKey, String key, String value) {
        for (JsonObject o : objects(list(listKey))) {
            if (eq(o, key, value)) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject obj(String body) {
        JsonElement e = body.isEmpty() ? null : new JsonParser().parse(body);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean eq(JsonObject o, String key, String value) {
        return value != null && value.equals(str(o, key));
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            into.add(e.getKey(), e.getValue());
        }
    }

    /** A deep copy without the server's own "_" fields. */
    private static JsonElement publicCopy(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return new JsonObject();
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(publicCopy(x));
            }
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                if (!x.getKey().startsWith("_")) {
                    out.add(x.getKey(), publicCopy(x.getValue()));
                }
            }
            return out;
        }
        return e.deepCopy();
    }

    private static double num(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String amount(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format("%.2f", d);
    }

    /**
     * Reads year-month-day or day-month-year, with -, / or . between (spaces allowed); null when it
     * is neither.
     */
    private static LocalDate date(String s) {
        if (s == null) {
            return null;
        }
        Matcher m = DATE.matcher(s.trim());
        if (!m.find()) {
            return null;
        }
        try {
            int a = Integer.parseInt(m.group(1));
            int b = Integer.parseInt(m.group(2));
            int c = Integer.parseInt(m.group(3));
            return m.group(1).length() == 4 ? LocalDate.of(a, b, c) : LocalDate.of(c, b, a);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean within(LocalDate d, LocalDate from, LocalDate to) {
        return d != null && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
                out.put(k, v);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return out;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
