/*
 * Supplies a client name string through its single getter.
 */
package app.open.client;

public interface ClientNameProvider {

    String getClientName();
}
