package com.lorveto.pf.lib.ctgrelay.client;

/**
 * Interaction du relais vers CICS
 */
public interface Interaction extends javax.resource.cci.Interaction {

	/**
	 * An addition to the CCI Interaction methods that returns a String reply.
	 */
	String ping();

}
