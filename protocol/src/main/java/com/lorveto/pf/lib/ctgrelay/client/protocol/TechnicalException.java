/*
 * RelayException subtype raised for blank connection settings, local encoding failures and relay
 * faults not typed STANDARD.
 */
package com.lorveto.pf.lib.ctgrelay.client.protocol;

public class TechnicalException extends RelayException {

  private static final long serialVersionUID = -3198497209789022955L;

  public TechnicalException(String reason) {
    super(reason);
  }
  
  public TechnicalException(String reason, String errorCode) {
    super(reason, errorCode);
  }

  public TechnicalException(String reason, Throwable cause) {
    super(reason, cause);
  }
}
