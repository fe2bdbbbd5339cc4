/*
 * Mutable holder for two Candidate values, primary and secondary, initially null.
 */
package camera.impl;

import base.Candidate;

public final class FieldPair {
  public Candidate primary;
  public Candidate secondary;
  
  public FieldPair() {}
}
