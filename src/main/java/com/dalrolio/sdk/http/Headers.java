/*
 * An ordered list of header name/value pairs that may repeat and are matched without regard to
 * case. Builder edits a private list. build copies that list into a new Headers, and newBuilder
 * copies the fields back into a fresh Builder, so a built Headers is changed only by building
 * another.
 */
package com.dalrolio.sdk.http;

import java.util.ArrayList;
import java.util.List;

/** HTTP header fields in order; names compare without case. */
public final class Headers {
    private final List<String[]> fields;

    private Headers(List<String[]> fields) {
        this.fields = fields;
    }

    /** The last value of the field, or null. */
    public String get(String name) {
        // Scans from the end so the latest field wins: after add("Accept","a") and
        // add("accept","b"), get("ACCEPT") returns "b".
        for (int i = fields.size() - 1; i >= 0; i--) {
            if (fields.get(i)[0].equalsIgnoreCase(name)) return fields.get(i)[1];
        }
        return null;
    }

    public int size() { return fields.size(); }

    public String name(int i) { return fields.get(i)[0]; }

    public String value(int i) { return fields.get(i)[1]; }

    public Builder newBuilder() {
        Builder b = new Builder();
        b.fields.addAll(fields);
        return b;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (String[] f : fields) sb.append(f[0]).append(": ").append(f[1]).append('\n');
        return sb.toString();
    }

    public static final class Builder {
        private final List<String[]> fields = new ArrayList<>();

        public Builder add(String name, String value) {
            fields.add(new String[]{name, value});
            return this;
        }

        /**
         * Drops every field of that name, in any case, then appends one, so the field moves to the
         * end of the order.
         */
        public Builder set(String name, String value) {
            removeAll(name);
            return add(name, value);
        }

        public Builder removeAll(String name) {
            fields.removeIf(f -> f[0].equalsIgnoreCase(name));
            return this;
        }

        public Headers build() {
            // Copies the list so that edits made to this builder after build do not reach the
            // built Headers.
            return new Headers(new ArrayList<>(fields));
        }
    }
}
