/*
 * Runs the relay operations end to end over HTTP. CTGRelayStub is started once per class on a free
 * loopback port. Each test builds a ConnectionFactory, a Connection and an Interaction from a
 * ConnectionSpec, then calls ping or execute. The tests cover both forms of execute, how faults
 * map to ResourceException subclasses, the request timeout against a socket that never replies,
 * and the records written to the audit and qr loggers.
 */
package com.lorveto.pf.lib.ctgrelay.client.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lorveto.pf.lib.ctgrelay.client.ByteArrayRecord;
import com.lorveto.pf.lib.ctgrelay.client.ConnectionSpec;
import com.lorveto.pf.lib.ctgrelay.client.Interaction;
import com.lorveto.pf.lib.ctgrelay.client.InteractionSpec;
import com.lorveto.pf.lib.ctgrelay.stub.CTGRelayStub;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.resource.ResourceException;
import javax.xml.ws.WebServiceException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Les opérations du relais, à travers ConnectionFactory → Connection → Interaction, contre le stand-in de stubs/.
 */
public class RelayTest {

  private static HttpServer relay;

  private static String url;

  @BeforeClass
  public static void startRelay() throws Exception {
    relay = CTGRelayStub.start(0);
    // The URL uses the port actually bound, because port 0 asks the system for any free port.
    url = "http://127.0.0.1:" + relay.getAddress().getPort() + "/ctgrelay";
  }

  @AfterClass
  public static void stopRelay() {
    relay.stop(0);
  }

  /**
   * The factory and getConnection both receive the same spec, so the connection carries the
   * builder's region, credentials and timeouts.
   */
  private static Interaction interaction(String url, ConnectionSpec.Builder builder) throws ResourceException {
    ConnectionSpec spec = builder.build();
    return (Interaction) new ConnectionFactory(url, spec).getConnection(spec).createInteraction();
  }

  /**
   * Every connection uses the user CTGUSER, so the tests reach the different outcomes by changing
   * only the region and the password.
   */
  private static Interaction interaction(String cics, String password) throws ResourceException {
    return interaction(url, new ConnectionSpec.Builder(cics).credentials("CTGUSER", password));
  }

  private static String text(ByteArrayRecord record) {
    // Decodes with the platform default charset, which is enough for the ASCII commareas used
    // here.
    return new String(record.getCommArea());
  }

  @Test
  public void pingAnswers() throws ResourceException {
    assertTrue(interaction("PROCT0", "secret").ping().contains("PROCT0"));
  }

  @Test
  public void executeGivesNewRecord() throws ResourceException {
    Interaction interaction = interaction("PROCT0", "secret");
    ByteArrayRecord padded = (ByteArrayRecord) interaction.execute(new InteractionSpec("UPPER", "TX01", 8),
        new ByteArrayRecord("hello", 5));
    // A return length of 8 applied to the 5-byte "hello" must give the uppercased text followed by
    // three spaces.
    assertEquals("HELLO   ", text(padded));
    // Without a return length, the reply keeps the 6-byte input size: the record turns "abc" into
    // "abc   ", which comes back as "ABC   ".
    ByteArrayRecord sameSize = (ByteArrayRecord) interaction.execute(new InteractionSpec("UPPER", "TX01"),
        new ByteArrayRecord("abc", 6));
    assertEquals("ABC   ", text(sameSize));
  }

  @Test
  public void executeFillsCallersRecord() throws ResourceException {
    // The three-argument form fills the caller's record and returns a boolean. A return length of
    // 3 cuts "xyzt" down to "XYZ".
    ByteArrayRecord out = new ByteArrayRecord();
    assertTrue(interaction("PROCT1", "secret").execute(new InteractionSpec("UPPER", "TX01", 3),
        new ByteArrayRecord("xyzt", 4), out));
    assertEquals("XYZ", text(out));
  }

  /**
   * Runs one execute with the given region, password and function and returns the
   * ResourceException it throws. A call that succeeds fails the test.
   */
  private static ResourceException fault(String cics, String password, String function) {
    try {
      interaction(cics, password).execute(new InteractionSpec(function, "TX01"), new ByteArrayRecord("a", 1));
    } catch (ResourceException e) {
      return e;
    }
    throw new AssertionError("a fault was expected");
  }

