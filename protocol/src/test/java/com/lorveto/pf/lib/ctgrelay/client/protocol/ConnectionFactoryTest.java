/*
 * Checks what ConnectionFactory demands before it hands out a connection, and what that connection
 * exposes. A blank URL, an empty region, a null password, or a user that is never set each make
 * getConnection throw TechnicalException. A complete spec carries the URL, region, password,
 * timeouts and user name through to the Connection. Local transactions and the record factory
 * throw NotSupportedException.
 */
package com.lorveto.pf.lib.ctgrelay.client.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.lorveto.pf.lib.ctgrelay.client.Connection;
import com.lorveto.pf.lib.ctgrelay.client.ConnectionSpec;

import javax.resource.NotSupportedException;
import javax.resource.ResourceException;

import org.junit.Test;

public class ConnectionFactoryTest {

  private static final String URL = "http://127.0.0.1:8080/ctgrelay";

  /**
   * Calls getConnection with no arguments, so the factory can only use the spec or setter values
   * it was given beforehand.
   */
  private static void assertRefused(ConnectionFactory factory) throws ResourceException {
    try {
      factory.getConnection();
      fail("connection must be refused");
    } catch (TechnicalException e) {
      // attendu
    }
  }

  @Test
  public void refusesBlankUrlRegionOrCredentials() throws ResourceException {
    assertRefused(new ConnectionFactory(" ", new ConnectionSpec.Builder("PROCT0").credentials("u", "p").build()));
    assertRefused(new ConnectionFactory(URL, new ConnectionSpec.Builder("").credentials("u", "p").build()));
    assertRefused(new ConnectionFactory(URL, new ConnectionSpec.Builder("PROCT0").credentials("u", null).build()));
    // The region and password are set through the setters but no user name is, so this refusal
    // comes from the missing user.
    ConnectionFactory factory = new ConnectionFactory(URL);
    factory.setCics("PROCT0");
    factory.setPassword("p");
    assertRefused(factory);
  }

  @Test
  public void givesConnectionCarryingTheSpec() throws ResourceException {
    ConnectionSpec spec = new ConnectionSpec.Builder("PROCT0").credentials("user", "secret")
        .setConnectTimeout(1000).setRequestTimeout(2000).build();
    ConnectionFactory factory = new ConnectionFactory(URL);
    // The spec passed here is applied even though the factory was built from the URL alone.
    Connection conn = (Connection) factory.getConnection(spec);
    assertEquals(URL, conn.getUrl());
    assertEquals("PROCT0", conn.getCics());
    assertEquals("secret", conn.getPassword());
    assertEquals(1000, conn.getConnectTimeout());
    assertEquals(2000, conn.getRequestTimeout());
    assertEquals("user", conn.getMetaData().getUserName());
    try {
      conn.getLocalTransaction();
      fail("local transactions are not supported");
    } catch (NotSupportedException e) {
      // attendu
    }
    try {
      factory.getRecordFactory();
      fail("the record factory is not supported");
    } catch (NotSupportedException e) {
      // attendu
    }
  }

}
