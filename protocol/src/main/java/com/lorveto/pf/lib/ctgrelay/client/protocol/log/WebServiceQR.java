/*
 * Envelope logger with two naming schemes. The no-argument form uses
 * qr.ctgrelay.connector.operation.request and .response. An id such as svc gives
 * qr.webservice.svc.client.operation.request and .response.
 */
package com.lorveto.pf.lib.ctgrelay.client.protocol.log;

import java.util.logging.Level;
import java.util.logging.Logger;

public class WebServiceQR extends QR {

  private final Logger clientOperationLoggerBegin;

  private final Logger clientOperationLoggerEnd;

  public WebServiceQR() {
    super("ctgrelay");
    this.clientOperationLoggerBegin = super.getLogger("connector.operation.request");
    this.clientOperationLoggerEnd = super.getLogger("connector.operation.response");
  }

  public WebServiceQR(String id) {
    super("webservice." + id);
    this.clientOperationLoggerBegin = super.getLogger("client.operation.request");
    this.clientOperationLoggerEnd = super.getLogger("client.operation.response");
  }

  /**
   * Only the request logger's INFO level is checked, so that logger alone switches logging of
   * requests, responses and errors on or off.
   */
  public boolean isEnable() {
    return clientOperationLoggerBegin.isLoggable(Level.INFO);
  }

  public void logClientOperationBegin(String enveloppe) {
    clientOperationLoggerBegin.info(enveloppe);
  }

  public void logClientOperationEnd(final String enveloppe) {
    clientOperationLoggerEnd.info(enveloppe);
  }

  /**
   * Errors share the response logger, but at SEVERE.
   */
  public void logClientOperationError(final String enveloppe) {
    clientOperationLoggerEnd.severe(enveloppe);
  }

}
