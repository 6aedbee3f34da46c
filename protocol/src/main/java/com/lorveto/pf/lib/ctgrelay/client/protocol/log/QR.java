/*
 * Base for envelope loggers, named under "qr." in the same way as Audit. For example, id x gives
 * qr.x, and getLogger("y") gives qr.x.y.
 */
package com.lorveto.pf.lib.ctgrelay.client.protocol.log;

import java.util.logging.Logger;

public class QR {

  protected final String id;

  protected final Logger qr;

  protected QR(final String id) {
    super();
    this.id = "qr." + id;
    this.qr = Logger.getLogger(this.id);
  }

  protected Logger getLogger(final String id) {
    return Logger.getLogger(this.id + "." + id);
  }

}
