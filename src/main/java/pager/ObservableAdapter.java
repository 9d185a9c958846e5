/*
 * Base adapter that holds a DataSetObservable for observers and requires an item count.
 */
package pager;

import android.database.DataSetObservable;

public abstract class ObservableAdapter {
    public final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract int getCount();
}
