// Stands in for the app's backend (RetrofitInit's server, which can't be had here): a small HTTP
// server on this machine's loopback address, JDK only, doing the work of Retrofit/APIInterface's
// three calls and serving the stored pictures.
//
// Start (README, start.sh):   java stubs/backend/backend/BackendServer.java <port> <dataDir>
//   port 0 takes a free port; the first line printed names the address. The app is pointed at it
//   with the system property gardeshgar.backend=<that address> (Utils/Constant reads it once).
//
// In tests: the pom registers com.quanovia.gardeshgarnew.BackendForTestRun with surefire, which
//   calls BackendServer.forTests() before the first test, so every test run already has its own
//   stand-in (free port, fresh data folder) and the app points at it. A test that wants its
//   address calls BackendServer.forTests() (it starts nothing again) and finds the data folder in
//   System.getProperty("gardeshgar.backend.data"). Tests may also start more with
//   BackendServer.start(0, folder) and talk to them over HTTP, but the app stays pointed at the
//   run's one: Constant and RetrofitInit read the setting once.
//
// Calls (paths under the address):
//   GET  upload/navard/allPlace.json?page=p  {"total": n, "from": f, "to": t, "data": [places f to t]},
//                                     ten a page (f = 10p - 9, 1-based; no page: the first)
//   POST upload/navard/place/store    form fields of APIInterface.post; stores a new place with the
//                                     next id and answers {"response": "..."}
//   POST upload/navard/place/picture  multipart: "id" (a place id) and a file part; stores the file
//                                     in images/ and adds it to that place's pictures; 404 when
//                                     there is no such place
//   GET  api/image/<name>             a stored picture
//
// Data folder: places.json (the places, as allPlace.json lists them, each with its id; read and
// written on every call, so it may be edited or seeded by hand) and images/ (the pictures).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Each instance owns one HttpServer and one data folder. Every handler runs through answer, which
 * holds the instance's lock, so the read, change and rewrite of places.json by one call never
 * interleaves with another's.
 */
public final class BackendServer {

    public static final String PROPERTY = "gardeshgar.backend";
    public static final String DATA_PROPERTY = "gardeshgar.backend.data";
    private static final String API = "/upload/navard/";
    /**
     * HttpServer routes by path prefix, so every path under this one reaches image, which takes
     * the rest of the path as the file name.
     */
    private static final String IMAGES = "/api/image/";
    /**
     * Stored as text from the first value sent under each name, or as null when the form lacks the
     * field.
     */
    private static final String[] FORM_TEXT = {"title", "phone", "address", "english_title", "code_posti", "fax",
            "mobile", "body", "web", "email", "instagram", "soroush"};
    /**
     * Parsed as long, with absent fields stored as 0; a non-numeric value throws
     * NumberFormatException, which answer turns into a 400.
     */
    private static final String[] FORM_IDS = {"tbl_city_id", "tbl_user_id", "tbl_country_id", "tbl_ostan_id"};

    private final HttpServer server;
    private final Path places;
    private final Path images;

    /**
     * The images folder, and the data folder with it, is created at once so the first picture can
     * be written; places.json appears only on the first save.
     */
    private BackendServer(HttpServer server, Path data) throws IOException {
        this.server = server;
        places = data.resolve("places.json");
        images = data.resolve("images");
        Files.createDirectories(images);
    }

    public static void main(String[] args) throws IOException {
        // With no arguments this uses port 8080 and the folder backend-data under the working
        // directory; a non-numeric port throws before anything starts.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "backend-data");
        BackendServer backend = start(port, data);
        // main returns right after printing; the server keeps the JVM running on its own
        // dispatcher thread until the process is killed.
        System.out.println("BackendServer at " + backend.url() + " with data in " + data.toAbsolutePath());
    }

    /** Starts a stand-in on 127.0.0.1 (port 0: a free one) keeping its data in the folder data. */
    public static BackendServer start(int port, Path data) throws IOException {
        // The socket is bound to the loopback address only; backlog 0 leaves the queue length to
        // the system default.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer backend = new BackendServer(http, data);
        // Each context accepts one HTTP method and wraps its handler in answer, which checks the
        // method, takes the lock and writes the Reply.
        http.createContext(API + "allPlace.json", ex -> backend.answer(ex, "GET", backend::allPlaces));
        http.createContext(API + "place/store", ex -> backend.answer(ex, "POST", backend::store));
        http.createContext(API + "place/picture", ex -> backend.answer(ex, "POST", backend::picture));
        http.createContext(IMAGES, ex -> backend.answer(ex, "GET", backend::image));
        http.start();
        return backend;
    }

