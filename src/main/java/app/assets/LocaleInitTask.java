/*
 * Sets up locale state and runs background startup work, choosing one of three paths by the `type`
 * given at construction. Type 0 spawns a second instance with type 1 on a fresh single-thread
 * pool, so the work in `SdkKeyTables.install` stays off the calling thread. The default path runs
 * at most once per install on API 33+. It uses the enabled state of a manifest component as a
 * persistent marker, restores stored locales only when the system reports none, and then flips the
 * marker. Every call on the default path sets `LocaleDelegate.localesSynced`.
 */
package app.assets;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.ads.measurement.DirectExecutor;

import collection.IndexedSet;
import collection.IndexedSetIterator;

import delegate.LocaleDelegate;
import delegate.LocaleDelegateImpl;
import delegate.LocaleListParser;
import delegate.LocaleManagerCalls;

import locale.LocaleListWrapper;
import locale.PlatformLocaleList;

import storage.LocaleStorage;

/**
 * Startup task selected by type: 0 moves type 1 onto a background thread,
 * 1 runs {@link SdkKeyTables#install}, any other type syncs the stored
 * app locales with the system on API 33+ once.
 */
public final class LocaleInitTask implements Runnable {

    public final android.content.Context context;
    public final int type;

    public LocaleInitTask(android.content.Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            // Core size 0 with an unbounded queue still starts one worker for the queued task;
            // with zero keep-alive that worker ends once the queue is empty.
            case 0 -> new ThreadPoolExecutor(
                    0,
                    1,
                    0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
                    .execute(new LocaleInitTask(context,1));
            // Runs on whichever thread invoked `run`, which is the pool worker when reached
            // through type 0.
            case 1 -> SdkKeyTables.install(
                   context, new DirectExecutor(0), SdkKeyTables.defaultCallback, false);

            default -> {
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    Context context = this.context;
                    ComponentName component = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // State 1 is `COMPONENT_ENABLED_STATE_ENABLED`, which this code sets at the
                    // end of the sync; any other state, including the default, means the sync has
                    // not happened yet.
                    if (context.getPackageManager().getComponentEnabledSetting(component) != 1) {
                        LocaleListWrapper locales;
                        lookup:
                        {
                            if (sdkInt >= 33) {
                                IndexedSet delegates = LocaleDelegate.activeDelegates;
                                IndexedSetIterator iterator = new IndexedSetIterator(delegates);
                                // Loop exits: a dead weak reference or a delegate without a
                                // context is skipped, and running out of delegates yields a null
                                // manager that falls through to the empty list.
                                while (true) {
                                    Object localeManager;
                                    if (iterator.hasNext()) {
                                        LocaleDelegate delegate = (LocaleDelegate) ((WeakReference) iterator.next()).get();
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = ((LocaleDelegateImpl) delegate).context;
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        localeManager = delegateContext.getSystemService("locale");
                                    } else {
                                        localeManager = null;
                                    }
                                    // Only the first live delegate with a context is consulted.
                                    if (localeManager != null) {
                                        // The platform `LocaleList` is wrapped twice so the later
                                        // emptiness check goes through `impl.localeList` the same
                                        // way for every source.
                                        LocaleList list = LocaleManagerCalls.readLocales(localeManager);
                                        locales = new LocaleListWrapper(new PlatformLocaleList(list));
                                        break lookup;
                                    }
                                    break;
                                }
                                locales = LocaleListWrapper.empty;
                            } else {
                                locales = LocaleDelegate.requestedLocales;
                                if (locales == null) {
                                    locales = LocaleListWrapper.empty;
                                }
                            }
                        }
                        // An empty list means no app-specific locales are set on the system side,
                        // so the stored string is pushed to the system instead. A non-empty list
                        // is left untouched, and storage never overrides it.
                        if (locales.impl.localeList.isEmpty()) {
                            String storedLocales = LocaleStorage.readStoredLocales(context);
                            // Nothing is written if the system locale service is unavailable, but
                            // the component is still enabled below, so the restore is not retried.
                            Object localeManager = context.getSystemService("locale");
                            if (localeManager != null) {
                                LocaleManagerCalls.writeLocales(localeManager, LocaleListParser.parse(storedLocales));
                            }
                        }
                        // Flag 1 is `DONT_KILL_APP`. Enabling the component makes the check above
                        // skip the whole sync on every later run.
                        context.getPackageManager().setComponentEnabledSetting(component, 1, 1);
                    }
                }
                // Set even below API 33 or when the sync was skipped, so readers only learn that
                // this task has run.
                LocaleDelegate.localesSynced = true;
            }
        }
    }
}
