/*
 * Creates named transport backends on demand and caches them, so each name is built at most once
 * per registry. A lookup resolves the factory by name, and the shared environment supplies the
 * context and the two clocks that each backend receives.
 */
package transport.backend;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
    // Backends already created, keyed by name.
    public final HashMap backendCache = new HashMap();
    public final discovery.BackendFactoryLookup factoryResolver;
    public final BackendEnvironment backendConfig;

    public BackendRegistry(Context context, BackendEnvironment backendConfig) {
        discovery.BackendFactoryLookup metadataLookupCache = new discovery.BackendFactoryLookup(context);
        this.factoryResolver = metadataLookupCache;
        this.backendConfig = backendConfig;
    }

    /**
     * Synchronized so that two threads asking for the same new name cannot both create it. An
     * unknown name returns null and is not cached, so later calls repeat the factory lookup.
     */
    public final synchronized Backend backendFor(String backendName) {
        if (this.backendCache.containsKey(backendName)) {
            return (Backend) this.backendCache.get(backendName);
        }
        CctBackendFactory backendFactory = this.factoryResolver.find(backendName);
        if (backendFactory == null) {
            return null;
        }
        BackendEnvironment config = this.backendConfig;
        Context context = config.context;
        Backend backend = backendFactory.create(new BackendContext(context, config.primaryClock, config.secondaryClock, backendName));
        this.backendCache.put(backendName, backend);
        return backend;
    }
}
