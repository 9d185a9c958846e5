/*
 * Groups a Registry, an atomic slot for a pending request, and one shared static ServiceConfig.
 * Each SettingsHolder instance gets its own registry and slot, and all instances share
 * defaultConfig.
 */
package app.config;

import service.ServiceConfig;
import service.ConfigItem;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import convert.BufferCopier;
import collection.Registry;

public final class SettingsHolder {
    public final Registry registry = new Registry();

    /**
     * Starts out holding null. Being atomic, it can be set or swapped from any thread without
     * extra locking.
     */
    public final AtomicReference pendingRequest = new AtomicReference<>();

    /**
     * Built once, when the class is loaded. Its one ConfigItem has an empty list and a
     * BufferCopier(0), and a null last argument.
     */
    public static final ServiceConfig defaultConfig =
            new ServiceConfig(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new ConfigItem(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new BufferCopier(0),
                                    null
                            )
                    ), null);
}
