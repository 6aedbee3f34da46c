package com.lorveto.pf.lib.ctgrelay.client;

/**
 * Connection pour le relais vers le CICS
 */
public interface Connection extends javax.resource.cci.Connection {

	/**
	 * Beyond the CCI Connection, exposes the relay settings taken from ConnectionSpec.
	 */
	String getUrl();

  String getCics();

  String getUserName();

  String getPassword();

  int getRequestTimeout();

  int getConnectTimeout();

}
