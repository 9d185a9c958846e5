/*
 * Observer that treats each LiveData value as a List and passes it to a Consumer, substituting an
 * empty list for null in every branch. Mode 1 also logs whether family members were fetched; mode
 * 0 and all other modes forward the list without logging.
 */
package app.policy;

import android.util.Log;

import androidx.lifecycle.Observer;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public final class ConsumerObserver implements Observer {

    public final int mode;
    public final Consumer consumer;

    public ConsumerObserver(Consumer consumer, int mode) {
        super();
        this.mode = mode;
        this.consumer = consumer;
    }

    @Override
    public final void onChanged(Object obj) {
        int mode;
        mode = this.mode;
        // The unchecked cast assumes the observed data is a List; any other type throws
        // ClassCastException here, before a consumer runs.
        List list = (List) obj;
        switch (mode) {
            case 0:
            {
                Consumer consumer = this.consumer;
                if (list != null) {
                    consumer.accept(list);
                } else {
                    consumer.accept(Collections.emptyList());
                }
                return;
            }
            case 1:
            {
                Consumer consumer = this.consumer;
                if (list != null) {
                    Log.d("pdfCreation", "Family members fetched successfully.");
                    consumer.accept(list);
                } else {
                    Log.e("pdfCreation", "No family members found or error in fetching.");
                    consumer.accept(Collections.emptyList());
                }
                return;
            }
            default:
            {
                Consumer consumer = this.consumer;
                if (list != null) {
                    consumer.accept(list);
                } else {
                    consumer.accept(Collections.emptyList());
                }
                return;
            }
        }
    }
}
