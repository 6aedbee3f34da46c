/*
 * Sends one CICS request per execute call to a relay SOAP service and maps the answer back into
 * CCI records. Shared static state is set up once at class load: a key read from
 * security.properties, the service QName taken from the generated client's annotation, and the
 * location of the bundled ctgrelay.wsdl. Each instance builds its own gateway proxy aimed at its
 * connection's URL and timeouts. Each execute then serializes the input record into a
 * TransportData with the CICS name, user name, encoded password, function and transaction, calls
 * transport, and reads the returned commarea into the output record.
 */
package com.lorveto.pf.lib.ctgrelay.client.protocol;

import com.lorveto.pf.lib.ctgrelay.client.ByteArrayRecord;
import com.lorveto.pf.lib.ctgrelay.client.Interaction;
import com.lorveto.pf.lib.ctgrelay.client.protocol.contract.CTGGateway;
import com.lorveto.pf.lib.ctgrelay.client.protocol.contract.CTGRelayException;
import com.lorveto.pf.lib.ctgrelay.client.protocol.contract.CTGRelayService;
import com.lorveto.pf.lib.ctgrelay.client.protocol.contract.ExceptionType;
import com.lorveto.pf.lib.ctgrelay.client.protocol.contract.FaultType;
import com.lorveto.pf.lib.ctgrelay.client.protocol.contract.ObjectFactory;
import com.lorveto.pf.lib.ctgrelay.client.protocol.contract.TransportData;
import com.lorveto.pf.lib.ctgrelay.client.protocol.contract.TransportReturn;
import com.lorveto.pf.lib.ctgrelay.client.utils.DESEncoder;
import com.lorveto.pf.lib.ctgrelay.client.utils.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.rmi.RemoteException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.SecretKey;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.InteractionSpec;
import javax.resource.cci.Record;
import javax.resource.cci.ResourceWarning;
import javax.resource.cci.Streamable;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceClient;

public class InteractionImpl implements Interaction {

  private static final Logger LOG = Logger.getLogger(InteractionImpl.class.getName());

  /**
   * DESede key used to encode each password. It is left null if loading fails, and then every
   * execute fails in createTransportData.
   */
  private static final SecretKey secret;

  private static final QName ServiceName;
  
  private static final URL WSDLLocation;
  
  private static final ObjectFactory factory;
  
  /**
   * Request-context keys that the JAX-WS reference implementation reads for per-call read and
   * connect timeouts.
   */
  public static final String REQUEST_TIMEOUT = "com.sun.xml.ws.request.timeout";
  
  public static final String CONNECT_TIMEOUT = "com.sun.xml.ws.connect.timeout";  
  
  private final ConnectionImpl conn;
  
  private final CTGGateway services;
  
  static {
    Properties prop  = new Properties();
    SecretKey key = null;
    try {
      // The properties file is looked up relative to this class's package. An IOException is only
      // logged, which leaves prop empty.
      prop.load(InteractionImpl.class.getResourceAsStream("security.properties"));
    } catch (IOException e) {
      LOG.severe("Unable to retrieve key to CTG Relay");
    }
    // The hex text of the key property is turned into bytes and parsed by DESEncoder. Any parsing
    // failure is logged and leaves the key null, instead of stopping class loading.
    byte[] keyBytes = DESEncoder.hexStringToByteArray(prop.getProperty("key"));
    ByteArrayInputStream bain = new ByteArrayInputStream(keyBytes);
    try {
      key = DESEncoder.readKey(bain);
    } catch (InvalidKeyException e) {
      LOG.log(Level.SEVERE, "Unable to read key to CTG Relay", e);
    } catch (NoSuchAlgorithmException e) {
      LOG.log(Level.SEVERE, "Unavailable algorythm 'DESede', unable to read key to CTG Relay", e);
    } catch (InvalidKeySpecException e) {
      LOG.log(Level.SEVERE, "Unable to read key to CTG Relay", e);
    } catch (IOException e) {
      LOG.log(Level.SEVERE, "Unable to read key to CTG Relay", e);
    }
    secret = key;
    
    // The QName is read from the annotation on CTGRelayService, so it matches the namespace and
    // name the generated client declares.
    WebServiceClient wsClientAnnotation = CTGRelayService.class.getAnnotation(WebServiceClient.class);
    String tns = wsClientAnnotation.targetNamespace();
    String localName = wsClientAnnotation.name();
    ServiceName = new QName(tns, localName);
    LOG.info("QName du service:"+ServiceName);
    
    // Unlike the key, a missing WSDL aborts static initialization, and the class then cannot be
    // used at all.
    URL url = CTGGateway.class.getResource("/ctgrelay.wsdl"); 
    if(null == url) {
      throw new RuntimeException("wsdlFile not found:"+url);
    }
    WSDLLocation = url;
    
    factory = new ObjectFactory();
  }
  
