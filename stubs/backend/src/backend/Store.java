/*
 * Part of the stand-in for the app's backend server: its in-memory state, tables of JSON rows
 * (fastjson JSONObject) with string ids. The seed is every stubs/backend/data/*.json file, each an
 * object {"table": [rows], ...}; "{base}" in its strings becomes the server's address
 * (e.g. "{base}/img/banner-1.png"). reset() throws away every change and loads the seed again.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public final class Store {

    /** One file of the seed, found on the class path; the others sit beside it. */
    private static final String SEED_MARK = "/version.json";

    private final String base;
    private final Map<String, Table> tables = new LinkedHashMap<>();

    Store(String base) {
        this.base = base;
        load();
    }

    /** A table of rows whose id is under idKey (e.g. table("user", "uid")); made when missing. */
    public synchronized Table table(String name, String idKey) {
        Table table = table(name);
        table.idKey = idKey;
        return table;
    }

    /** A table by name; made (empty) when missing. */
    public synchronized Table table(String name) {
        return tables.computeIfAbsent(name, Table::new);
    }

    /** Now in seconds since 1970, as the app's time fields hold it. */
    public static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** The server's address, e.g. for URLs in answers. */
    public String base() {
        return base;
    }

    /** A value of the operator's settings (table "setting": {"name", "value"}); "" when unset. */
    public String setting(String name) {
        JSONObject row = table("setting").first("name", name);
        return row == null ? "" : row.getString("value");
    }

    /** The name of a province, city or area code (table "province", as getCityList answers it); the code itself when unknown. */
    public String placeName(String code) {
        if (code == null || code.isEmpty()) {
            return "";
        }
        for (JSONObject province : table("province").all()) {
            if (code.equals(province.getString("province_code"))) {
                return province.getString("province_name");
            }
            for (JSONObject city : rows(province.getJSONArray("city"))) {
                if (code.equals(city.getString("city_code"))) {
                    return city.getString("city_name");
                }
                for (JSONObject area : rows(city.getJSONArray("country"))) {
                    if (code.equals(area.getString("country_code"))) {
                        return area.getString("country_name");
                    }
                }
            }
        }
        return code;
    }

    private static List<JSONObject> rows(JSONArray array) {
        List<JSONObject> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                list.add(array.getJSONObject(i));
            }
        }
        return list;
    }

    synchronized void reset() {
        for (Table table : tables.values()) {
            table.rows.clear();
        }
        load();
    }

    private void load() {
        for (File file : seedFiles()) {
            try {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                        .replace("{base}", base);
                JSONObject seed = JSON.parseObject(text, Feature.OrderedField);
                for (String name : seed.keySet()) {
                    Object value = seed.get(name);
                    if (value instanceof JSONArray) {
                        Table table = table(name);
                        for (Object row : (JSONArray) value) {
                            table.rows.add((JSONObject) row);
                        }
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("seed " + file, e);
            }
        }
    }

    /** The seed directory: norritia.backend.data, else the class-path directory that holds version.json. */
    private static List<File> seedFiles() {
        File dir;
        String property = System.getProperty("norritia.backend.data");
        if (property != null) {
            dir = new File(property);
        } else {
            URL mark = Store.class.getResource(SEED_MARK);
            if (mark == null || !"file".equals(mark.getProtocol())) {
                throw new IllegalStateException("seed not found: put stubs/backend/data on the class path"
                        + " or set norritia.backend.data");
            }
            try {
                dir = new File(mark.toURI()).getParentFile();
            } catch (URISyntaxException e) {
                throw new IllegalStateException(e);
            }
        }
        File[] files = dir.listFiles((d, name) -> name.endsWith(".json"));
        List<File> list = new ArrayList<>(files == null ? new ArrayList<>() : Arrays.asList(files));
        list.sort(null);
        return list;
    }

    /** Rows of one kind. */
    public static final class Table {
        final String name;
        String idKey;
        final List<JSONObject> rows = new ArrayList<>();

        Table(String name) {
            this.name = name;
        }

        public String idKey() {
            return idKey == null ? "id" : idKey;
        }

        /** A copy of the list of rows (the rows themselves are live). */
        public synchronized List<JSONObject> all() {
            return new ArrayList<>(rows);
        }

        public synchronized JSONObject get(String id) {
            return id == null || id.isEmpty() ? null : first(idKey(), id);
        }

        /** Rows whose key equals the value (compared as strings). */
        public synchronized List<JSONObject> where(String key, Object value) {
            return filter(row -> Objects.equals(String.valueOf(row.get(key)), String.valueOf(value)));
        }

        public synchronized JSONObject first(String key, Object value) {
            List<JSONObject> list = where(key, value);
            return list.isEmpty() ? null : list.get(0);
        }

        public synchronized List<JSONObject> filter(Predicate<JSONObject> test) {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject row : rows) {
                if (test.test(row)) {
                    list.add(row);
                }
            }
            return list;
        }

        /** Adds the row with the next free id (largest numeric id + 1) and returns it. */
        public synchronized JSONObject insert(JSONObject row) {
            long max = 0;
            for (JSONObject other : rows) {
                try {
                    max = Math.max(max, Long.parseLong(String.valueOf(other.get(idKey()))));
                } catch (NumberFormatException ignored) {
                    // an id that isn't a number
                }
            }
            row.put(idKey(), String.valueOf(max + 1));
            rows.add(row);
            return row;
        }

        public synchronized boolean delete(String id) {
            JSONObject row = get(id);
            return row != null && rows.remove(row);
        }

        public synchronized int removeIf(Predicate<JSONObject> test) {
            int before = rows.size();
            rows.removeIf(test);
            return before - rows.size();
        }
    }
}
