/*
 * Logs the full SOAP envelopes of client calls while the QR request logger is enabled at INFO.
 * Outgoing requests go to the request logger, incoming responses go to the response logger, and
 * faults go to the response logger at SEVERE. Messages are serialized only after the enable check,
 * so nothing is rendered while logging is off.
 */
package com.lorveto.pf.lib.ctgrelay.client.protocol.handler;

import com.lorveto.pf.lib.ctgrelay.client.protocol.log.WebServiceQR;

import java.util.Set;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

public class QRHandler implements SOAPHandler<SOAPMessageContext> {

  private static final Logger LOG = Logger.getLogger(QRHandler.class.getName());

  private final WebServiceQR qr= new WebServiceQR();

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
    if (qr.isEnable()) {
      String enveloppe = MessageContextUtil.dumpMsg(ctx);
      qr.logClientOperationError(enveloppe);
    }
    return Boolean.TRUE;
  }

  @Override
  public boolean handleMessage(final SOAPMessageContext ctx) {
    if (qr.isEnable()) {
      String enveloppe = MessageContextUtil.dumpMsg(ctx);

      if (MessageContextUtil.isIncomming(ctx)) {
        LOG.finest("Handling incoming message " + this.getClass().getName());
        qr.logClientOperationEnd(enveloppe);
      }
      else {
        LOG.finest("Handling outgoing message " + this.getClass().getName());
        qr.logClientOperationBegin(enveloppe);
      }
    }
    // Always returns true, so envelope logging never stops the message or later handlers.
    return Boolean.TRUE;
  }

}
