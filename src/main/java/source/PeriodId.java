/*
 * Empty identity type whose instances compare only by reference.
 */
package source;

public final class PeriodId {
}
