// Backend replacement: one request's parameters (query string, urlencoded or multipart body) and
// uploaded files. A missing value, "" and the text "null" all read as absent.
package backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {

    /** An uploaded file part: its part name, its file name and its bytes. */
    static final class Part {
        final String name;
        final String fileName;
        final byte[] data;

        Part(String name, String fileName, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.data = data;
        }
    }

    final Map<String, String> params = new LinkedHashMap<>();
    final List<Part> files = new ArrayList<>();
    /** The HTTP status and content type of the reply; 200 and JSON unless a handler says otherwise. */
    int status = 200;
    String type = "application/json; charset=utf-8";

    /** The trimmed value, or null when missing, empty or "null". */
    String s(String name) {
        String v = params.get(name);
        if (v == null) {
            return null;
        }
        v = v.trim();
        return v.isEmpty() || v.equals("null") ? null : v;
    }

    /** The value, or "" when absent. */
    String str(String name) {
        String v = s(name);
        return v == null ? "" : v;
    }

    /** The value as a whole number, or 0 when absent or not a number. */
    int i(String name) {
        try {
            return Integer.parseInt(str(name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The value as an amount of money, or null when absent or not a number. */
    BigDecimal money(String name) {
        try {
            return new BigDecimal(str(name));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    Part file(String name) {
        for (Part p : files) {
            if (p.name.equals(name)) {
                return p;
            }
        }
        return null;
    }
}
