/*
 * Empty class with no fields or methods.
 */
package imaging;

public class DynamicRange {
}
