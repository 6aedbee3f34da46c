/*
 * Base for audit loggers, which are named under "audit." plus the given id. For example, id x
 * gives audit.x, and the child y gives audit.x.y.
 */
package com.lorveto.pf.lib.ctgrelay.client.protocol.log;

import java.util.logging.Logger;

public abstract class Audit {

  protected final String id;

  protected final Logger audit;

  protected Audit(final String id) {
    super();
    this.id = "audit." + id;
    this.audit = Logger.getLogger(this.id);
  }

  protected Logger getLogger(final String id) {
    return Logger.getLogger(this.id + "." + id);
  }

}
