package com.lorveto.pf.lib.ctgrelay.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Properties;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in du relais CTG : le vrai serveur SOAP devant CICS ne peut être eu ici.
 * Petit serveur SOAP 1.1 (document/literal, namespace urn:CTGGatewayServiceV1) sur 127.0.0.1,
 * chemin /ctgrelay, qui sert les opérations ping et transport. Ses réglages (clé DESede, régions,
 * utilisateurs) sont dans relay.properties, à côté de cette classe.
 * Seul programme CICS connu : UPPER, qui rend la commarea en majuscules.
 */
public class CTGRelayStub {

  private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";

  private static final String TNS = "urn:CTGGatewayServiceV1";

  private final byte[] key;

  private final List<String> regions;

  private final Properties settings = new Properties();

  public CTGRelayStub() throws IOException {
    try (InputStream in = CTGRelayStub.class.getResourceAsStream("relay.properties")) {
      settings.load(in);
    }
    String hex = settings.getProperty("key");
    key = new byte[hex.length() / 2];
    for (int i = 0; i < key.length; i++) {
      key[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
    }
    regions = Arrays.asList(settings.getProperty("regions").split("\\s*,\\s*"));
  }

  /** Démarre le stand-in sur 127.0.0.1 ; port 0 pour un port libre. */
  public static HttpServer start(int port) throws IOException {
    CTGRelayStub stub = new CTGRelayStub();
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/ctgrelay", stub::handle);
    server.start();
    return server;
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
    HttpServer server = start(port);
    System.out.println("CTG relay stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/ctgrelay");
  }

  private void handle(HttpExchange exchange) throws IOException {
    String answer;
    int status = 200;
    try (InputStream in = exchange.getRequestBody()) {
      answer = envelope(answer(in));
    } catch (RelayFault f) {
      status = 500;
      answer = envelope("<soapenv:Fault><faultcode>soapenv:Server</faultcode><faultstring>" + escape(f.getMessage())
          + "</faultstring><detail><ns:fault xmlns:ns=\"" + TNS + "\"><type>" + f.type + "</type><msg>"
          + escape(f.getMessage()) + "</msg>" + optional("reason", f.reason) + optional("errorCode", f.errorCode)
          + "</ns:fault></detail></soapenv:Fault>");
    }
    byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private String answer(InputStream in) throws RelayFault {
    Element operation;
    try {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setNamespaceAware(true);
      Element body = child(dbf.newDocumentBuilder().parse(in).getDocumentElement(), "Body");
      operation = firstElement(body);
    } catch (Exception e) {
      throw new RelayFault("TECHNICAL", "Unreadable SOAP request: " + e.getMessage(), null, null);
    }
    if (operation != null && "ping".equals(operation.getLocalName())) {
      return "<ns:pingResponse xmlns:ns=\"" + TNS + "\"><pingReturn>CTG relay stand-in, regions "
          + String.join(",", regions) + "</pingReturn></ns:pingResponse>";
    }
    if (operation == null || !"transport".equals(operation.getLocalName())) {
      throw new RelayFault("TECHNICAL", "Unknown operation", null, null);
    }
    return "<ns:transportResponse xmlns:ns=\"" + TNS + "\"><transportReturn><requestId>" + UUID.randomUUID()
        + "</requestId><commarea>" + Base64.getEncoder().encodeToString(transport(child(operation, "transportData")))
        + "</commarea></transportReturn></ns:transportResponse>";
  }

  private byte[] transport(Element data) throws RelayFault {
    String cics = text(data, "cics");
    if (!regions.contains(cics)) {
      throw new RelayFault("TECHNICAL", "CICS region not served: " + cics, null, null);
    }
    String user = text(data, "username");
    String expected = settings.getProperty("users." + user);
    if (expected == null || !expected.equals(decrypt(text(data, "password")))) {
      throw new RelayFault("STANDARD", "Authentication failed for user " + user, null, "NOTAUTH");
    }
    String function = text(data, "function");
    if (!"UPPER".equals(function)) {
      throw new RelayFault("STANDARD", "Program not found: " + function, "PGMIDERR", null);
    }
    String commarea = text(data, "commarea");
    byte[] in = Base64.getDecoder().decode(commarea == null ? "" : commarea.trim());
    byte[] upper = new String(in, StandardCharsets.ISO_8859_1).toUpperCase().getBytes(StandardCharsets.ISO_8859_1);
    String length = text(data, "commareaReturnLength");
    byte[] out = Arrays.copyOf(upper, length == null ? upper.length : Integer.parseInt(length.trim()));
    Arrays.fill(out, Math.min(upper.length, out.length), out.length, (byte) ' ');
    return out;
  }

  private String decrypt(String password) {
    try {
      Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
      cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "DESede"));
      return new String(cipher.doFinal(Base64.getDecoder().decode(password.trim())), StandardCharsets.UTF_8);
    } catch (Exception e) {
      return null;
    }
  }

  private static Element firstElement(Node parent) {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n.getNodeType() == Node.ELEMENT_NODE) {
        return (Element) n;
      }
    }
    return null;
  }

  private static Element child(Node parent, String localName) {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n.getNodeType() == Node.ELEMENT_NODE && localName.equals(n.getLocalName())) {
        return (Element) n;
      }
    }
    return null;
  }

  private static String text(Element parent, String localName) {
    Element e = child(parent, localName);
    return e == null ? null : e.getTextContent();
  }

  private static String optional(String name, String value) {
    return value == null ? "" : "<" + name + ">" + escape(value) + "</" + name + ">";
  }

  private static String escape(String s) {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }

  private static String envelope(String body) {
    return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"" + SOAP_NS
        + "\"><soapenv:Body>" + body + "</soapenv:Body></soapenv:Envelope>";
  }

  /** Fault du relais : type STANDARD ou TECHNICAL, msg, reason et errorCode. */
  private static class RelayFault extends Exception {

    private static final long serialVersionUID = 1L;

    private final String type;

    private final String reason;

    private final String errorCode;

    RelayFault(String type, String msg, String reason, String errorCode) {
      super(msg);
      this.type = type;
      this.reason = reason;
      this.errorCode = errorCode;
    }
  }

}
