// Stands in for the bank's core systems behind the gateway: the stand-in gateway's state
// (customers, accounts, cards, beneficiaries, bills, transactions, ...) read from the plain data
// file bank-data.txt and kept in memory while the server runs, plus the SMS outbox, a text file
// with one line per SMS the gateway "sends", read by users and tests like a phone.
package bankserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BankData {

    /** One record of a table section; its columns are named by the section's header line. */
    static final class Row {
        private final Map<String, String> values = new LinkedHashMap<>();

        String get(String column) {
            String value = values.get(column);
            if (value == null) {
                throw new IllegalArgumentException("No column " + column);
            }
            return value;
        }

        void set(String column, String value) {
            get(column);
            values.put(column, value == null ? "" : value);
        }

        boolean is(String column, String value) {
            return get(column).equals(value);
        }
    }

    private final Map<String, String> settings = new LinkedHashMap<>();
    private final Map<String, List<String>> headers = new LinkedHashMap<>();
    private final Map<String, List<Row>> tables = new LinkedHashMap<>();
    private final Path outbox;
    private int nextReference;

    private BankData(Path outbox) {
        this.outbox = outbox;
    }

    static BankData load(Path file, Path outbox) throws IOException {
        BankData data = new BankData(outbox);
        String section = null;
        int lineNo = 0;
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            lineNo++;
            String text = line.trim();
            if (text.isEmpty() || text.startsWith("#")) {
                continue;
            }
            if (text.startsWith("[") && text.endsWith("]")) {
                section = text.substring(1, text.length() - 1);
            } else if ("settings".equals(section)) {
                int eq = text.indexOf('=');
                data.settings.put(text.substring(0, eq).trim(), text.substring(eq + 1).trim());
            } else if (section == null) {
                throw new IOException(file + ":" + lineNo + ": text before the first section");
            } else if (!data.headers.containsKey(section)) {
                data.headers.put(section, split(text));
                data.tables.put(section, new ArrayList<>());
            } else {
                List<String> columns = data.headers.get(section);
                List<String> fields = split(text);
                if (fields.size() != columns.size()) {
                    throw new IOException(file + ":" + lineNo + ": " + fields.size() + " fields, "
                            + columns.size() + " columns");
                }
                Row row = data.newRow(section);
                for (int i = 0; i < fields.size(); i++) {
                    row.set(columns.get(i), fields.get(i));
                }
            }
        }
        data.nextReference = Integer.parseInt(data.setting("firstReference"));
        return data;
    }

    private static List<String> split(String line) {
        List<String> fields = new ArrayList<>(Arrays.asList(line.split("\\|", -1)));
        fields.replaceAll(String::trim);
        return fields;
    }

    String setting(String key) {
        String value = settings.get(key);
        if (value == null) {
            throw new IllegalArgumentException("No setting " + key);
        }
        return value;
    }

    /** The settings whose names start with prefix, in file order (the PWD_ and UN_ policies). */
    Map<String, String> settings(String prefix) {
        Map<String, String> found = new LinkedHashMap<>();
        settings.forEach((key, value) -> {
            if (key.startsWith(prefix)) {
                found.put(key, value);
            }
        });
        return found;
    }

    List<Row> table(String name) {
        List<Row> rows = tables.get(name);
        if (rows == null) {
            throw new IllegalArgumentException("No table " + name);
        }
        return rows;
    }

    List<Row> rows(String table, String column, String value) {
        List<Row> found = new ArrayList<>();
        for (Row row : table(table)) {
            if (row.is(column, value)) {
                found.add(row);
            }
        }
        return found;
    }

    Row find(String table, String column, String value) {
        List<Row> found = rows(table, column, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Appends a record to a table, every column empty. */
    Row newRow(String table) {
        Row row = new Row();
        for (String column : headers.get(table)) {
            row.values.put(column, "");
        }
        table(table).add(row);
        return row;
    }

    String nextReference() {
        return String.valueOf(nextReference++);
    }

    /** Writes one SMS to the outbox: "mobile | dd-MM-yyyy HH:mm:ss | text". */
    void sendSms(String mobile, String text) {
        String time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss"));
        try {
            Files.createDirectories(outbox.toAbsolutePath().getParent());
            Files.writeString(outbox, mobile + " | " + time + " | " + text + System.lineSeparator(),
                    StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new IllegalStateException("SMS outbox " + outbox + ": " + e.getMessage(), e);
        }
    }
}
