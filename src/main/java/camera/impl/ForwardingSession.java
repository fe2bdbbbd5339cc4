/*
 * Adapts a CaptureSession to the Session interface by passing snapshot, timestamp and dispatch
 * calls straight to the wrapped session, keeping no other state.
 */
package camera.impl;

import core.Session;

import base.CaptureSession;
import base.SessionSnapshot;

import request.Request;

public final class ForwardingSession implements Session {
  public final CaptureSession session;
  
  public ForwardingSession(CaptureSession session) {
    this.session = session;
  }
  
  @Override
  public final SessionSnapshot getSnapshot() {
    return this.session.getSnapshot();
  }
  
  @Override
  public final long getTimestampNanos() {
    return this.session.getTimestampNanos();
  }
  
  @Override
  public final void dispatch(Request request) {
    this.session.dispatch(request);
  }
}
