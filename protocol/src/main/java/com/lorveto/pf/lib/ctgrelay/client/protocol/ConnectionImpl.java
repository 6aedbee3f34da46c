/*
 * Holds a fixed copy of one relay connection: the endpoint URL plus the CICS name, credentials and
 * timeouts taken from a ConnectionSpec when ConnectionFactory creates it. Each createInteraction
 * call builds a new InteractionImpl, which reads these values through the getters to configure its
 * web service proxy and to fill every request. The connection holds no network resource of its
 * own, so close has nothing to release, and local transactions are refused.
 */
package com.lorveto.pf.lib.ctgrelay.client.protocol;

import com.lorveto.pf.lib.ctgrelay.client.Connection;
import com.lorveto.pf.lib.ctgrelay.client.ConnectionSpec;

import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.cci.Interaction;
import javax.resource.cci.LocalTransaction;
import javax.resource.cci.ResultSetInfo;

public class ConnectionImpl implements Connection {

  private final String url;
  private final String cics;
  private final String userName;
  private final String password;
  private final int connectTimeout;
  private final int requestTimeout;
  
  /**
   * Package-private, so connections come from the factory. param must not be null. Its values are
   * read once here, so the fields are final and never change for the life of the connection.
   */
  ConnectionImpl(String url, ConnectionSpec param)  {
    this.url = url;
    this.cics = param.getCics();
    this.userName = param.getUserName();
    this.password = param.getPassword();
    this.connectTimeout = param.getConnectTimeout();
    this.requestTimeout = param.getRequestTimeout();
  }
  
  /**
   * {@inheritDoc}
   */
  public void close()throws ResourceException {
    // Nothing to do.
  }

  /**
   * {@inheritDoc}
   */
  public Interaction createInteraction() throws ResourceException {
    // Each call builds a new interaction with its own web service proxy; interactions share only
    // this connection's values.
    return new InteractionImpl(this);
  }

  /**
   * <ul>
   * <li>{@inheritDoc}</li>
   * <li>{@link NotSupportedException}</li>
   * </ul>
   */
  public LocalTransaction getLocalTransaction() throws ResourceException {
    throw new NotSupportedException("Not implemented.");
  }

  /**
   * {@inheritDoc}
   * 
   * Ici, seule le username est renseigne.
   */
  public javax.resource.cci.ConnectionMetaData getMetaData() throws ResourceException {
    // A new metadata object is built on every call from the user name copied at construction.
    return new ConnectionMetaData(userName);
  }

  /**
   * {@inheritDoc}
   * 
   * Valeurs toutes a false.
   */
  public ResultSetInfo getResultSetInfo() throws ResourceException {
    // A new anonymous instance is returned on each call, and its methods ignore their type and
    // concurrency arguments.
    return new ResultSetInfo() {
      
      public boolean updatesAreDetected(int type) throws ResourceException {
        return false;
      }
      
      public boolean supportsResultTypeConcurrency(int type, int concurrency) throws ResourceException {
        return false;
      }
      
      public boolean supportsResultSetType(int type) throws ResourceException {
        return false;
      }
      
      public boolean othersUpdatesAreVisible(int type) throws ResourceException {
        return false;
      }
      
      public boolean othersInsertsAreVisible(int type) throws ResourceException {
        return false;
      }
      
      public boolean othersDeletesAreVisible(int type) throws ResourceException {
        return false;
      }
      
      public boolean ownUpdatesAreVisible(int type) throws ResourceException {
        return false;
      }
      
      public boolean ownInsertsAreVisible(int type) throws ResourceException {
        return false;
      }
      
      public boolean ownDeletesAreVisible(int type) throws ResourceException {
        return false;
      }
      
      public boolean insertsAreDetected(int type) throws ResourceException {
        return false;
      }
      
      public boolean deletesAreDetected(int type) throws ResourceException {
        return false;
      }
    };
  }
  

  public String getUrl() {
    return url;
  }

  public String getCics() {
    return cics;
  }

  public String getUserName() {
    return userName;
  }

  public String getPassword() {
    return password;
  }

  public int getRequestTimeout() {
    return requestTimeout;
  }

  public int getConnectTimeout() {
    return connectTimeout;
  }


  /**
   * Static nested class, so it keeps no reference to the connection. Its private constructor can
   * still be called from ConnectionImpl.getMetaData.
   */
  static class ConnectionMetaData implements javax.resource.cci.ConnectionMetaData {
  
    private final String userName;
    
    private ConnectionMetaData(String userName) {
      this.userName = userName;
    }
    
    /**
     * {@inheritDoc}
     * 
     * Valeur nulle.
     */
    public String getEISProductName() throws ResourceException {
      return null;
    }
    
    /**
     * {@inheritDoc}
     * 
     * Valeur nulle.
     */
    public String getEISProductVersion() throws ResourceException {
      return null;
    }
    
    /**
     * {@inheritDoc}
     * 
     * Valeur renseignee a la creation de la connection.
     */
    public String getUserName() throws ResourceException {
      return this.userName;
    }
    
  }

}
