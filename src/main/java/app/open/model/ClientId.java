/*
 * Immutable holder for a single client id string, fixed at construction.
 */
package app.open.model;

public class ClientId {
    public final String clientId;

    public ClientId(String id) {
        this.clientId = id;
    }
}
