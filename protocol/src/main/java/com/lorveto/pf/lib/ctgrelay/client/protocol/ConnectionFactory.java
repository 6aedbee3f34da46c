/*
 * Builds ConnectionImpl instances for one relay endpoint URL, acting as a CCI connection factory.
 * Every connection needs the URL. The CICS name, user name and password are used only by the
 * no-argument getConnection, which checks them, packs them into a ConnectionSpec and hands that to
 * getConnection(spec). A caller that passes its own spec supplies those values itself, and the
 * stored ones are ignored. Fields can be filled through constructors or setters, so all checks run
 * when a connection is requested, not at construction.
 */
package com.lorveto.pf.lib.ctgrelay.client.protocol;

import com.lorveto.pf.lib.ctgrelay.client.ConnectionSpec;
import com.lorveto.pf.lib.ctgrelay.client.utils.StringUtils;

import javax.naming.NamingException;
import javax.naming.Reference;
import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.RecordFactory;
import javax.resource.cci.ResourceAdapterMetaData;

public class ConnectionFactory implements javax.resource.cci.ConnectionFactory {
  private static final long serialVersionUID = -1622481376541198434L;
  /** L' url où envoyer les requêtes à ouvrir une connection. */
  private String url = null;
  private String cics = null;
  private String userName = null;
  private String password = null;
  
  /**
   * JNDI reference, set only through setReference; getReference throws NamingException until a
   * non-null one is stored.
   */
  private Reference ref = null;

  
  public ConnectionFactory() {
    super();
  }
  
  public ConnectionFactory(String url) {
    this();
    this.url = url;
  }
  
  /**
   * params must not be null. Its timeouts are not copied here, because the no-argument
   * getConnection rebuilds a spec from the CICS name and credentials alone.
   */
  public ConnectionFactory(String url, ConnectionSpec params) {
    this(url);
    this.cics = params.getCics();
    this.userName = params.getUserName();
    this.password = params.getPassword();
  }
  
  /** 
   * {@inheritDoc}
   * 
   * Non implemente.
   */
  public ResourceAdapterMetaData getMetaData() throws ResourceException {
    return null;
  }

  /**
   * <ul>
   *  <li>{@inheritDoc}</li>
   *  <li>{@link NotSupportedException}</li>
   * </ul>
   */
  public RecordFactory getRecordFactory() throws ResourceException {
    throw new NotSupportedException("Not implemented.");
  }

  /**
   * {@inheritDoc}
   */
  public Connection getConnection(javax.resource.cci.ConnectionSpec params) throws ResourceException {
    // Only the URL is checked on this path. The spec must be this package's ConnectionSpec, or the
    // cast below throws ClassCastException.
    if (StringUtils.isBlank(this.url)) {
      throw new TechnicalException("Unable to initialise Connection, url is empty.");
    }
    return new ConnectionImpl(this.url, (ConnectionSpec)params);
  }

  /**
   * {@inheritDoc}
   */
  public Connection getConnection() throws ResourceException {
    if (StringUtils.isBlank(this.cics)) {
      throw new TechnicalException("Unable to initialise Connection, cics is empty.");
    }
    if (StringUtils.isBlank(this.userName) || StringUtils.isBlank(this.password)) {
      throw new TechnicalException("Unable to initialise Connection, userName or password are empty.");
    }
    // Timeouts in the built spec are whatever the builder leaves by default, since only the CICS
    // name and credentials are set.
    ConnectionSpec.Builder builder = new ConnectionSpec.Builder(this.cics).credentials(userName, password);
    return getConnection(builder.build());
  }

  /**
   * {@inheritDoc}
   */
  public void setReference(Reference ref) {
    this.ref = ref;
  }

  /**
   * {@inheritDoc}
   */
  public Reference getReference() throws NamingException {
    if (this.ref == null) {
      throw new NamingException();
    }
    return this.ref;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }
  
  public String getCics() {
    return cics;
  }

  public void setCics(String cics) {
    this.cics = cics;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }
  
}
