package app.engine;

import java.util.ArrayList;
import java.util.List;

import app.params.UpdaterParams;
import app.registry.ValueRegistry;
import app.values.ObservableItem;
import app.values.ObservableValue;
import app.values.ValueListener;

/**
 * Listens to three values created from its params and forwards every update
 * to all attached listeners.
 */
public final class CompositeUpdater implements ContentElement, ValueListener {

    public final boolean enabled;                  // from params
    public final int code;                      // from params

    public final ObservableItem primary;
    public final ObservableItem secondary;
    public final ObservableItem tertiary;


    // Listeners notified on every update.
    public final ArrayList listeners = new ArrayList();


    // -------------------------------------------------------------------------
    // Constructor: accepts single params object; wires itself onto 3 items.
    // -------------------------------------------------------------------------
    public CompositeUpdater(ValueRegistry registry,
                        UpdaterParams params) {

        // Unpack parameters
        this.enabled = params.enabled;
        this.code = params.code;
        
        // Create the three items from the params.
        ObservableValue primarySource =  params.primary.create();
        // The casts run before anything is registered or attached, so a created value that is not
        // an ObservableItem throws ClassCastException and leaves the registry untouched.
        ObservableItem primaryItem = (ObservableItem)  primarySource; // primary item
        ObservableValue secondarySource =  params.secondary.create();
        ObservableItem secondaryItem = (ObservableItem)  secondarySource; // secondary item
        ObservableValue tertiarySource =  params.tertiary.create();
        ObservableItem tertiaryItem = (ObservableItem)  tertiarySource; // tertiary item


        // Register each created item into the shared registry.
        registry.addValue(primarySource);
        // All three values are registered before this listener is attached to any of them.
        registry.addValue(secondarySource);
        registry.addValue(tertiarySource);

        // Attach this listener to each item.
        primarySource.addListener(this);
        // The fields below are assigned only after all three attachments, so a callback fired
        // during addListener sees them unset.
        secondarySource.addListener(this);
        tertiarySource.addListener(this);

        // Keep references to the created items.
        this.primary = primaryItem;
        this.secondary = secondaryItem;
        this.tertiary = tertiaryItem;
    }
    
    @Override
    public void runAll() {
        // Listeners run in the order they were added; size() is read on each pass, so a listener
        // added during the loop is reached too.
        for (int i = 0; i < listeners.size(); i++) {
                       ((ValueListener) listeners.get(i)).runAll();
                   }

    }


    /**
     * Item list changes are ignored; only runAll is forwarded.
     */
    @Override
    public void onItemsChanged(List added, List removed) {
    }

    // Registers a listener that is notified on every update.
    public void addListener(ValueListener listener) {
        // There is no duplicate check, so a listener added twice runs twice per update.
        listeners.add(listener);
    }
}
