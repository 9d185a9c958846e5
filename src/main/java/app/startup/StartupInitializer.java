/*
 * Finds Initializer classes listed in a manifest metadata bundle and runs each one once, after its
 * dependencies. discoverInitializers gathers matching classes into discovered and calls
 * doInitialize for each. doInitialize builds the instance reflectively, recurses into its
 * dependencies, then stores the result of create in initialized so later requests reuse it. A
 * shared visited set tracks the chain being built in order to catch cycles.
 */
package app.startup;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/* Manages and initializes all Initializer implementations. */
public final class StartupInitializer {

  public static volatile StartupInitializer instance;
  public static final Object lock = new Object();

  public final HashSet discovered;
  public final HashMap initialized;

  public final Context appContext;

  public StartupInitializer(Context context) {
    appContext = context.getApplicationContext();
    discovered = new HashSet();
    initialized = new HashMap();
  }

  /**
   * Double-checked locking: the volatile field lets the unsynchronized read see a fully built
   * instance, and only the first caller's context is used.
   */
  public static StartupInitializer getInstance(Context context) {
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = new StartupInitializer(context);
        }
      }
    }
    return instance;
  }

  public final void discoverInitializers(Bundle bundle) {
    String resString = appContext.getString(R.string.androidx_startup);
    if (bundle != null) {
      try {
        HashSet alreadyVisitedTypes = new HashSet();
        Iterator iterator = bundle.keySet().iterator();
        while (iterator.hasNext()) {
          String meta = (String) iterator.next();
          // A key counts only when its value equals the androidx_startup string resource, and the
          // key itself is the class name to load.
          if (resString.equals(bundle.getString(meta, null))) {
            Class type = Class.forName(meta);
            if (Initializer.class.isAssignableFrom(type)) {
              discovered.add(type);
            }
          }
        }
        Iterator iterator1 = discovered.iterator();
        while (iterator1.hasNext()) {
          Class type = (Class) iterator1.next();
          doInitialize(type, alreadyVisitedTypes);
        }
      } catch (java.lang.ClassNotFoundException exception) {
        throw new StartupException(exception);
      }
    }
  }

  public final Object doInitialize(Class type, HashSet alreadyVisitedTypes) {
    boolean tracing = androidx.tracing.Trace.isEnabled();
    try {
      if (tracing) {
        Trace.beginSection(type.getSimpleName());
      }
      // A type already on the current chain means a dependency loop, for example A needs B and B
      // needs A.
      if ((alreadyVisitedTypes.contains(type)) != false) {
        String message = "Cannot initialize "+ type.getName() + ". Cycle detected.";
        throw new IllegalStateException(message);
      } else {
        Object result;
        if ((initialized.containsKey(type)) != false) {
          result = initialized.get(type);
        } else {
          alreadyVisitedTypes.add(type);
          try {
            // This needs a no-argument constructor. Any failure here, in dependencies or in create
            // is wrapped in StartupException.
            Constructor constructor = type.getDeclaredConstructor(new Class[0]);
            Initializer initializer = (Initializer) constructor.newInstance(new Object[0]);
            List dependencies = initializer.dependencies();
            if (!dependencies.isEmpty()) {
              Iterator iterator = dependencies.iterator();
              while (iterator.hasNext()) {
                Class dependency = (Class) iterator.next();
                if (!initialized.containsKey(dependency)) {
                  doInitialize(dependency, alreadyVisitedTypes);
                }
              }
            }
            result = initializer.create(appContext);
            // The type is removed from the chain before caching, so a later sibling that shares
            // this dependency finds it in initialized instead of raising a cycle error.
            alreadyVisitedTypes.remove(type);
            initialized.put(type, result);
          } catch (Throwable exception) {
            throw new StartupException(exception);
          }
        }
        return result;
      }
    } finally {
      Trace.endSection();
    }
  }
}
