/*
 * Builds one of two objects from injected providers, with the choice fixed by caseId at
 * construction. With caseId 1, the constructor wires the storage module's name and version
 * providers, and get() returns a LocalStore. With caseId 0, it wires the clock module's two clock
 * providers, and get() returns a BackendEnvironment. The context provider is used on both paths,
 * and each get() call queries the providers again and constructs a new object.
 */
package transport.backend;

import storage.LocalStore;

import android.content.Context;

// caseId selects which object get() builds.
public final class ProviderFactory implements di.ValueProvider {
    public final di.ValueProvider firstProvider;
    public final int caseId;
    public final di.ValueProvider contextProvider;
    public final di.ValueProvider secondProvider;

    public ProviderFactory(appcontext.ContextProvider contextProvider, int caseId) {
        this.caseId = caseId;
        // The constructor switch and the get() switch must agree: case 1 here pairs with the
        // default branch of get(), and the default branch here pairs with case 0 there.
        switch (this.caseId) {
            case 1:
                providers.GenericProvider apiKeyProvider = storage.StorageModule.nameProvider;
                versioning.VersionProvider timeProvider = storage.StorageModule.versionProvider;
                this.contextProvider = contextProvider;
                this.firstProvider = apiKeyProvider;
                this.secondProvider = timeProvider;
                break;
            default:
                clocksource.ClockProvider firstClockProvider = clock.ClockModule.primaryClockProvider;
                providers.GenericProvider secondClockProvider = clock.ClockModule.secondaryClockProvider;
                this.contextProvider = contextProvider;
                this.firstProvider = firstClockProvider;
                this.secondProvider = secondClockProvider;
                break;
        }
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0:
                Context context = (Context) this.contextProvider.get();
                clock.Clock wallClock = (clock.Clock) this.firstProvider.get();
                clock.Clock config = (clock.Clock) this.secondProvider.get();
                return new BackendEnvironment(context, wallClock, config);
            default:
                Context storeContext = (Context) this.contextProvider.get();
                String id = (String) this.firstProvider.get();
                // Unboxing requires the version provider to yield a non-null Integer, otherwise a
                // NullPointerException is thrown.
                int value = ((Integer) this.secondProvider.get()).intValue();
                return new LocalStore(storeContext, id, value);
        }
    }
}
