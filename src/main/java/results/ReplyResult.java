/*
 * Callback interface that receives one successful result object.
 */
package results;

public interface ReplyResult {
    void success(Object result);
}
