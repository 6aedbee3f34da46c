/*
 * Writes one-line audit records for SOAP client operations under audit.ctgrelay. Request begins
 * are logged at INFO. Response ends are logged at INFO, or at SEVERE with the fault text, and
 * include the duration. Error ids are logged at WARNING.
 */
package com.lorveto.pf.lib.ctgrelay.client.protocol.log;

import java.util.logging.Logger;

public class WebServiceAudit extends Audit {

  /**
   * Field initializers run after the Audit constructor has set id, so this logger is
   * audit.ctgrelay.connector.operation.request.
   */
  private final Logger clientOperationLoggerBegin = super.getLogger("connector.operation.request");

  private final Logger clientOperationLoggerEnd = super.getLogger("connector.operation.response");

  private final Logger auditErrorId = super.getLogger("errorid");

  private final Logger ctxInfoLogger = super.getLogger("context");

  public WebServiceAudit() {
    super("ctgrelay");
  }

  public void logClientOperationBegin(final String operationName, final String url) {
    clientOperationLoggerBegin.info((url != null ? url : "null") + "/" + operationName);

  }

  public void logClientOperationEnd(final String operationName, final long executionTime, final String url) {
    clientOperationLoggerEnd.info(url + "/" + operationName + " " + String.valueOf(executionTime) + " ms");
  }

  public void logClientOperationEnd(final String operationName, final long executionTime, final String url,
      final String exceptionMessage) {
    clientOperationLoggerEnd.severe(url + "/" + operationName + " " + String.valueOf(executionTime) + " ms " + " "
        + exceptionMessage);
  }
  
  /**
   * A throwable wins: its cause's message is used when there is a cause, otherwise its own
   * message. Without a throwable the fault string is used, and with neither a dash is used. For
   * example, id E1 with only the fault "bad" logs "E1 bad".
   */
  public void traceErrorId(String errorId, Throwable t, String faultString){
    String message = "";
    if ( ( t == null ) && (faultString == null)){
      message = "-";
    }
    if (( t == null ) && (faultString != null)){
      message = faultString;
    }
    if ( t != null ){
      if (t.getCause() != null){
        message = t.getCause().getMessage();
      } else {
        message = t.getMessage();
      }
    }
    
    auditErrorId.warning(errorId + ' ' +  message);
    
  }
}
