/*
 * Part of the stand-in for the app's backend server: one request's parameters (GET query, POST form
 * or multipart, all alike), its uploaded files, the token check and paging.
 */
package backend;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Req {

    /** Rows per list page. */
    public static final int PAGE_SIZE = 10;

    private final Backend backend;
    private final String path;
    private final Map<String, List<String>> params = new LinkedHashMap<>();
    private final Map<String, List<Upload>> uploads = new LinkedHashMap<>();

    private static final class Upload {
        final String fileName;
        final byte[] data;

        Upload(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }

    Req(Backend backend, HttpExchange exchange) throws IOException {
        this.backend = backend;
        this.path = exchange.getRequestURI().getPath();
        parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            parseMultipart(body, type);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    public String path() {
        return path;
    }

    public Store store() {
        return backend.store();
    }

    /** The first value of a parameter, or "" when it wasn't sent. */
    public String p(String name) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? "" : values.get(0);
    }

    /** The value, or a "400" refusal with the message when it is missing or empty. */
    public String need(String name, String message) {
        String value = p(name).trim();
        if (value.isEmpty()) {
            throw Reply.refuse("400", message);
        }
        return value;
    }

    public boolean has(String name) {
        return params.containsKey(name) || uploads.containsKey(name);
    }

    /** Every value sent under the name (repeated parameters). */
    public List<String> list(String name) {
        List<String> values = params.get(name);
        return values == null ? Collections.<String>emptyList() : values;
    }

    /** The page the app asks for ("page", 1 when missing). */
    public int page() {
        try {
            return Math.max(1, Integer.parseInt(p("page").trim()));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** The requested page of the rows; an empty page (past the end, or no rows) is refused with "204". */
    public <T> List<T> page(List<T> rows) {
        int from = (page() - 1) * PAGE_SIZE;
        if (from >= rows.size()) {
            throw new Reply.Refusal(Reply.noMore());
        }
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    /** A password the app encrypted (PassUtils02) under the name, decrypted; a "400" refusal when it can't be. */
    public String password(String name) {
        String password = Rsa.decrypt(p(name));
        if (password == null || password.isEmpty()) {
            throw Reply.refuse("400", "密码不正确");
        }
        return password;
    }

    /** The account that "uid" + "token" name; a "401" refusal when they don't match. */
    public JSONObject user() {
        JSONObject user = store().table("user").get(p("uid"));
        String token = p("token");
        if (user == null || token.isEmpty() || !token.equals(user.getString("token"))) {
            throw new Reply.Refusal(Reply.needLogin());
        }
        return user;
    }

    /** Saves the first file uploaded under the name; its URL, or null when none came. */
    public String saveFile(String name) throws IOException {
        List<String> urls = saveFiles(name);
        return urls.isEmpty() ? null : urls.get(0);
    }

    /** Saves every file uploaded under the name; their URLs. */
    public List<String> saveFiles(String name) throws IOException {
        List<String> urls = new ArrayList<>();
        List<Upload> list = uploads.get(name);
        if (list != null) {
            for (Upload upload : list) {
                urls.add(backend.save(upload.fileName, upload.data));
            }
        }
        return urls;
    }

    private void add(String name, String value) {
        params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    private void parseForm(String text) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            add(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private void parseMultipart(byte[] body, String type) {
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = type.substring(at + "boundary=".length()).split(";")[0].replace("\"", "").trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (name != null) {
                if (fileName != null) {
                    uploads.computeIfAbsent(name, k -> new ArrayList<>()).add(new Upload(fileName, data));
                } else {
                    add(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) {
                continue;
            }
            for (String part : line.split(";")) {
                part = part.trim();
                if (part.startsWith(key + "=")) {
                    return part.substring(key.length() + 1).replace("\"", "");
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
