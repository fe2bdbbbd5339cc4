/*
 * Empty request type with no fields or behaviour.
 */
package request;

public class Request {
}
