package app.spinner;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter contract for a spinner. Registered observers are told when the data behind getCount and
 * getView changes.
 */
public interface SpinnerAdapter
{
    /**
     * Register an observer that is called when changes happen to the data used by this adapter.
     *
     * @param observer the object that gets notified when the data set changes.
     */
    public void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregister an observer that has previously been registered with this adapter via
     * {@link #registerDataSetObserver}.
     *
     * @param observer the object to unregister.
     */
    public void unregisterDataSetObserver(DataSetObserver observer);

    public int getCount();

    public View getView(int position, View convertView, ViewGroup parent);

    /**
     * Get the default List view for the Spinner using this adapter
     */
    View getDropDownView(View convertView, ViewGroup parent);
}
