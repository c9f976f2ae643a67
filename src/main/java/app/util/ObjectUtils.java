/*
 * A null-or-empty test across common types, with isNotEmpty as its negation. Any type not handled
 * below, such as a number, is never empty.
 */
package app.util;

import java.util.Collection;
import java.util.Map;

public class ObjectUtils {
    public static boolean isEmpty(Object o) {
        if (o == null) {
            return true;
        }
        boolean b = false;
        if (o instanceof Map) {
            return ((Map) o).entrySet().isEmpty();
        }
        if (o instanceof Collection) {
            return ((Collection) o).isEmpty();
        }
        if (o instanceof String) {
            // A string counts as empty when it is blank after trimming or equals "null" in any
            // letter case, so "", " " and "NULL" all count as empty.
            b = (((String) o).equalsIgnoreCase("null")) | (((String) o).trim().isEmpty());
            return b;
        }
        if (o instanceof StringBuffer) {
            return ((StringBuffer) o).length() == 0;
        }
        // An Object array is empty when every element is empty by these same rules, checked
        // recursively. A zero-length array and {null, ""} are therefore empty. Primitive arrays
        // such as int[] fail the Object[] cast and count as not empty.
        if (o.getClass().isArray()) {
            try {
                Object[] arr = (Object[]) o;
                boolean allEmpty = true;
                for (Object element : arr) {
                    allEmpty = (allEmpty & isEmpty(element));
                    if (!allEmpty) {
                        return allEmpty;
                    }
                }
                return allEmpty;
            } catch (ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
}
