// Stand-in for the maker's business SDK (not to be had): one service instance per class.
package com.valrera.android.xsbusi;

import java.util.HashMap;
import java.util.Map;

public class ServiceManager {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    public static synchronized <T> T getService(Class<T> type) {
        Object service = services.get(type);
        if (service == null) {
            try {
                service = type.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(type.getName(), e);
            }
            services.put(type, service);
        }
        return type.cast(service);
    }
}
