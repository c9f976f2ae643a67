/*
 * Keeps the DataSetObserver list for SpinnerAdapter implementations, creates it on first
 * registration, and returns null drop-down views. Subclasses supply getCount and getView.
 */
package app.spinner;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

public abstract class BaseSpinnerAdapter implements SpinnerAdapter {
    public List<DataSetObserver> observers;

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
        if (observers == null) {
            observers = new LinkedList<>();
        }
        // Duplicate registrations are each kept.
        observers.add(dataSetObserver);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        // Unregistering before any registration does nothing because the list is still null.
        if (observers != null) {
            observers.remove(dataSetObserver);
        }
    }

    @Override
    public View getDropDownView(View convertView, ViewGroup parent) {
        return null;
    }
}
