/*
 * Mutable pair of an error code string and its description string.
 */
package app.tasks2;

public final class ErrorDetails {
    public String code;
    public String description;
}
