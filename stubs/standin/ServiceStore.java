// Stand-in service server (not the real one): answers the client library's MessageEnvelopes by
// message id from an in-memory store of beans per kind. Every reply is computed from what was
// posted and what earlier posts stored.
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ServiceStore {
    /** Thrown for an unknown message id or a body that is no envelope; the server answers HTTP 500. */
    public static final class BadMessage extends Exception {
        private static final long serialVersionUID = 1L;
        BadMessage(String message) { super(message); }
    }

    private static final String[] QUERY_ENDS = {"LIST", "DETAIL", "DETAILNUMBER", "GET", "SUB", "STATUS", "INITIALIZEDDAY"};
    private static final String[] SAVE_ENDS = {"MANAGE", "SUBMIT", "UPDATE", "REGISTER", "ADD", "SEND", "MULTISLOT", "CANCEL", "AWAY", "IOS"};

    private final ObjectMapper mapper;
    private final Map<String, Kind> kindByRequestField;
    private final Map<Kind, List<ObjectNode>> store = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public ServiceStore(ObjectMapper mapper) {
        this.mapper = mapper;
        this.kindByRequestField = Kind.byRequestField(mapper);
    }

    /** Handles one posted envelope and returns the reply envelope. */
    public synchronized ObjectNode handle(JsonNode envelope) throws BadMessage {
        if (envelope == null || !envelope.isObject() || !envelope.path("messageId").isTextual()) {
            throw new BadMessage("no envelope with a messageId");
        }
        String id = envelope.get("messageId").asText();
        JsonNode request = envelope.path("messageRequest");
        Map<Kind, List<ObjectNode>> sent = beansSent(request.isObject() ? request : mapper.createObjectNode());

        Map<Kind, List<ObjectNode>> reply = new LinkedHashMap<>();
        String status = "SUCCESS";
        Kind customer = kindByList("customerList");
        switch (id) {
            case "CUSTOMERLOGIN", "CUSTOMERRESETPASSWORD", "CUSTOMERRESETPASSWORDNUMBER", "CUSTOMERGENERATETOKEN", "CUSTOMERVERIFYTOKEN" -> {
                List<ObjectNode> found = customerCheck(id, customer, sent.get(customer));
                reply.put(customer, found);
                if (found.isEmpty()) status = "FAILURE";
            }
            case "ARTICLEINCREMENT", "ARTICLEDECREMENT" -> {
                Kind article = kindByList("articleList");
                List<ObjectNode> changed = changeCount(article, sent.get(article), id.endsWith("INCREMENT") ? 1 : -1);
                reply.put(article, changed);
                if (changed.isEmpty()) status = "FAILURE";
            }
            case "SCHEDULECANCEL" -> {
                Kind schedule = kindByList("scheduleList");
                List<ObjectNode> changed = cancelSlots(schedule, sent.get(schedule));
                reply.put(schedule, changed);
                if (changed.isEmpty()) status = "FAILURE";
            }
            case "LANDING" -> {
                for (Kind k : List.of(kindByList("codeList"), kindByList("categoryList"))) {
                    reply.put(k, query(k, sent.get(k)));
                }
            }
            default -> {
                Kind implied = impliedKind(id);
                if (isQuery(id)) {
                    if (implied != null) sent.putIfAbsent(implied, null);
                    sent.forEach((k, beans) -> reply.put(k, query(k, beans)));
                    if ((id.equals("CUSTOMERDETAIL") || id.equals("CUSTOMERDETAILNUMBER")) && reply.get(customer).isEmpty()) {
                        reply.put(customer, List.of(mapper.createObjectNode())); // "no such customer": one empty bean
                    }
                } else if (isSave(id)) {
                    // A save keeps the beans of the kind the message id names; other beans sent with
                    // it (the customer with an order, say) are context. With no such kind, all are kept.
                    boolean named = implied != null && sent.get(implied) != null;
                    sent.forEach((k, beans) -> {
                        if (beans != null && (!named || k == implied)) reply.put(k, save(k, beans));
                    });
                } else {
                    throw new BadMessage("unknown message id " + id);
                }
            }
        }
        ObjectNode out = mapper.createObjectNode();
        out.put("messageId", id);
        out.put("status", status);
        ObjectNode response = out.putObject("messageResponse");
        reply.forEach((k, beans) -> {
            ArrayNode list = response.putArray(k.listName);
            beans.forEach(b -> list.add(b.deepCopy()));
        });
        return out;
    }

    /** Adds a bean to the store as if saved, e.g. to seed data for a test; returns the stored bean. */
    public synchronized ObjectNode put(String listName, ObjectNode bean) {
        return save(kindByList(listName), List.of(withoutNulls(bean))).get(0).deepCopy();
    }

    /** A copy of the stored beans of one kind ("customerList", "genericList", ...). */
    public synchronized List<ObjectNode> stored(String listName) {
        List<ObjectNode> copy = new ArrayList<>();
        store.getOrDefault(kindByList(listName), List.of()).forEach(b -> copy.add(b.deepCopy()));
        return copy;
    }

    static boolean isQuery(String id) {
        return endsWithAny(id, QUERY_ENDS) || id.contains("ASSIGN") || id.startsWith("DOWNLOAD") || id.startsWith("REPORT");
    }

    static boolean isSave(String id) {
        return endsWithAny(id, SAVE_ENDS) || id.startsWith("UPLOAD");
    }

    private static boolean endsWithAny(String s, String[] ends) {
        for (String e : ends) if (s.endsWith(e)) return true;
        return false;
    }

    /** The kind the message id starts with, longest name first (CABBOOKINGLIST is cabBooking, not cab). */
    private Kind impliedKind(String id) {
        Kind best = null;
        for (Kind k : kindByRequestField.values()) {
            if (id.startsWith(k.name.toUpperCase()) && (best == null || k.name.length() > best.name.length())) best = k;
        }
        return best;
    }

    private Kind kindByList(String listName) {
        for (Kind k : kindByRequestField.values()) if (k.listName.equals(listName)) return k;
        throw new IllegalStateException("MessageResponse has no " + listName);
    }

    /** The beans the request carries, per kind: single beans and lists of beans (requestList, ...). */
    private Map<Kind, List<ObjectNode>> beansSent(JsonNode request) {
        Map<Kind, List<ObjectNode>> sent = new LinkedHashMap<>();
        request.properties().forEach(e -> {
            Kind k = kindByRequestField.get(e.getKey());
            if (k == null) return;
            List<JsonNode> values = new ArrayList<>();
            if (e.getValue().isArray()) e.getValue().forEach(values::add); else values.add(e.getValue());
            for (JsonNode v : values) {
                if (v.isObject()) sent.computeIfAbsent(k, x -> new ArrayList<>()).add(withoutNulls((ObjectNode) v));
            }
        });
        return sent;
    }

    private static ObjectNode withoutNulls(ObjectNode bean) {
        ObjectNode copy = bean.deepCopy();
        copy.properties().removeIf(e -> e.getValue().isNull());
        return copy;
    }

    /** Stored beans matching every set field of any one of the sent beans (all of them if none was sent). */
    private List<ObjectNode> query(Kind k, List<ObjectNode> filters) {
        List<ObjectNode> result = new ArrayList<>();
        for (ObjectNode stored : store.getOrDefault(k, List.of())) {
            if (filters == null || filters.stream().anyMatch(f -> matches(k, stored, f))) result.add(stored);
        }
        return result;
    }

    private static boolean matches(Kind k, ObjectNode stored, ObjectNode filter) {
        for (Map.Entry<String, JsonNode> e : filter.properties()) {
            if (!k.isSet(e.getKey(), e.getValue())) continue;
            JsonNode have = stored.get(e.getKey());
            if (have == null) return false;
            boolean same = have.isValueNode() && e.getValue().isValueNode()
                    ? have.asText().equals(e.getValue().asText()) : have.equals(e.getValue());
            if (!same) return false;
        }
        return true;
    }

    /** Upserts each bean by the kind's id field (a new id when it has none); returns the stored beans. */
    private List<ObjectNode> save(Kind k, List<ObjectNode> beans) {
        List<ObjectNode> stored = store.computeIfAbsent(k, x -> new ArrayList<>());
        List<ObjectNode> saved = new ArrayList<>();
        for (ObjectNode bean : beans) {
            ObjectNode target = null;
            if (k.idField != null) {
                if (!k.isSet(k.idField, bean.get(k.idField))) {
                    bean.set(k.idField, newId(k, stored));
                }
                String id = bean.get(k.idField).asText();
                for (ObjectNode s : stored) if (s.path(k.idField).asText().equals(id)) target = s;
            }
            if (target == null) {
                target = mapper.createObjectNode();
                stored.add(target);
            }
            target.setAll(withoutNulls(bean));
            saved.add(target);
        }
        return saved;
    }

    private JsonNode newId(Kind k, List<ObjectNode> stored) {
        long n = stored.size() + 1;
        while (true) {
            String candidate = Long.toString(n);
            if (stored.stream().noneMatch(s -> s.path(k.idField).asText().equals(candidate))) {
                return k.numericId ? mapper.getNodeFactory().numberNode(n) : mapper.getNodeFactory().textNode(candidate);
            }
            n++;
        }
    }

    /**
     * Login, password reset, token generation and token check: the stored customers matching what
     * was sent. Login must send a password and verify a token; generate puts a new token on them.
     */
    private List<ObjectNode> customerCheck(String id, Kind customer, List<ObjectNode> sent) {
        if (sent == null || sent.size() != 1) return List.of();
        ObjectNode filter = sent.get(0);
        String required = switch (id) {
            case "CUSTOMERLOGIN" -> customer.propertyLike("password");
            case "CUSTOMERVERIFYTOKEN" -> tokenField(customer);
            default -> null;
        };
        if (required != null && !customer.isSet(required, filter.get(required))) return List.of();
        boolean anySet = filter.properties().stream().anyMatch(e -> customer.isSet(e.getKey(), e.getValue()));
        if (!anySet) return List.of();
        List<ObjectNode> found = query(customer, sent);
        if (id.equals("CUSTOMERGENERATETOKEN") && tokenField(customer) != null) {
            for (ObjectNode c : found) c.put(tokenField(customer), String.format("%06d", random.nextInt(1_000_000)));
        }
        return found;
    }

    private static String tokenField(Kind customer) {
        return customer.propertyLike("token", "otp");
    }

    /** SCHEDULECANCEL: the stored slots of the sent employee at the sent start time take the fields sent. */
    private List<ObjectNode> cancelSlots(Kind schedule, List<ObjectNode> sent) {
        List<ObjectNode> changed = new ArrayList<>();
        for (ObjectNode slot : sent == null ? List.<ObjectNode>of() : sent) {
            if (!schedule.isSet("employeeId", slot.get("employeeId")) || !schedule.isSet("startTime", slot.get("startTime"))) continue;
            ObjectNode filter = mapper.createObjectNode();
            filter.set("employeeId", slot.get("employeeId"));
            filter.set("startTime", slot.get("startTime"));
            for (ObjectNode s : query(schedule, List.of(filter))) {
                s.setAll(slot);
                changed.add(s);
            }
        }
        return changed;
    }

    /**
     * ARTICLEINCREMENT / DECREMENT: the stored articles matching the sent one get their subscription
     * count changed by one (when the article bean has such a property; else they are returned as is).
     */
    private List<ObjectNode> changeCount(Kind article, List<ObjectNode> sent, int delta) {
        if (sent == null) return List.of();
        String count = article.propertyLike("subscri", "count");
        List<ObjectNode> filters = new ArrayList<>();
        for (ObjectNode s : sent) {
            ObjectNode f = s.deepCopy();
            if (count != null) f.remove(count); // the count sent is the old value, not a filter
            if (f.properties().stream().anyMatch(e -> article.isSet(e.getKey(), e.getValue()))) filters.add(f);
        }
        if (filters.isEmpty()) return List.of();
        List<ObjectNode> found = query(article, filters);
        for (ObjectNode a : found) {
            if (count == null) continue;
            JsonNode old = a.get(count);
            long value = delta;
            try {
                if (old != null && !old.asText().isBlank()) value += Long.parseLong(old.asText().trim());
            } catch (NumberFormatException e) {
                // a count that is no number counts as 0
            }
            if (old != null && old.isTextual()) a.put(count, Long.toString(value)); else a.put(count, value);
        }
        return found;
    }
}
