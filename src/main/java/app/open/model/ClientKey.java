/*
 * Holds a key string in a public field that can be reassigned later.
 */
package app.open.model;

public class ClientKey {
    public String key;

    public ClientKey(String key) {
        this.key = key;
    }
}
