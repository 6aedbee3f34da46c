/*
 * Base resource exception for relay failures. It carries a message and, optionally, an error code
 * or a cause; TechnicalException extends it.
 */
package com.lorveto.pf.lib.ctgrelay.client.protocol;

import javax.resource.ResourceException;

public class RelayException extends ResourceException {

  private static final long serialVersionUID = -8603683250361174799L;
  
  public RelayException(String reason) {
    super(reason);
  }
  
  public RelayException(String reason, String errorCode) {
    super(reason, errorCode);
  }

  public RelayException(String reason, Throwable cause) {
    super(reason);
    if (cause != null) {
      initCause(cause);
    }
  }
  
}
