/*
 * Stands in for the MITT backend: the PHP endpoints the app calls at https://<host>/<path> on its *.example hosts
 * (backend.example/mitt_apps/getter/*.php, notify-server.example/mitt_apps/fcm/*.php, ...). The app sends a request
 * for https://<host>/<path> to <this server>/<host>/<path> when the system property mitt.server is set.
 *
 * It keeps tables of records in memory, loaded from a JSON seed {"<table>": [{row}, ...], ...}, and answers each
 * endpoint by its rule. Rules are read at start from every stubs/backend/rules/*.json (one file per role issue), each
 * {"<host>/<path>": rule or [rule, ...]}; of several rules the first whose where-fields the request all carries
 * answers, else the last. A request field is a form field (body or query string) or a key of a JSON body. A rule:
 *   "do":     one | list | count | insert | update | put (update, or insert if none) | delete | file
 *   "table":  the table;  "where": ["col", "col=field", "col?"]  rows whose col equals the request field ("?": only
 *             when sent; "col1|col2=field": either column);  "match": {"col": "value"}  rows whose col equals a value
 *   "each":   a request field holding a list (JSON array, or text cut at "split"): the rule runs once per element, with
 *             the element's keys (or the element itself under the field's name) over the other request fields; the
 *             results join: one: the first found | list: all rows | insert: [ids] | others: the sum;
 *             "field.sub": once per element of each element's list sub;  "only": {"field": value}  only the elements
 *             whose fields have these values
 *   "when":   {"field": "value"}  of several rules, this one answers only requests whose field has that value
 *   "also":   [rule, ...]  further rules (other tables) run on the same request once this one succeeded
 *   "with":   {"name": rule}  further reads whose results fill "$name" in the answer
 *   "show":   {"key": "col"}  rows answered as just these keys, each with its column's value
 *   "hide":   columns left out of answered rows;  "limit": list page size when the request sends no limit
 *             (the request's offset is the first row; "paged": true  the offset counts pages of limit rows)
 *   "counts": {"name": {"col": "value" | "@today" | "@yesterday" | "@week" | "@month"}}  count: one count per name
 *   "per_day": ["name", ...]  these counts divided by the days of this month so far (of "@month" counts: per day)
 *   "km":     {"name": ["lat col", "lng col", "lat field", "lng field"]}  one: the distance in km from the row's position
 *             to the request's, "$name" in the answer (0 where either is not given)
 *   "set":    ["col", "col=field"] or "*" (all fields): columns written;  "id": insert numbers this column (max + 1)
 *   "values": {"col": value}  columns written with a fixed value (a status the endpoint moves a row to)
 *   "file":   bytes served, relative to stubs/backend;  "none": message of the failed answer when nothing matched
 *   "failed": Status of the failed answer (default "failed")
 *   "answer": the envelope, default {"Status":"success","Result":"$result"}; "$result" and "$<count name>" are
 *             replaced. Result is: one row | rows | number of rows, or [{counts}] | insert: the id | rows written.
 * Failed: {"Status":"failed","Result":"<none>"} (one, list with "none", update, delete). No rule: 404.
 * By hand: java -cp target/classes:<gson jar> backend.BackendStub <port> <seed file>
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public class BackendStub {

    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .serializeNulls().create();

    private final Path dir;
    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> rules = new TreeMap<>();
    private HttpServer server;

    private BackendStub(Path dir, String seedJson) throws IOException {
        this.dir = dir;
        Map<String, List<Map<String, Object>>> seed = GSON.fromJson(seedJson,
                new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
        if (seed != null) {
            tables.putAll(seed);
        }
        List<Path> files = new ArrayList<>();
        try (DirectoryStream<Path> stream = Files.newDirectoryStream(dir.resolve("rules"), "*.json")) {
            stream.forEach(files::add);
        }
        Collections.sort(files);
        for (Path file : files) {
            Map<String, Object> map = GSON.fromJson(Files.readString(file), new TypeToken<Map<String, Object>>() { }.getType());
            for (Map.Entry<String, Object> e : map.entrySet()) {
                List<Map<String, Object>> alternatives = new ArrayList<>();
                if (e.getValue() instanceof List) {
                    for (Object rule : (List<?>) e.getValue()) {
                        alternatives.add(cast(rule));
                    }
                } else {
                    alternatives.add(cast(e.getValue()));
                }
                if (rules.put(e.getKey(), alternatives) != null) {
                    throw new IllegalStateException("Two rules for " + e.getKey() + " (" + file + ")");
                }
            }
        }
    }

    /** Starts the stand-in on 127.0.0.1 (port 0: a free port) with the tables of seedJson. */
    public static BackendStub start(int port, String seedJson) throws IOException {
        BackendStub stub = new BackendStub(home(), seedJson);
        stub.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        stub.server.createContext("/", stub::handle);
        stub.server.start();
        return stub;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The live rows of a table. */
    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendStub stub = start(Integer.parseInt(args[0]), Files.readString(Paths.get(args[1])));
        System.out.println("Backend stand-in at " + stub.url() + " (Ctrl-C stops it)");
    }

    private static Path home() {
        Path path = Paths.get("stubs", "backend");
        if (Files.isDirectory(path.resolve("rules"))) {
            return path;
        }
        try {
            Path p = Paths.get(BackendStub.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; p != null; p = p.getParent()) {
                if (Files.isDirectory(p.resolve("stubs/backend/rules"))) {
                    return p.resolve("stubs/backend");
                }
            }
        } catch (Exception ignored) {
            // no code source: only the working directory counts
        }
        throw new IllegalStateException("stubs/backend/rules not found from " + Paths.get("").toAbsolutePath());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            List<Map<String, Object>> alternatives = rules.get(exchange.getRequestURI().getPath().substring(1));
            if (alternatives == null) {
                send(exchange, 404, "text/plain", ("No rule for " + exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, Object> request = readRequest(exchange);
            Map<String, Object> rule = alternatives.get(alternatives.size() - 1);
            for (Map<String, Object> alternative : alternatives) {
                if (carriesWhereFields(alternative, request) && meetsWhen(alternative, request)) {
                    rule = alternative;
                    break;
                }
            }
            if ("file".equals(rule.get("do"))) {
                Path file = dir.resolve((String) rule.get("file"));
                String type = file.toString().endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
                send(exchange, 200, type, Files.readAllBytes(file));
                return;
            }
            Object answer;
            synchronized (this) {
                answer = answer(rule, request);
            }
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object answer(Map<String, Object> rule, Map<String, Object> request) {
        Map<String, Object> vars = new LinkedHashMap<>();
        Object result = outcome(rule, request, vars);
        if (result != null && rule.containsKey("also")) {
            for (Object also : (List<?>) rule.get("also")) {
                outcome(cast(also), request, new LinkedHashMap<>());
            }
        }
        if (result != null && rule.containsKey("with")) {
            for (Map.Entry<String, Object> e : cast(rule.get("with")).entrySet()) {
                Object more = outcome(cast(e.getValue()), request, new LinkedHashMap<>());
                vars.put(e.getKey(), more != null ? more : new ArrayList<>());
            }
        }
        if (result == null) {
            Map<String, Object> failed = new LinkedHashMap<>();
            failed.put("Status", rule.containsKey("failed") ? rule.get("failed") : "failed");
            failed.put("Result", rule.containsKey("none") ? rule.get("none") : "No data found");
            return failed;
        }
        vars.put("result", result);
        Object template = rule.containsKey("answer") ? rule.get("answer") : GSON.fromJson("{\"Status\":\"success\",\"Result\":\"$result\"}", Object.class);
        return fill(template, vars);
    }

    /** The rule's result, once per element of its "each" field and joined, or once for the request. */
    private Object outcome(Map<String, Object> rule, Map<String, Object> request, Map<String, Object> vars) {
        if (!rule.containsKey("each")) {
            return result(rule, request, vars);
        }
        Object result = null;
        for (Map<String, Object> element : elements(rule, request)) {
            if (!rule.containsKey("only") || matcher(cast(rule.get("only"))).test(element)) {
                result = join((String) rule.get("do"), result, result(rule, element, vars));
            }
        }
        return result;
    }

    /** The request once per element of the rule's "each" field. */
    private static List<Map<String, Object>> elements(Map<String, Object> rule, Map<String, Object> request) {
        String path = (String) rule.get("each");
        String field = path.split("\\.", 2)[0];
        Object value = request.get(field);
        List<?> list;
        if (value instanceof List) {
            list = (List<?>) value;
        } else if (!sent(value)) {
            list = Collections.emptyList();
        } else {
            list = rule.containsKey("split") ? Arrays.asList(text(value).split(Pattern.quote((String) rule.get("split"))))
                    : Collections.singletonList(value);
        }
        List<Map<String, Object>> elements = new ArrayList<>();
        for (Object item : list) {
            Map<String, Object> element = new LinkedHashMap<>(request);
            element.remove(field);
            if (item instanceof Map) {
                element.putAll(cast(item));
            } else {
                element.put(field, item instanceof String ? ((String) item).trim() : item);
            }
            elements.add(element);
        }
        if (!field.equals(path)) {
            Map<String, Object> inner = Collections.singletonMap("each", path.substring(field.length() + 1));
            List<Map<String, Object>> nested = new ArrayList<>();
            for (Map<String, Object> element : elements) {
                nested.addAll(elements(inner, element));
            }
            return nested;
        }
        return elements;
    }

    private static boolean meetsWhen(Map<String, Object> rule, Map<String, Object> request) {
        if (rule.containsKey("when")) {
            for (Map.Entry<String, Object> e : cast(rule.get("when")).entrySet()) {
                if (!text(e.getValue()).equals(text(request.get(e.getKey())))) {
                    return false;
                }
            }
        }
        return true;
    }

    /** The results of one rule for several elements, joined. */
    @SuppressWarnings("unchecked")
    private static Object join(String kind, Object joined, Object result) {
        if ("insert".equals(kind)) {
            List<Object> ids = joined == null ? new ArrayList<>() : (List<Object>) joined;
            ids.add(result);
            return ids;
        }
        if (joined == null || result == null) {
            return joined == null ? result : joined;
        }
        if ("one".equals(kind)) {
            return joined;
        }
        if (joined instanceof List) {
            List<Object> all = new ArrayList<>((List<Object>) joined);
            all.addAll((List<Object>) result);
            return all;
        }
        return number(joined, 0) + number(result, 0);
    }

    private Object result(Map<String, Object> rule, Map<String, Object> request, Map<String, Object> vars) {
        String kind = (String) rule.get("do");
        List<Map<String, Object>> table = table((String) rule.get("table"));
        List<Map<String, Object>> rows = select(table, rule, request);
        Object result = null;
        switch (kind) {
            case "one":
                result = rows.isEmpty() ? null : shown(rows.get(0), rule);
                if (result != null && rule.containsKey("km")) {
                    Map<String, Object> found = rows.get(0);
                    for (Map.Entry<String, Object> e : cast(rule.get("km")).entrySet()) {
                        List<?> c = (List<?>) e.getValue();
                        vars.put(e.getKey(), km(found.get(c.get(0)), found.get(c.get(1)), request.get(c.get(2)), request.get(c.get(3))));
                    }
                }
                break;
            case "list":
                int limit = (int) number(request.get("limit"), 0);
                if (limit <= 0) {
                    limit = (int) number(rule.get("limit"), Integer.MAX_VALUE);
                }
                int offset = (int) Math.min(number(request.get("offset"), 0) * (Boolean.TRUE.equals(rule.get("paged")) ? limit : 1), Integer.MAX_VALUE);
                List<Object> list = new ArrayList<>();
                for (int i = Math.max(offset, 0); i < rows.size() && list.size() < limit; i++) {
                    list.add(shown(rows.get(i), rule));
                }
                result = list.isEmpty() && rule.containsKey("none") ? null : list;
                break;
            case "count":
                if (rule.containsKey("counts")) {
                    Map<String, Object> counts = new LinkedHashMap<>();
                    List<?> perDay = rule.containsKey("per_day") ? (List<?>) rule.get("per_day") : Collections.emptyList();
                    for (Map.Entry<String, Object> e : cast(rule.get("counts")).entrySet()) {
                        Predicate<Map<String, Object>> test = matcher(cast(e.getValue()));
                        long count = rows.stream().filter(test).count();
                        counts.put(e.getKey(), perDay.contains(e.getKey()) ? (Object) ((double) count / LocalDate.now().getDayOfMonth()) : count);
                    }
                    vars.putAll(counts);
                    result = Collections.singletonList(counts);
                } else {
                    result = rows.size();
                }
                break;
            case "insert":
                Map<String, Object> row = new LinkedHashMap<>();
                write(row, table, rule, request);
                String id = (String) rule.get("id");
                if (id != null) {
                    long next = 1;
                    for (Map<String, Object> r : table) {
                        next = Math.max(next, number(r.get(id), 0) + 1);
                    }
                    row.put(id, next);
                }
                table.add(row);
                result = id != null ? row.get(id) : 1;
                break;
            case "put":
                if (rows.isEmpty()) {
                    Map<String, Object> added = new LinkedHashMap<>();
                    write(added, table, Collections.singletonMap("set", rule.get("where")), request);
                    write(added, table, rule, request);
                    table.add(added);
                    result = 1;
                    break;
                }
                // falls through: update the rows found
            case "update":
                for (Map<String, Object> r : rows) {
                    write(r, table, rule, request);
                }
                result = rows.isEmpty() ? null : rows.size();
                break;
            case "delete":
                Set<Map<String, Object>> gone = Collections.newSetFromMap(new IdentityHashMap<>());
                gone.addAll(rows);
                table.removeIf(gone::contains);
                result = rows.isEmpty() ? null : rows.size();
                break;
            default:
                throw new IllegalArgumentException("Unknown rule kind " + kind);
        }
        return result;
    }

    /** The rows of table that the rule's where and match select for this request. */
    private static List<Map<String, Object>> select(List<Map<String, Object>> table, Map<String, Object> rule, Map<String, Object> request) {
        Map<String, Object> conditions = new LinkedHashMap<>();
        if (rule.containsKey("where")) {
            for (Object entry : (List<?>) rule.get("where")) {
                String spec = (String) entry;
                boolean optional = spec.endsWith("?");
                String[] colField = (optional ? spec.substring(0, spec.length() - 1) : spec).split("=", 2);
                Object value = request.get(colField[colField.length - 1]);
                if (!sent(value)) {
                    if (optional) {
                        continue;
                    }
                    return new ArrayList<>();
                }
                conditions.put(colField[0], text(value));
            }
        }
        if (rule.containsKey("match")) {
            conditions.putAll(cast(rule.get("match")));
        }
        Predicate<Map<String, Object>> test = matcher(conditions);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : table) {
            if (test.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static Predicate<Map<String, Object>> matcher(Map<String, Object> conditions) {
        return row -> {
            for (Map.Entry<String, Object> c : conditions.entrySet()) {
                String want = text(c.getValue());
                boolean found = false;
                for (String column : c.getKey().split("\\|")) {
                    Object cell = row.get(column);
                    found |= want.startsWith("@") ? inWindow(cell, want) : want.equals(text(cell));
                }
                if (!found) {
                    return false;
                }
            }
            return true;
        };
    }

    /** Whether a date cell (yyyy-MM-dd...) lies in the window @today, @yesterday, @week (since Monday) or @month. */
    private static boolean inWindow(Object cell, String window) {
        String s = text(cell);
        if (s.length() < 10) {
            return false;
        }
        LocalDate date;
        try {
            date = LocalDate.parse(s.substring(0, 10));
        } catch (RuntimeException e) {
            return false;
        }
        LocalDate today = LocalDate.now();
        switch (window) {
            case "@today":
                return date.equals(today);
            case "@yesterday":
                return date.equals(today.minusDays(1));
            case "@week":
                return !date.isBefore(today.with(DayOfWeek.MONDAY)) && !date.isAfter(today);
            case "@month":
                return date.getYear() == today.getYear() && date.getMonth() == today.getMonth();
            default:
                throw new IllegalArgumentException("Unknown date window " + window);
        }
    }

    /** The distance in km between two positions (haversine); 0 where one is not given. */
    private static double km(Object lat1, Object lng1, Object lat2, Object lng2) {
        if (!sent(lat1) || !sent(lng1) || !sent(lat2) || !sent(lng2)) {
            return 0;
        }
        double phi1 = Math.toRadians(Double.parseDouble(text(lat1)));
        double phi2 = Math.toRadians(Double.parseDouble(text(lat2)));
        double dLambda = Math.toRadians(Double.parseDouble(text(lng2)) - Double.parseDouble(text(lng1)));
        double h = Math.pow(Math.sin((phi2 - phi1) / 2), 2) + Math.cos(phi1) * Math.cos(phi2) * Math.pow(Math.sin(dLambda / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static boolean carriesWhereFields(Map<String, Object> rule, Map<String, Object> request) {
        if (rule.containsKey("where")) {
            for (Object entry : (List<?>) rule.get("where")) {
                String spec = (String) entry;
                if (!spec.endsWith("?") && !sent(request.get(spec.substring(spec.indexOf('=') + 1)))) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Writes the rule's "set" columns from the request into row, as numbers where the table holds numbers. */
    private static void write(Map<String, Object> row, List<Map<String, Object>> table, Map<String, Object> rule, Map<String, Object> request) {
        Object set = rule.get("set");
        Map<String, String> columns = new LinkedHashMap<>();
        if ("*".equals(set)) {
            for (String field : request.keySet()) {
                columns.put(field, field);
            }
        } else if (set != null) {
            for (Object entry : (List<?>) set) {
                String spec = ((String) entry).replace("?", "");
                String[] colField = spec.split("=", 2);
                columns.put(colField[0], colField[colField.length - 1]);
            }
        }
        for (Map.Entry<String, String> c : columns.entrySet()) {
            if (!request.containsKey(c.getValue())) {
                continue;
            }
            Object value = request.get(c.getValue());
            if (value instanceof String && isNumericColumn(table, row, c.getKey())) {
                try {
                    value = ((String) value).contains(".") ? (Object) Double.parseDouble((String) value) : (Object) Long.parseLong((String) value);
                } catch (NumberFormatException e) {
                    // keeps the text
                }
            }
            row.put(c.getKey(), value);
        }
        if (rule.containsKey("values")) {
            row.putAll(cast(rule.get("values")));
        }
    }

    private static boolean isNumericColumn(List<Map<String, Object>> table, Map<String, Object> row, String column) {
        if (row.get(column) instanceof Number) {
            return true;
        }
        for (Map<String, Object> r : table) {
            if (r.get(column) instanceof Number) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> shown(Map<String, Object> row, Map<String, Object> rule) {
        if (rule.containsKey("show")) {
            Map<String, Object> shown = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : cast(rule.get("show")).entrySet()) {
                shown.put(e.getKey(), row.get((String) e.getValue()));
            }
            return shown;
        }
        Map<String, Object> copy = new LinkedHashMap<>(row);
        if (rule.containsKey("hide")) {
            for (Object column : (List<?>) rule.get("hide")) {
                copy.remove(column);
            }
        }
        return copy;
    }

    /** The template with each "$name" string replaced by vars' value. */
    private static Object fill(Object template, Map<String, Object> vars) {
        if (template instanceof String && ((String) template).startsWith("$") && vars.containsKey(((String) template).substring(1))) {
            return vars.get(((String) template).substring(1));
        }
        if (template instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : cast(template).entrySet()) {
                map.put(e.getKey(), fill(e.getValue(), vars));
            }
            return map;
        }
        if (template instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object o : (List<?>) template) {
                list.add(fill(o, vars));
            }
            return list;
        }
        return template;
    }

    /** Form fields of the query string and body, or the keys of a JSON body. */
    private static Map<String, Object> readRequest(HttpExchange exchange) throws IOException {
        Map<String, Object> fields = new LinkedHashMap<>();
        readForm(exchange.getRequestURI().getRawQuery(), fields);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            Map<String, Object> json = GSON.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
            fields.putAll(json);
        } else {
            readForm(body, fields);
        }
        return fields;
    }

    private static void readForm(String form, Map<String, Object> fields) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Sent: present and not empty; android.net.Uri.Builder writes a null value as "null". */
    private static boolean sent(Object value) {
        return value != null && !"".equals(value) && !"null".equals(value);
    }

    /** A value as text; whole numbers without ".0", so 1, 1.0 and "1" match. */
    private static String text(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return value instanceof String ? (String) value : value == null ? "" : GSON.toJson(value);
    }

    private static long number(Object value, long otherwise) {
        try {
            return value == null ? otherwise : (long) Double.parseDouble(text(value));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object map) {
        return (Map<String, Object>) map;
    }
}