  @Test
  public void faultsBecomeExceptions() {
    // A wrong password must give a RelayException that is not technical, with error code NOTAUTH.
    // Its message must carry both the fault text and the code.
    ResourceException notAuth = fault("PROCT0", "wrong", "UPPER");
    assertFalse(notAuth instanceof TechnicalException);
    assertTrue(notAuth instanceof RelayException);
    assertEquals("NOTAUTH", notAuth.getErrorCode());
    assertTrue(notAuth.getMessage(), notAuth.getMessage().contains("Authentication failed")
        && notAuth.getMessage().contains("NOTAUTH"));

    // An unknown program is also a non-technical fault, and its reason, PGMIDERR, must appear in
    // the message.
    ResourceException noProgram = fault("PROCT0", "secret", "NOPGM");
    assertFalse(noProgram instanceof TechnicalException);
    assertTrue(noProgram.getMessage(), noProgram.getMessage().contains("PGMIDERR"));

    // A region the relay does not serve must come back as a TechnicalException.
    assertTrue(fault("NOREGION", "secret", "UPPER") instanceof TechnicalException);
  }

  @Test(timeout = 20000)
  public void requestTimeoutApplies() throws Exception {
    // The socket has a backlog of 1 on loopback. The accepter takes the connection and holds it
    // for 30 s without replying, so only the 500 ms request timeout can end the call.
    try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      Thread accepter = new Thread(() -> {
        try (Socket s = silent.accept()) {
          Thread.sleep(30000);
        } catch (Exception e) {
          // fin du test
        }
      });
      // The thread is a daemon so that a sleeping accepter cannot keep the JVM alive; the
      // interrupt below also wakes it.
      accepter.setDaemon(true);
      accepter.start();
      Interaction interaction = interaction("http://127.0.0.1:" + silent.getLocalPort() + "/ctgrelay",
          new ConnectionSpec.Builder("PROCT0").credentials("CTGUSER", "secret").setRequestTimeout(500));
      long start = System.currentTimeMillis();
      try {
        interaction.ping();
        fail("the call must fail after the request timeout");
      } catch (WebServiceException e) {
        // The failure must come well before the 30 s hold ends, which shows the timeout ended the
        // call. The 20 s test timeout guards against a hang.
        assertTrue(System.currentTimeMillis() - start < 10000);
      }
      accepter.interrupt();
    }
  }

  @Test
  public void handlersWriteAuditAndQrLogs() throws ResourceException {
    final List<LogRecord> records = new ArrayList<LogRecord>();
    Handler capture = new Handler() {
      @Override
      public void publish(LogRecord record) {
        records.add(record);
      }

      @Override
      public void flush() {
      }

      @Override
      public void close() {
      }
    };
    // The handlers are attached to parent loggers. Records from their ".request" and ".response"
    // children reach the handlers because java.util.logging forwards records to parent handlers.
    Logger audit = Logger.getLogger("audit.ctgrelay.connector.operation");
    Logger qr = Logger.getLogger("qr.ctgrelay.connector.operation");
    audit.addHandler(capture);
    qr.addHandler(capture);
    try {
      interaction("PROCT0", "secret").ping();
      fault("PROCT0", "wrong", "UPPER");
    } finally {
      audit.removeHandler(capture);
      qr.removeHandler(capture);
    }
    StringBuilder log = new StringBuilder();
    for (LogRecord r : records) {
      log.append(r.getLoggerName()).append(' ').append(r.getLevel()).append(' ').append(r.getMessage()).append('\n');
    }
    String all = log.toString();
    // The expected lines are: the ping request at INFO with the endpoint URL plus "/ping", its
    // response at INFO with the elapsed milliseconds, and the failed transport at SEVERE with the
    // fault text.
    assertTrue(all, all.contains("audit.ctgrelay.connector.operation.request INFO " + url + "/ping"));
    assertTrue(all, all.matches("(?s).*audit\\.ctgrelay\\.connector\\.operation\\.response INFO \\S+/ping \\d+ ms.*"));
    assertTrue(all, all.matches("(?s).*operation\\.response SEVERE \\S+/transport \\d+ ms +Authentication failed.*"));
    // The qr response logger must also write a record, and one of the captured messages must
    // contain the ping answer's pingReturn element.
    assertTrue(all, all.contains("qr.ctgrelay.connector.operation.response INFO "));
    assertTrue(all, all.contains("<pingReturn>"));
  }

}
