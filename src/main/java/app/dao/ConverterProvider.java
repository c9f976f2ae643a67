/*
 * Its static size() returns an immutable empty list of classes on each call.
 */
package app.dao;

import java.util.Collections;
import java.util.List;

public final class ConverterProvider implements ProviderDao {

    public static List<Class<?>> size() {
        return Collections.emptyList();
    }
}
