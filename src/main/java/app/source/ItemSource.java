/*
 * Exposes items of type T by position, together with size, capacity and offset counts.
 */
package app.source;

public interface ItemSource<T> {
    int size();
    int capacity();
    int offset();
    T getItem(int position);
}
