/*
 * Command-line caller that builds a ConnectionSpec from the region and credentials, gets a
 * connection through ConnectionFactory, pings the relay, then runs one program on the given
 * commarea. It prints the returned commarea decoded as ISO-8859-1. The arguments must come in the
 * order url, region, user, password, function, commarea, followed by an optional return length.
 */
package com.lorveto.pf.lib.ctgrelay.example;

import com.lorveto.pf.lib.ctgrelay.client.ByteArrayRecord;
import com.lorveto.pf.lib.ctgrelay.client.ConnectionSpec;
import com.lorveto.pf.lib.ctgrelay.client.Interaction;
import com.lorveto.pf.lib.ctgrelay.client.InteractionSpec;
import com.lorveto.pf.lib.ctgrelay.client.protocol.ConnectionFactory;

import java.nio.charset.StandardCharsets;

import javax.resource.ResourceException;
import javax.resource.cci.Connection;

/**
 * Exemple d'appelant : ping du relais puis exécution d'un programme CICS.
 * Arguments : url région utilisateur motDePasse fonction commarea [longueurRetour]
 */
public class CTGRelayExample {

  public static void main(String[] args) {
    // With fewer than six arguments it prints the usage line and stops without opening a
    // connection.
    if (args.length < 6) {
      System.out.println("usage: url region user password function commarea [returnLength]");
      return;
    }
    ConnectionSpec spec = new ConnectionSpec.Builder(args[1]).credentials(args[2], args[3]).build();
    // A seventh argument becomes the expected return length. Without it, the two-argument
    // InteractionSpec is used.
    InteractionSpec is = args.length > 6 ? new InteractionSpec(args[4], null, Integer.parseInt(args[6]))
        : new InteractionSpec(args[4], null);
    try {
      Connection conn = new ConnectionFactory(args[0], spec).getConnection(spec);
      Interaction interaction = (Interaction) conn.createInteraction();
      System.out.println("ping: " + interaction.ping());
      // The record length equals the commarea string's length, so the input is neither padded nor
      // cut.
      ByteArrayRecord out = (ByteArrayRecord) interaction.execute(is, new ByteArrayRecord(args[5], args[5].length()));
      System.out.println("commarea: [" + new String(out.getCommArea(), StandardCharsets.ISO_8859_1) + "]");
      conn.close();
    } catch (ResourceException e) {
      // le message de ResourceException porte aussi le code d'erreur
      System.out.println("error: " + e.getMessage());
    }
  }

}
