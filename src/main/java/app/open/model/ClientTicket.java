/*
 * Immutable holder for one ticket string, fixed at construction.
 */
package app.open.model;

public class ClientTicket {
    public final String ticket;

    public ClientTicket(String ticket) {
        this.ticket = ticket;
    }
}
