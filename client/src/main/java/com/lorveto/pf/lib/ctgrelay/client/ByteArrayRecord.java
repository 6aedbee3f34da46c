/*
 * Holds the byte buffer sent to or received from the relay. The buffer is built either from a
 * string that is cut or space-padded to an exact size and then encoded, or from an input stream
 * through read. write sends the buffer as is and flushes. Record name and description are never
 * stored.
 */
package com.lorveto.pf.lib.ctgrelay.client;

import com.lorveto.pf.lib.ctgrelay.client.utils.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.resource.cci.Record;
import javax.resource.cci.Streamable;

/**
 * {@link Record} specialisé aux communications binaires format communication area
 */
public class ByteArrayRecord implements Record, Streamable {

	private static final long serialVersionUID = 4639764342697837302L;

	private byte[] commArea;

	/** Constructeur vide pour hydratation par un reader */
	public ByteArrayRecord() {
		// constructeur vide
	}

	public ByteArrayRecord(final String comm, final int size) {
		commArea = ajustCommAreaToSize(comm, size);
	}

	/*
	 * @see java.lang.Object#clone()
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public String getRecordName() {
		return null;
	}

	public String getRecordShortDescription() {
		return null;
	}

	public void read(final InputStream in) throws IOException {
		// The buffer length is the count of bytes that available() reports as readable without
		// blocking at this moment.
		commArea = new byte[in.available()];
		in.read(commArea);
	}

	public void setRecordName(final String name) {
		// non géré
	}

	public void setRecordShortDescription(final String shortDescription) {
		// non géré
	}

	public void write(final OutputStream out) throws IOException {
		out.write(commArea);
		out.flush();
	}

	/**
	 * Each ISO-8859-1 character encodes to one byte, so the array length equals size. With size 5,
	 * "AB" becomes "AB   " and "ABCDEFG" becomes "ABCDE".
	 */
	private static byte[] ajustCommAreaToSize(final String ss, final int size) {
		String sResult = null;
		if (ss.length() == size) {
			sResult = ss;
		} else if (ss.length() > size) {
			sResult = ss.substring(0, size);
		} else {
			sResult = StringUtils.rightPad(ss, size, ' ');
		}
		return sResult.getBytes(StandardCharsets.ISO_8859_1);
	}

	public byte[] getCommArea() {
		return commArea;
	}

	public int getCommAreaLength() {
		// commArea stays null until the string constructor or read has run, so this reports 0
		// instead of throwing.
		if (commArea == null) {
			return 0;
		}
		return commArea.length;
	}

}
