/*
 * Builds JSON:API response documents from resource records held in memory: a Res carries
 * attributes, optional meta and named Rel relationships, and render turns it into a resource
 * object whose empty to-one links are dropped or written as null depending on nullLinkage. The
 * request's query shapes the output. "sort" orders lists with a chain of comparators, and "limit"
 * cuts them. "fields[type]" keeps only the named attributes and relationships. "include" walks
 * dotted relationship paths through a Resolver and collects each linked resource once into
 * "included". Callers build the Res objects first and then pass them to single, list or byIds.
 */
package com.daltelin.stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in for the app's two API hosts ({@link ApiServer}).
 * JSON:API documents: resources with attributes and relationships, compound documents built from
 * the "include" parameter, sparse fieldsets from "fields[type]", "sort" and "limit".
 *
 * <p>The two hosts read empty to-one relationships differently: the goalpost host's readers
 * (org.json) expect the member to be left out, the matchfeed host's readers (Gson) expect
 * {@code "data": null}. {@link #nullLinkage} picks the second form.
 */
final class JsonApi {

    /** Resolves a linked resource for the "included" member; null when it does not exist. */
    interface Resolver {
        Res resolve(String type, Object id);
    }

    static final class Res {
        final String type;
        final Object id;
        final JsonObject attributes = new JsonObject();
        final Map<String, Rel> relationships = new LinkedHashMap<>();
        JsonObject meta;

        Res(String type, Object id) {
            this.type = type;
            this.id = id;
        }

        /** Adds an attribute; null values are left out. */
        Res attr(String name, Object value) {
            if (value != null) attributes.add(name, toJson(value));
            return this;
        }

        /** Adds a to-one relationship; an id of null or below 1 means none. */
        Res one(String name, String type, Object id) {
            Rel rel = new Rel(false);
            if (id != null && !(id instanceof Integer && (Integer) id < 1)) rel.refs.add(new Object[]{type, id});
            relationships.put(name, rel);
            return this;
        }

        /** Adds a to-many relationship with its count in meta. */
        Res many(String name, String type, Collection<?> ids) {
            Rel rel = new Rel(true);
            for (Object id : ids) rel.refs.add(new Object[]{type, id});
            rel.count = ids.size();
            relationships.put(name, rel);
            return this;
        }

        /** Adds a to-many relationship of mixed types, [type, id] each. */
        Res manyRefs(String name, List<Object[]> refs) {
            Rel rel = new Rel(true);
            rel.refs.addAll(refs);
            relationships.put(name, rel);
            return this;
        }

        /** Adds a relationship that carries only a count. */
        Res count(String name, int count) {
            Rel rel = new Rel(true);
            rel.linkage = false;
            rel.count = count;
            relationships.put(name, rel);
            return this;
        }

        Res meta(String name, Object value) {
            if (meta == null) meta = new JsonObject();
            meta.add(name, toJson(value));
            return this;
        }

        Object attrValue(String name) {
            JsonElement e = attributes.get(name);
            if (e == null || !e.isJsonPrimitive()) return null;
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber()) return p.getAsDouble();
            if (p.isBoolean()) return p.getAsBoolean() ? 1.0 : 0.0;
            return p.getAsString();
        }
    }

    static final class Rel {
        final boolean toMany;
        final List<Object[]> refs = new ArrayList<>();
        boolean linkage = true;
        Integer count;
        /** Further members written beside "data" and "meta". */
        JsonObject extra;

        Rel(boolean toMany) {
            this.toMany = toMany;
        }
    }

    private final Map<String, String> query;
    private final boolean nullLinkage;

    JsonApi(Map<String, String> query, boolean nullLinkage) {
        this.query = query;
        this.nullLinkage = nullLinkage;
    }

    /** A document whose data is one resource. */
    JsonObject single(Res res, Resolver resolver) {
        JsonObject doc = new JsonObject();
        doc.add("data", render(res));
        addIncluded(doc, List.of(res), resolver);
        return doc;
    }

    /** A document whose data is an array; applies "sort" and "limit". */
    JsonObject list(List<Res> resources, Resolver resolver) {
        List<Res> list = sorted(resources);
        int limit = intParam("limit", -1);
        if (limit >= 0 && list.size() > limit) list = list.subList(0, limit);
        JsonObject doc = new JsonObject();
        JsonArray data = new JsonArray();
        for (Res r : list) data.add(render(r));
        doc.add("data", data);
        addIncluded(doc, list, resolver);
        return doc;
    }

    /** One object for a single id, an array for several ("1,2,3"). */
    JsonObject byIds(List<Res> resources, boolean severalIds, Resolver resolver) {
        return severalIds ? list(resources, resolver) : single(resources.get(0), resolver);
    }

    List<Res> sorted(List<Res> resources) {
        List<Res> list = new ArrayList<>(resources);
        String sort = query.get("sort");
        if (sort == null || sort.isEmpty()) return list;
        Comparator<Res> comparator = null;
        // A sort key that names no attribute compares as null for every resource, so it leaves the
        // order unchanged instead of answering 400, as the JSON:API standard asks of a server that
        // cannot sort by that key.
        for (String key : sort.split(",")) {
            boolean descending = key.startsWith("-");
            String name = descending ? key.substring(1) : key;
            Comparator<Res> c = (a, b) -> compareValues(sortValue(a, name), sortValue(b, name));
            if (descending) c = c.reversed();
            comparator = comparator == null ? c : comparator.thenComparing(c);
        }
        list.sort(comparator);
        return list;
    }

    private static Object sortValue(Res r, String name) {
        if (name.equals("id")) return r.id instanceof Integer ? ((Integer) r.id).doubleValue() : r.id;
        return r.attrValue(name);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a.getClass() != b.getClass()) return a.toString().compareTo(b.toString());
        return ((Comparable) a).compareTo(b);
    }

    JsonObject render(Res res) {
        Set<String> fields = fields(res.type);
        JsonObject o = new JsonObject();
        o.addProperty("type", res.type);
        o.add("id", toJson(res.id));
        JsonObject attributes = new JsonObject();
        for (Map.Entry<String, JsonElement> e : res.attributes.entrySet()) {
            if (fields == null || fields.contains(e.getKey())) attributes.add(e.getKey(), e.getValue());
        }
        o.add("attributes", attributes);
        JsonObject relationships = new JsonObject();
        for (Map.Entry<String, Rel> e : res.relationships.entrySet()) {
            if (fields != null && !fields.contains(e.getKey())) continue;
            JsonObject rel = renderRel(e.getValue());
            if (rel != null) relationships.add(e.getKey(), rel);
        }
        o.add("relationships", relationships);
        if (res.meta != null) o.add("meta", res.meta);
        return o;
    }

    private JsonObject renderRel(Rel rel) {
        JsonObject o = new JsonObject();
        if (rel.toMany) {
            if (rel.linkage) {
                JsonArray data = new JsonArray();
                for (Object[] ref : rel.refs) data.add(identifier(ref));
                o.add("data", data);
            }
            if (rel.count != null) {
                JsonObject meta = new JsonObject();
                meta.addProperty("count", rel.count);
                o.add("meta", meta);
            }
        } else if (!rel.refs.isEmpty()) {
            o.add("data", identifier(rel.refs.get(0)));
        } else if (nullLinkage) {
            o.add("data", JsonNull.INSTANCE);
        } else if (rel.extra == null) {
            return null;
        }
        if (rel.extra != null) {
            for (Map.Entry<String, JsonElement> e : rel.extra.entrySet()) o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    private static JsonObject identifier(Object[] ref) {
        JsonObject o = new JsonObject();
        o.addProperty("type", (String) ref[0]);
        o.add("id", toJson(ref[1]));
        return o;
    }

    /**
     * Follows each dotted include path ("round.competition.region") through the relationships of
     * the primary resources. Names are matched with '-' read as '_', as in "sub-round".
     */
    private void addIncluded(JsonObject doc, List<Res> primary, Resolver resolver) {
        String include = query.get("include");
        if (include == null) return;
        Set<String> seen = new LinkedHashSet<>();
        for (Res r : primary) seen.add(r.type + ":" + r.id);
        JsonArray included = new JsonArray();
        // A path segment that names no relationship, or an id the Resolver cannot find, is skipped
        // without an error. The JSON:API standard asks a server to answer 400 for an include path
        // it cannot follow.
        for (String path : include.split(",")) {
            if (path.trim().isEmpty()) continue;
            List<Res> level = primary;
            for (String segment : path.trim().split("\\.")) {
                String name = segment.replace('-', '_');
                List<Res> next = new ArrayList<>();
                for (Res r : level) {
                    Rel rel = r.relationships.get(name);
                    if (rel == null) continue;
                    for (Object[] ref : rel.refs) {
                        Res linked = resolver.resolve((String) ref[0], ref[1]);
                        if (linked == null) continue;
                        next.add(linked);
                        if (seen.add(linked.type + ":" + linked.id)) included.add(render(linked));
                    }
                }
                level = next;
            }
        }
        doc.add("included", included);
    }

    private Set<String> fields(String type) {
        String value = query.get("fields[" + type + "]");
        if (value == null) return null;
        Set<String> set = new LinkedHashSet<>();
        for (String f : value.split(",")) set.add(f.trim());
        return set;
    }

    int intParam(String name, int fallback) {
        String value = query.get(name);
        if (value == null || value.isEmpty()) return fallback;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiServer.ApiError(400, "Parameter " + name + " is not a number");
        }
    }

    static JsonElement toJson(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        if (value instanceof Collection) {
            JsonArray array = new JsonArray();
            for (Object item : (Collection<?>) value) array.add(toJson(item));
            return array;
        }
        if (value instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) o.add(e.getKey().toString(), toJson(e.getValue()));
            return o;
        }
        return new JsonPrimitive(value.toString());
    }

    /** {"home": h, "away": a} */
    static JsonObject pair(int home, int away) {
        JsonObject o = new JsonObject();
        o.addProperty("home", home);
        o.addProperty("away", away);
        return o;
    }

    /** An errors document. */
    static JsonObject errors(int status, String title) {
        JsonObject error = new JsonObject();
        error.addProperty("status", String.valueOf(status));
        error.addProperty("title", title);
        JsonArray array = new JsonArray();
        array.add(error);
        JsonObject doc = new JsonObject();
        doc.add("errors", array);
        return doc;
    }
}
