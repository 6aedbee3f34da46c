/*
 * Times and audits each SOAP client call as a JAX-WS handler. On the outbound request it stores
 * the start time in the message context and logs the operation begin. On the inbound response or
 * fault it reads that time back, computes the elapsed milliseconds and logs the operation end. The
 * operation name comes from MessageContextUtil and the URL from the binding's endpoint address,
 * and one WebServiceAudit instance writes every line.
 */
package com.lorveto.pf.lib.ctgrelay.client.protocol.handler;

import com.lorveto.pf.lib.ctgrelay.client.protocol.log.WebServiceAudit;

import java.util.Set;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPException;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

public class AuditOperationHandler implements SOAPHandler<SOAPMessageContext> {

  private static final Logger LOG = Logger.getLogger(AuditOperationHandler.class.getName());

  /**
   * Context key for the request start in epoch milliseconds. handleMessage writes it on the
   * outbound pass, and both the response and fault paths read it back.
   */
  public static final String START_TIME = "start_Time";

  public static final String OPERATION = "operation";

  private final WebServiceAudit audit= new WebServiceAudit();

  @Override
  public Set<QName> getHeaders() {
    return null;
  }

  @Override
  public void close(final MessageContext ctx) {
  }

  @Override
  public boolean handleFault(final SOAPMessageContext ctx) {
    LOG.finest("Handling incoming client fault " + this.getClass().getName());
    Long startTime = (Long) ctx.get(START_TIME);
    String operation = MessageContextUtil.findOperationName(ctx);

    // Without a recorded start the time is -1. For example, a start of 1000 and a current time of
    // 1250 give 250.
    long executionTime = startTime == null ? -1 : (System.currentTimeMillis() - startTime);
    LOG.finest(MessageContextUtil.dumpEntries(ctx));

    String url;
    Object origin = ctx.get(BindingProvider.ENDPOINT_ADDRESS_PROPERTY);
    if (origin != null)
    {url = origin.toString();} else {url = "unknow";}
    try {
      // The fault text is appended to a SEVERE end line. If the fault cannot be read, the fixed
      // text is logged instead, so the call is still audited.
      audit.logClientOperationEnd(operation,executionTime,url, MessageContextUtil.getFaultString(ctx));
    } catch (SOAPException e) {
      audit.logClientOperationEnd(operation,executionTime,url, "UNKNOWN_FAULT_STRING");
    }
    return Boolean.TRUE;
  }

  @Override
  public boolean handleMessage(final SOAPMessageContext ctx) {
    String operation = MessageContextUtil.findOperationName(ctx);
    String url;
    Object origin = ctx.get(BindingProvider.ENDPOINT_ADDRESS_PROPERTY);

    if (origin != null)
    {
      url = origin.toString();
    } else {
      url = "unknow";
    }
    if (MessageContextUtil.isIncomming(ctx)) {
      LOG.finest("Handling incoming message " + this.getClass().getName());

      Long startTime = (Long) ctx.get(START_TIME);
      long executionTime = startTime == null ? -1 : (System.currentTimeMillis() - startTime);
      
      audit.logClientOperationEnd(operation,executionTime,url);
    }
    else {
      LOG.finest("Handling outgoing message " + this.getClass().getName());
      ctx.put(START_TIME, new Long(System.currentTimeMillis()));
      ctx.put(OPERATION, operation);
      audit.logClientOperationBegin(operation,url); 
    }
    // Returning true lets the rest of the handler chain and the call itself go on.
    return Boolean.TRUE;
  }

}
