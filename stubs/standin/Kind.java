// Stand-in service server (not the real one): what the server knows about one kind of view bean,
// all found by reflection on the client library's MessageRequest / MessageResponse and bean classes.
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.welvalia.message.beans.MessageRequest;
import com.welvalia.message.beans.MessageResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

final class Kind {
    final String name;        // "customer"
    final String listName;    // "customerList": the MessageResponse field the reply fills
    final Class<?> beanClass; // CustomerViewBean
    final ObjectNode defaults; // a new bean as JSON: its property names and their default values
    final String idField;     // "customerId" ("bookingId" for cabBooking), or null when the bean has no such property
    final boolean numericId;

    private Kind(String listName, Class<?> beanClass, ObjectMapper mapper) {
        this.listName = listName;
        this.name = listName.substring(0, listName.length() - "List".length());
        this.beanClass = beanClass;
        ObjectNode d;
        try {
            d = mapper.valueToTree(beanClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | RuntimeException e) {
            d = mapper.createObjectNode();
        }
        this.defaults = d;
        this.idField = idProperty();
        this.numericId = idField != null && isNumeric(beanClass, idField);
    }

    /** "<kind>Id", else the property that ends the kind's name plus "Id", longest first; or null. */
    private String idProperty() {
        for (int i = 0; i < name.length(); i++) {
            if (i > 0 && !Character.isUpperCase(name.charAt(i))) continue;
            String id = Character.toLowerCase(name.charAt(i)) + name.substring(i + 1) + "Id";
            if (defaults.has(id)) return id;
        }
        return null;
    }

    boolean hasProperty(String property) {
        return defaults.has(property);
    }

    /** The first property whose lower-cased name contains one of the given words, or null. */
    String propertyLike(String... words) {
        for (Map.Entry<String, JsonNode> e : defaults.properties()) {
            for (String w : words) {
                if (e.getKey().toLowerCase().contains(w)) return e.getKey();
            }
        }
        return null;
    }

    /** A sent value counts only when it is not null, not "" and not what a new bean holds anyway. */
    boolean isSet(String property, JsonNode value) {
        if (value == null || value.isNull() || (value.isTextual() && value.asText().isEmpty())) return false;
        JsonNode byDefault = defaults.get(property);
        if (value.isNumber() && byDefault != null && byDefault.isNumber()) {
            return value.decimalValue().compareTo(byDefault.decimalValue()) != 0; // 0 sent as int vs long
        }
        return !value.equals(byDefault);
    }

    private static boolean isNumeric(Class<?> c, String property) {
        try {
            Method getter = c.getMethod("get" + Character.toUpperCase(property.charAt(0)) + property.substring(1));
            Class<?> t = getter.getReturnType();
            return Number.class.isAssignableFrom(t) || (t.isPrimitive() && t != boolean.class && t != char.class);
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /**
     * Request field name ("customerViewBean", or a list such as "requestList") -> kind, for every
     * request field whose bean class (or list element class) is the element type of a List field of
     * MessageResponse. Pagination, search and action beans have no reply list, so they are no kind.
     */
    static Map<String, Kind> byRequestField(ObjectMapper mapper) {
        Map<Class<?>, String> replyLists = new LinkedHashMap<>();
        for (Field f : MessageResponse.class.getDeclaredFields()) {
            Class<?> element = listElement(f);
            if (element != null) replyLists.put(element, f.getName());
        }
        Map<Class<?>, Kind> kinds = new LinkedHashMap<>();
        Map<String, Kind> result = new LinkedHashMap<>();
        for (Field f : MessageRequest.class.getDeclaredFields()) {
            Class<?> element = listElement(f);
            Class<?> bean = element != null ? element : f.getType();
            String listName = replyLists.get(bean);
            if (listName == null) continue;
            result.put(f.getName(), kinds.computeIfAbsent(bean, b -> new Kind(listName, b, mapper)));
        }
        return result;
    }

    private static Class<?> listElement(Field f) {
        if (!java.util.List.class.isAssignableFrom(f.getType())) return null;
        Type t = f.getGenericType();
        if (t instanceof ParameterizedType p && p.getActualTypeArguments()[0] instanceof Class<?> c) return c;
        return null;
    }
}
