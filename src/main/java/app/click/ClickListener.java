/*
 * Callback contract that reports a click by passing an integer identifier.
 */
package app.click;

public interface ClickListener {

    void onClick(int id);
}