    /** The test run's stand-in: started on the first call (free port, temporary data folder). */
    public static synchronized String forTests() throws IOException {
        // The system property doubles as the "already started" flag. If gardeshgar.backend was set
        // beforehand, for example on the command line, nothing is started, that address is
        // returned and gardeshgar.backend.data stays unset.
        if (System.getProperty(PROPERTY) == null) {
            Path data = Files.createTempDirectory("gardeshgar-backend");
            // The temporary folder is removed when the JVM exits, so each run starts with no
            // places and no pictures.
            Runtime.getRuntime().addShutdownHook(new Thread(() -> delete(data)));
            // The data folder is published before the address, so a caller that sees the address
            // set also finds the folder.
            System.setProperty(DATA_PROPERTY, data.toString());
            System.setProperty(PROPERTY, start(0, data).url());
        }
        return System.getProperty(PROPERTY);
    }

    /** The address the app is pointed at, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        // Zero delay: exchanges still in progress are not waited for.
        server.stop(0);
    }

    /**
     * A handler that reads the request and builds the whole answer in memory; answer alone writes
     * to the exchange.
     */
    private interface Call {
        Reply run(HttpExchange exchange) throws IOException;
    }

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        /**
         * The body is the Json.write text encoded as UTF-8, matching the charset named in the
         * type.
         */
        static Reply json(int status, Object value) {
            return new Reply(status, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
        }

        /**
         * Every status message, including the errors, has the same shape: an object with the
         * single key "response".
         */
        static Reply response(int status, String text) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("response", text);
            return json(status, body);
        }
    }

    private void answer(HttpExchange exchange, String method, Call call) throws IOException {
        Reply reply;
        try {
            // A wrong method gets a 405 and never reaches the handler, so it can't touch the data
            // folder.
            if (!exchange.getRequestMethod().equals(method)) {
                reply = Reply.response(405, "use " + method);
            } else {
                // The lock is on this instance. Two stores at once would otherwise both read the
                // same places.json, and the second write would drop the first place.
                synchronized (this) {
                    reply = call.run(exchange);
                }
            }
        } catch (RuntimeException e) {
            // Bad JSON in places.json, a non-numeric form field or a malformed id all surface as
            // RuntimeExceptions and come back as a 400 carrying the message; String.valueOf turns
            // a null message into "null".
            reply = Reply.response(400, String.valueOf(e.getMessage()));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        // HttpExchange reads length -1 as "no body" and 0 as chunked, so an empty body, such as a
        // zero-byte picture, must be sent as -1.
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        // Closing the response stream ends the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply allPlaces(HttpExchange exchange) throws IOException {
        List<Object> all = load();
        String query = exchange.getRequestURI().getQuery();
        // Only a query that is exactly "page=<digits>" picks a page; any other query, or none,
        // gives the first. For page=3 with 25 places: from = 20, to = min(30, 25) = 25, so the
        // reply says from 21, to 25 and holds the places at indices 20 to 24.
        int from = query != null && query.matches("page=\\d+") ? (Integer.parseInt(query.substring(5)) - 1) * 10 : 0;
        int to = Math.min(from + 10, all.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", all.size());
        page.put("from", from + 1);
        page.put("to", to);
        // Past the end the range collapses instead of throwing. For page=5 with 25 places, from =
        // 40 and to = 25, so data is empty while the reply still says from 41, to 25.
        page.put("data", all.subList(Math.min(from, to), to));
        return Reply.json(200, page);
    }

    @SuppressWarnings("unchecked")
    private Reply store(HttpExchange exchange) throws IOException {
        Map<String, List<String>> form = new LinkedHashMap<>();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        // The urlencoded body is parsed by hand. Repeated keys keep all their values in order,
        // which subcats needs; a pair without '=' counts as that key with an empty value, and
        // URLDecoder turns '+' into a space.
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            form.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        List<Object> all = load();
        long id = 1;
        // The new id is one more than the largest stored id, and never less than 1: ids 1, 4 and 2
        // give 5, and gaps are never reused. An id that isn't a number throws ClassCastException,
        // which answer turns into a 400.
        for (Object place : all) id = Math.max(id, ((Number) ((Map<String, Object>) place).get("id")).longValue() + 1);
        Map<String, Object> place = new LinkedHashMap<>();
        place.put("id", id);
        for (String field : FORM_TEXT) place.put(field, form.containsKey(field) ? form.get(field).get(0) : null);
        for (String field : FORM_IDS) place.put(field, Long.parseLong(form.containsKey(field) ? form.get(field).get(0) : "0"));
        List<Object> subcats = new ArrayList<>();
        // Each value sent as "subcats" becomes one long; with none, the list is empty.
        for (String subcat : form.getOrDefault("subcats", new ArrayList<>())) subcats.add(Long.parseLong(subcat));
        place.put("subcats", subcats);
        // Counters start at 0, and the empty lists let picture append to pictures later without
        // creating them.
        for (String counter : new String[]{"like", "dis_like", "visited", "emtiaz", "tedad"}) place.put(counter, 0);
        place.put("pictures", new ArrayList<>());
        place.put("comments", new ArrayList<>());
        place.put("subcategories", new ArrayList<>());
        all.add(place);
        // The save happens before the reply, so the caller's next allPlaces already lists the new
        // place.
        save(all);
        return Reply.response(200, "\u0645\u06a9\u0627\u0646 " + id + " \u062b\u0628\u062a \u0634\u062f"); // "مکان <id> ثبت شد"
    }

    @SuppressWarnings("unchecked")
    private Reply picture(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        // The boundary is everything after "boundary=" (9 characters, hence at + 9), with the
        // quotes stripped.
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) return Reply.response(400, "multipart/form-data expected");
        String id = null;
        String fileName = null;
        byte[] file = null;
        for (Part part : Part.split(readAll(exchange.getRequestBody()), type.substring(at + 9).replace("\"", ""))) {
            // The id part is matched by name and trimmed. Any part carrying a filename counts as
            // the file, so when several are sent the last one wins.
            if ("id".equals(part.name)) id = new String(part.content, StandardCharsets.UTF_8).trim();
            else if (part.fileName != null) {
                fileName = part.fileName;
                file = part.content;
            }
        }
        if (id == null || file == null) return Reply.response(400, "id and a file are needed");
        List<Object> all = load();
        for (Object item : all) {
            Map<String, Object> place = (Map<String, Object>) item;
            // Ids are compared as text: a stored 7 matches "7" but not "07".
            if (!String.valueOf(place.get("id")).equals(id)) continue;
            // The extension is what follows the last dot, with everything but ASCII letters and
            // digits removed, then lower-cased; a name with none gets "jpg". So "photo.JPEG" gives
            // "jpeg".
            String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.') + 1).replaceAll("[^A-Za-z0-9]", "") : "";
            // computeIfAbsent lets a place seeded by hand without a pictures list still take a
            // picture.
            List<Object> pictures = (List<Object>) place.computeIfAbsent("pictures", k -> new ArrayList<>());
            String name;
            int n = pictures.size();
            // Numbering starts after the place's current picture count and skips names already on
            // disk. Place 7 with two pictures gets "7-3.jpeg", or "7-4.jpeg" if 7-3.jpeg already
            // exists.
            do {
                name = id + "-" + (++n) + "." + (ext.isEmpty() ? "jpg" : ext.toLowerCase());
            } while (Files.exists(images.resolve(name)));
            // The file is written before the list is saved, so a listed name always has its file.
            Files.write(images.resolve(name), file);
            Map<String, Object> picture = new LinkedHashMap<>();
            picture.put("pic_address", name);
            picture.put("like", 0);
            picture.put("dis_like", 0);
            pictures.add(picture);
            save(all);
            // The reply carries the stored file name, the same name used under api/image/.
            return Reply.response(200, name);
        }
        return Reply.response(404, "\u0645\u06a9\u0627\u0646 " + id + " \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f"); // "مکان <id> پیدا نشد"
    }

    private Reply image(HttpExchange exchange) throws IOException {
        // getPath is already decoded, so the name is the decoded rest of the path after the
        // prefix.
        String name = exchange.getRequestURI().getPath().substring(IMAGES.length());
        Path file = images.resolve(name);
        // The pattern allows no '/' and no leading '.', and so no "..", which keeps each lookup
        // inside images/; an empty name also fails it and gets a 404.
        if (!name.matches("[A-Za-z0-9_-][A-Za-z0-9._-]*") || !Files.isRegularFile(file)) return Reply.response(404, "no picture " + name);
        // The type is guessed from the extension alone; an unknown one is served as
        // application/octet-stream.
        String type = URLConnection.guessContentTypeFromName(name);
        return new Reply(200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
    }

    @SuppressWarnings("unchecked")
    private List<Object> load() throws IOException {
        // A missing file means no places yet. A file whose top value isn't an array throws
        // ClassCastException here, which answer turns into a 400.
        if (!Files.exists(places)) return new ArrayList<>();
        return (List<Object>) Json.read(new String(Files.readAllBytes(places), StandardCharsets.UTF_8));
    }

    private void save(List<Object> all) throws IOException {
        // The text goes to a sibling file first and then replaces places.json, so the file changes
        // only once the whole text has been written. REPLACE_EXISTING is needed because the move
        // would otherwise fail when places.json exists.
        Path temp = places.resolveSibling("places.json.tmp");
        Files.write(temp, Json.write(all).getBytes(StandardCharsets.UTF_8));
        Files.move(temp, places, StandardCopyOption.REPLACE_EXISTING);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void delete(Path folder) {
        try (Stream<Path> paths = Files.walk(folder)) {
            // Files.walk lists each folder before its contents, so the reverse order deletes files
            // before the folders holding them; failed deletes are ignored.
            paths.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
            // a temporary folder left behind
        }
    }

    /** One part of a multipart/form-data body. */
    private static final class Part {
        String name;
        String fileName;
        byte[] content;

        static List<Part> split(byte[] body, String boundary) {
            // ISO-8859-1 maps each char to one byte, so the pattern matches the raw body bytes
            // exactly.
            byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            List<Part> parts = new ArrayList<>();
            // The body starts with "--boundary"; seen with a leading CRLF every delimiter looks alike.
            byte[] data = new byte[body.length + 2];
            data[0] = '\r';
            data[1] = '\n';
            System.arraycopy(body, 0, data, 2, body.length);
            // Thanks to the added CRLF the first delimiter sits at 0.
            int start = indexOf(data, delimiter, 0);
            while (start >= 0) {
                int headersStart = start + delimiter.length + 2; // past the CRLF (or "--" at the end)
                int next = indexOf(data, delimiter, headersStart);
                // The closing "--boundary--" has no delimiter after it, so the loop stops there,
                // and it also stops on a body cut short.
                if (next < 0) break;
                int headersEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                // A part whose header block doesn't end before the next delimiter stops the parse,
                // and the parts found so far are returned.
                if (headersEnd < 0 || headersEnd > next) break;
                Part part = new Part();
                // Headers are decoded as UTF-8 so non-ASCII file names survive.
                String headers = new String(data, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
                for (String line : headers.split("\r\n")) {
                    // Only Content-Disposition is read, matched case-insensitively; other part
                    // headers, such as Content-Type, are ignored.
                    if (!line.toLowerCase().startsWith("content-disposition:")) continue;
                    part.name = attribute(line, "name");
                    part.fileName = attribute(line, "filename");
                }
                // The content runs from after the blank line up to the CRLF that starts the next
                // delimiter. For "--B\r\nContent-Disposition: form-data;
                // name=\"id\"\r\n\r\n7\r\n--B--" it is the single byte "7".
                part.content = java.util.Arrays.copyOfRange(data, headersEnd + 4, next);
                parts.add(part);
                start = next;
            }
            return parts;
        }

        private static String attribute(String header, String key) {
            for (String piece : header.split(";")) {
                String p = piece.trim();
                // Pieces are matched by key with "=", so "filename=..." is never taken for "name".
                // All quotes are removed from the value.
                if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    /** Just enough JSON for places.json and the answers: objects, arrays, strings, numbers, true, false, null. */
    static final class Json {
        /**
         * The whole text is held in one field, and at is the cursor shared by every recursive
         * call.
         */
        private final String text;
        private int at;

        private Json(String text) {
            this.text = text;
        }

        static Object read(String text) {
            Json json = new Json(text);
            Object value = json.value();
            json.space();
            // After the one value only whitespace may remain, so trailing text is an error.
            if (json.at != text.length()) throw json.error();
            return value;
        }

        private Object value() {
            space();
            if (at >= text.length()) throw error();
            char c = text.charAt(at);
            if (c == '{') {
                // A LinkedHashMap keeps key order, so a rewritten places.json lists fields in the
                // order they were read.
                Map<String, Object> map = new LinkedHashMap<>();
                at++;
                space();
                if (peek('}')) return map;
                do {
                    space();
                    String key = string();
                    space();
                    expect(':');
                    map.put(key, value());
                    space();
                } while (peek(','));
                expect('}');
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                at++;
                space();
                if (peek(']')) return list;
                do {
                    list.add(value());
                    space();
                } while (peek(','));
                expect(']');
                return list;
            }
            if (c == '"') return string();
            for (String word : new String[]{"true", "false", "null"}) {
                // Keywords are matched by prefix; "truex" yields true and then fails at the 'x' in
                // the caller.
                if (text.startsWith(word, at)) {
                    at += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = at;
            while (at < text.length() && "+-0123456789.eE".indexOf(text.charAt(at)) >= 0) at++;
            String number = text.substring(start, at);
            if (number.isEmpty()) throw error();
            // Whole numbers become Long and all others Double, so "3" gives 3L and "1e5" gives
            // 100000.0. The casts to Object keep the ternary from promoting the Long to double.
            return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
        }

        private String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            while (true) {
                if (at >= text.length()) throw error();
                char c = text.charAt(at++);
                if (c == '"') return out.toString();
                if (c != '\\') {
                    out.append(c);
                    continue;
                }
                char e = text.charAt(at++);
                switch (e) {
                    case 'n': out.append('\n'); break;
                    case 't': out.append('\t'); break;
                    case 'r': out.append('\r'); break;
                    case 'b': out.append('\b'); break;
                    case 'f': out.append('\f'); break;
                    case 'u': out.append((char) Integer.parseInt(text.substring(at, at + 4), 16)); at += 4; break;
                    // Every other escaped character, such as \" \\ \/, is appended as itself.
                    default: out.append(e);
                }
            }
        }

        private void space() {
            while (at < text.length() && Character.isWhitespace(text.charAt(at))) at++;
        }

        private boolean peek(char c) {
            if (at < text.length() && text.charAt(at) == c) {
                at++;
                return true;
            }
            return false;
        }

        private void expect(char c) {
            if (!peek(c)) throw error();
        }

        /**
         * The message gives the cursor position at the time of failure.
         */
        private IllegalArgumentException error() {
            return new IllegalArgumentException("places.json: bad JSON at character " + at);
        }

        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(value, out);
            return out.toString();
        }

        @SuppressWarnings("unchecked")
        private static void write(Object value, StringBuilder out) {
            if (value instanceof Map) {
                out.append('{');
                String comma = "";
                for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                    out.append(comma);
                    write(entry.getKey(), out);
                    out.append(':');
                    write(entry.getValue(), out);
                    comma = ",";
                }
                out.append('}');
            } else if (value instanceof List) {
                out.append('[');
                String comma = "";
                for (Object item : (List<Object>) value) {
                    out.append(comma);
                    write(item, out);
                    comma = ",";
                }
                out.append(']');
            } else if (value instanceof String) {
                out.append('"');
                for (char c : ((String) value).toCharArray()) {
                    if (c == '"' || c == '\\') out.append('\\').append(c);
                    else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
                    else out.append(c);
                }
                out.append('"');
            } else {
                // StringBuilder.append writes null as "null" and a Double in Java's form, such as
                // 1.0E10, which read parses back.
                out.append(value); // numbers, booleans, null
            }
        }
    }
}
