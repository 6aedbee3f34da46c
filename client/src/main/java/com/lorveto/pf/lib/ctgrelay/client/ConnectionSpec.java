package com.lorveto.pf.lib.ctgrelay.client;

/**
 * ConnectionSpec pour le relais vers le CICS.
 */
public class ConnectionSpec implements javax.resource.cci.ConnectionSpec {

  private final String cics;

  private final String userName;

  private final String password;

  private final int connectTimeout;

  private final int requestTimeout;

  /**
   * Values are copied once, so changing the builder later leaves an already built spec unchanged.
   */
  private ConnectionSpec(final Builder builder) {
    this.cics = builder.getCics();
    this.userName = builder.getUserName();
    this.password = builder.getPassword();
    this.connectTimeout = builder.getConnectTimeout();
    this.requestTimeout = builder.getRequestTimeout();
  }

  public String getUserName() {
    return this.userName;
  }

  public String getPassword() {
    return this.password;
  }

  public String getCics() {
    return this.cics;
  }

  public int getRequestTimeout() {
    return this.requestTimeout;
  }

  public int getConnectTimeout() {
    return this.connectTimeout;
  }

  /**
   * Builder pour {@link ConnectionSpec},
   * contenant :
   * <ul>
   * 	<li>CICS</li>
   * 	<li>userName & password pour la connexion</li>
   * </ul></br>
   * Les timeouts ont par défaut 30s.
   *
   */
  public static class Builder {
    private String cics;

    private String userName;

    private String password;

    private int connectTimeout;

    private int requestTimeout;

    /**
     * Intialisation pour un troncon CICS donné.<br/>
     * @param cics le nom CICS du troncon, ex. PROCT0
     */
    public Builder(final String cics) {
      this.cics = cics;
      // Credentials stay null until credentials() is called, and build() accepts them null.
      this.userName = null;
      this.password = null;
      // 30 * 1000 = 30000 for the documented 30s default, so both timeouts are in milliseconds.
      this.connectTimeout = 30 * 1000;
      this.requestTimeout = 30 * 1000;
    }

    /**
     * Credentials à passer pour la connexion
     */
    public Builder credentials(final String userName, final String password) {
      this.userName = userName;
      this.password = password;
      return this;
    }

    /**
     * Build de la {@link ConnectionSpec}
     */
    public ConnectionSpec build() {
      // Each call returns a new spec, so one builder can produce several specs.
      return new ConnectionSpec(this);
    }

    public String getCics() {
      return this.cics;
    }

    public String getUserName() {
      return this.userName;
    }

    public String getPassword() {
      return this.password;
    }

    public int getRequestTimeout() {
      return this.requestTimeout;
    }

    /**
     * No range check here, so zero or negative values are kept as given.
     */
    public Builder setRequestTimeout(final int timeout) {
      this.requestTimeout = timeout;
      return this;
    }

    public int getConnectTimeout() {
      return this.connectTimeout;
    }

    public Builder setConnectTimeout(final int timeout) {
      this.connectTimeout = timeout;
      return this;
    }
  }

}
