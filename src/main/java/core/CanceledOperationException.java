/*
 * Checked exception for a canceled operation; it carries only a message.
 */
package core;

public class CanceledOperationException extends Exception {

    public CanceledOperationException(String message) {
        super(message);
    }

}
