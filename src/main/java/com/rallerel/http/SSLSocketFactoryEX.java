/*
 * Builds TLS sockets for the Apache HTTP client from its own TLS context, whose trust managers use
 * the platform's default trusted certificates. On layered sockets it checks the server host name
 * with the parent class's verifier before returning them.
 */
package com.rallerel.http;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * 按系统默认信任证书校验服务器证书的SSLSocketFactory
 */
public class SSLSocketFactoryEX extends SSLSocketFactory {

	/**
	 * This initializer runs as part of construction, so a missing TLS provider surfaces as the
	 * constructor's NoSuchAlgorithmException.
	 */
	SSLContext sslContext = SSLContext.getInstance("TLS");

	public SSLSocketFactoryEX(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
		super(truststore);
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// A null key store makes the factory fall back to the platform's default trusted
		// certificates.
		tmf.init((KeyStore) null);
		sslContext.init(null, tmf.getTrustManagers(), null);
	}

	@Override
	public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
		SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
		// This throws when the certificate does not match host, so a mismatched socket is never
		// returned.
		getHostnameVerifier().verify(host, sslSocket);
		return sslSocket;
	}

	@Override
	public Socket createSocket() throws IOException {
		// The socket is not connected yet and no host is known, so no host name check happens in
		// this method.
		return sslContext.getSocketFactory().createSocket();
	}
}
