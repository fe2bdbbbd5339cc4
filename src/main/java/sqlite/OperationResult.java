/*
 * Result callback interface with separate success and error paths.
 */
package sqlite;

import java.io.Serializable;
import java.util.HashMap;

public interface OperationResult {
    void success(Serializable value);

    void error(String message, HashMap details);
}
