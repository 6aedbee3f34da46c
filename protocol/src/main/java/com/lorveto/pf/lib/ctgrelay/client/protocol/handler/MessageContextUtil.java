/*
 * Static helpers for JAX-WS SOAP handlers: rendering a message or the context entries as text,
 * telling a request from a response, reading the fault string, and finding the operation name. The
 * operation name is cached in the context under the WSDL operation key so that later calls reuse
 * it.
 */
package com.lorveto.pf.lib.ctgrelay.client.protocol.handler;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.w3c.dom.Node;

public class MessageContextUtil {

  private static final Logger LOG = Logger.getLogger(MessageContextUtil.class.getName());

  private MessageContextUtil() {
  }
  
  /**
   * Works only for a SOAPMessageContext, because the context is cast before the message is
   * serialized.
   */
  public static String dumpMsg(MessageContext ctx) {
    SOAPMessage soapmsg = ((SOAPMessageContext) ctx).getMessage();

    return getMsgAsString(soapmsg);
  }

  /**
   * Prefers the WSDL operation property, taking a QName's local part or a plain string. Otherwise
   * it uses the local name of the first element in the SOAP Body. A SOAP 1.1 Fault there yields
   * null, and a Body read failure yields an empty string.
   */
  public static String findOperationName(final SOAPMessageContext ctx) {
    Object wsdlOperation = ctx.get(MessageContext.WSDL_OPERATION);
    String operationName = null;

    if (wsdlOperation instanceof QName) {
      operationName = ((QName) wsdlOperation).getLocalPart();
    }
    else if (wsdlOperation instanceof String) {
      operationName = (String) wsdlOperation;
    }
    if (operationName == null) {
      SOAPMessage soapmsg = ctx.getMessage();
      try {
        Iterator<? extends Node> it = soapmsg.getSOAPBody().getChildElements();
        boolean found = false;
        // Only the first element child is examined, and nodes of other types before it are
        // skipped.
        while (it.hasNext() && !found) {
          Node e = it.next();
          if (e.getNodeType() == Node.ELEMENT_NODE) {
            found = true;
            if (e.getLocalName().equals("Fault")
                && e.getNamespaceURI().equals("http://schemas.xmlsoap.org/soap/envelope/")) {
              operationName = null;
            }
            else {
              operationName = e.getLocalName();
            }
          }
        }
      } catch (SOAPException e) {
        LOG.log(Level.SEVERE, "Unable to find Operation Name in SOAP Message", e);
        operationName = "";
      }
      // The result is cached even when it is null, and a null result means the Body is scanned
      // again on the next call.
      ctx.put(MessageContext.WSDL_OPERATION, operationName);
    }
    return operationName;
  }

  public static String getFaultString(final SOAPMessageContext ctx) throws SOAPException {
    return ctx.getMessage().getSOAPBody().getFault().getFaultString();
  }

  public static String dumpEntries(final MessageContext ctx) {
    Set<Map.Entry<String, Object>> set = ctx.entrySet();
    StringBuffer buffer = new StringBuffer();
    for (Map.Entry<String, Object> entry : set) {
      // Each entry becomes <key:value>, so entries a=1 and b=2 give <a:1><b:2>.
      buffer.append("<").append(entry.getKey()).append(":").append(entry.getValue()).append(">");
    }

    return buffer.toString();
  }

  public static <T extends MessageContext> boolean isIncomming(final T ctx) {

    return !(Boolean) ctx.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
  }

  public static String getMsgAsString(SOAPMessage message) {
    String msg = null;
    try {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      message.writeTo(baos);
      msg = baos.toString();
    }
    catch (Exception e) {
      LOG.log(Level.SEVERE, "Error while tranform message to String", e);
    }
    // Null when serialization fails, after the error has been logged.
    return msg;
  }

}
