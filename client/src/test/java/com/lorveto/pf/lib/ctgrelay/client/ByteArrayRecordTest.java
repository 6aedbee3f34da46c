/*
 * Checks that ByteArrayRecord pads a string with spaces or cuts it to the requested length when
 * built, and that write streams exactly the commarea bytes.
 */
package com.lorveto.pf.lib.ctgrelay.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class ByteArrayRecordTest {

	private static String written(final ByteArrayRecord record) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		record.write(out);
		return out.toString();
	}

	@Test
	public void padsCutsAndStreamsTheCommArea() throws Exception {
		assertEquals("ab   ", written(new ByteArrayRecord("ab", 5)));
		assertEquals("abc", written(new ByteArrayRecord("abcdef", 3)));
		// un octet par caractère : la commarea garde la taille demandée
		assertArrayEquals(new byte[] {'c', 'a', 'f', (byte) 0xE9, ' '}, new ByteArrayRecord("caf\u00e9", 5).getCommArea());

		// A record made with no arguments takes its commarea and length from everything read gives
		// it, here three bytes, and write returns the same bytes.
		ByteArrayRecord read = new ByteArrayRecord();
		read.read(new ByteArrayInputStream("xyz".getBytes()));
		assertEquals(3, read.getCommAreaLength());
		assertEquals("xyz", written(read));
	}

}
