/*
 * Checked exception that carries a message and, optionally, the exception that caused it.
 */
package unnamed;

public class BroadcastException extends Exception {
    public BroadcastException(String message) {
        super(message);
    }

    public BroadcastException(String message, Exception e) {
        super(message, e);
    }
}