  InteractionImpl(ConnectionImpl conn) throws ResourceException {
    super();
    this.conn = conn;
    this.services = createService(conn);
  }
   
  
  private CTGGateway createService (ConnectionImpl c) {
    // The proxy is built from the bundled WSDL, and then its endpoint is overridden with the
    // connection URL, so the call goes to that URL rather than to any address in the WSDL.
    CTGGateway service = new CTGRelayService(WSDLLocation, ServiceName).getCTGGatewayServiceV1();
    Map<String, Object> req = ((BindingProvider) service).getRequestContext();
    LOG.info("URL du service:"+c.getUrl());
    req.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, c.getUrl());
    req.put(CONNECT_TIMEOUT, c.getConnectTimeout());
    req.put(REQUEST_TIMEOUT, c.getRequestTimeout());
    return service;
  }
  
  
  /**
   * {@inheritDoc}
   */
  public void clearWarnings() throws ResourceException {
    // Nothing to do.
  }

  /**
   * {@inheritDoc}
   */
  public void close() throws ResourceException {
    // nothing to do
  }

  /**
   * {@inheritDoc}
   * 
   * Envoi de la demande via les services web.
   * Construction d'un Record avec le contenu du COMMAREA.
   */
  public Record execute(InteractionSpec params, Record in) throws ResourceException {
    // The casts require this package's InteractionSpec and a Streamable input record; any other
    // type throws ClassCastException.
    TransportData transport = createTransportData((com.lorveto.pf.lib.ctgrelay.client.InteractionSpec)params, (Streamable)in);
    TransportReturn res = execute(transport);
    // RESULTAT
    ByteArrayRecord out = new ByteArrayRecord();
    try {
      // A read failure is logged and not propagated, so the caller still receives the record.
      out.read(new ByteArrayInputStream(res.getCommarea()));
    } catch (IOException e) {
      LOG.log(Level.SEVERE, "Exception normalement impossible.", e);
    }
    return out;
  }

  /**
   * {@inheritDoc}
   * 
   */
  public boolean execute(InteractionSpec is, Record in, Record out) throws ResourceException {
    // Returns false when the relay answers with no result, or when the returned bytes cannot be
    // read into out. Relay faults are thrown, not reported as false. out must implement
    // Streamable.
    boolean exec = true;
    // FUNCTION and TRANSACTION
    TransportData transport = createTransportData((com.lorveto.pf.lib.ctgrelay.client.InteractionSpec)is, (Streamable)in);
    TransportReturn res = execute(transport);
    if (res == null) {
      exec = false;
    } else {
      Streamable exit = (Streamable) out;
      try {
        exit.read(new ByteArrayInputStream(res.getCommarea()));
      } catch (IOException e) {
        LOG.log(Level.SEVERE, "Exception normalement impossible.", e);
        exec = false;
      }
    }
    return exec;
  }

  private TransportReturn execute(TransportData transport) throws ResourceException {
    TransportReturn res;
    
    // WS Remoting Call
    try {
      // Only CTGRelayException faults are converted here; unchecked failures from the proxy pass
      // through unchanged.
      res = services.transport(transport);
    } catch (CTGRelayException e) {
      throw createException("Exception in remote execution of transport method", e);
    }
    
    return res;
  }
  
  /**
   * {@inheritDoc}
   */
  public String ping() {
    return services.ping();
  }
  
  /**
   * {@inheritDoc}
   */
  public Connection getConnection() {
    return this.conn;
  }

  /**
   * {@inheritDoc}
   * 
   * Jamais de warnings.
   */
  public ResourceWarning getWarnings() throws ResourceException {
    return null;
  }

  private TransportData createTransportData (com.lorveto.pf.lib.ctgrelay.client.InteractionSpec params, Streamable in) throws TechnicalException {
    // This is checked first, so a key that failed to load during static initialization shows up
    // here as an IllegalStateException on every request.
    if (secret == null) {
      throw new IllegalStateException("Secret key is not initialized.");
    }

    TransportData data = factory.createTransportData();
    data.setCics(this.conn.getCics());
    data.setUsername(factory.createTransportDataUsername(this.conn.getUserName()));
    try {
      // Any failure while encoding the password, checked or unchecked, is wrapped in a
      // TechnicalException.
      data.setPassword(factory.createTransportDataPassword(DESEncoder.getInstance().encode(secret, this.conn.getPassword())));
    } catch (Exception e) {
      throw new TechnicalException("Unable to crypt password", e);
    }
    
    
    data.setFunction(factory.createTransportDataFunction(params.getFunction()));
    data.setTransaction(factory.createTransportDataTransaction(params.getTransaction()));
    
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      // The input record writes itself into the buffer, which becomes the request's commarea. A
      // write failure is only logged, so whatever bytes were written are still sent.
      in.write(out);
    } catch (IOException e) {
      LOG.log(Level.SEVERE, "Erreur Impossible", e);
    }
    data.setCommarea(out.toByteArray());
    // A non-positive return length means the request size is reused. For example, a 120-byte
    // commarea with return length 0 asks for 120 bytes back, while a return length of 500 asks for
    // 500.
    if (params.getReturnLength() <= 0) {
      data.setCommareaReturnLength(out.size());
    } else {
      data.setCommareaReturnLength(params.getReturnLength());
    }
    
    return data;
  }



  @SuppressWarnings("unused")
  private TechnicalException createTechnicalException(String msg, RemoteException origin) {
    StringBuffer sb = new StringBuffer(msg).append("('").append(origin.getMessage()).append("').");
    return new TechnicalException (sb.toString(), origin);
  }

  
  /**
   * Builds the message msg('faultMsg' - 'reason' - 'code'). and skips a blank reason or code. For
   * example, msg X, fault message m, a blank reason and code E12 give X('m' - 'E12'). A STANDARD
   * fault type yields a RelayException and any other type yields a TechnicalException. Both carry
   * the error code, which is empty when absent.
   */
  private RelayException createException(String msg, CTGRelayException origin) {
    FaultType fault = origin.getFaultInfo();
    StringBuffer reason = new StringBuffer(msg).append("('").append(fault.getMsg());
    if (fault.getReason() != null) {
      String txt = fault.getReason().getValue();
      if (StringUtils.isNotBlank(txt)) {
        reason
        .append("' - '")
        .append(txt);
      }
    }
    String errorCode = "";
    if (fault.getErrorCode() != null) {
      errorCode = fault.getErrorCode().getValue();
      if (StringUtils.isNotBlank(errorCode)) {
        reason
        .append("' - '")
        .append(errorCode);
      }
    }
    reason.append("').");
    RelayException e = null;
    if (fault.getType() == ExceptionType.STANDARD) {
      e = new RelayException(reason.toString(), errorCode);
    } else {
      e = new TechnicalException(reason.toString(), errorCode);
    }
    // The two-string constructors set no cause, so initCause can still be called once here to
    // attach the original fault.
    e.initCause(origin);
    return e;
  }

}
