/*
 * Empty class with no state or behavior of its own.
 */
package base;

public class Candidate {
}
