/*
 * Callback contract that reports a selected position as an integer index.
 */
package app.bindings;

public interface IndexListener {
    void onIndexSelected(int index);
}
