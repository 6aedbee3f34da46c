package com.lorveto.pf.lib.ctgrelay.client.utils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * Chiffrement DESede du mot de passe envoyé au relais CTG.
 */
public final class DESEncoder {

	private static final String ALGORITHM = "DESede";

	private static final String TRANSFORMATION = "DESede/ECB/PKCS5Padding";

	private static final DESEncoder INSTANCE = new DESEncoder();

	private DESEncoder() {
	}

	public static DESEncoder getInstance() {
		return INSTANCE;
	}

	/** Convertit une chaîne hexadécimale en octets. */
	public static byte[] hexStringToByteArray(final String hex) {
		// Two hex digits per byte, upper or lower case, so "0A1b" gives {0x0A, 0x1B}. An odd
		// trailing digit is dropped, and a non-hex pair throws NumberFormatException.
		byte[] data = new byte[hex.length() / 2];
		for (int i = 0; i < data.length; i++) {
			data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return data;
	}

	/** Lit les octets de la clé et construit la clé DESede. */
	public static SecretKey readKey(final InputStream in)
			throws IOException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {
		// DESedeKeySpec uses the first 24 bytes and throws InvalidKeyException when fewer are
		// given.
		DESedeKeySpec spec = new DESedeKeySpec(in.readAllBytes());
		return SecretKeyFactory.getInstance(ALGORITHM).generateSecret(spec);
	}

	/** Chiffre le texte avec la clé, rendu en Base64. */
	public String encode(final SecretKey key, final String text) throws GeneralSecurityException {
		// A new Cipher is made per call because Cipher objects are not thread-safe and this
		// encoder is one shared instance.
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.ENCRYPT_MODE, key);
		// The text is encrypted as UTF-8 bytes and returned as Base64. The receiver must decrypt
		// with the same key and transformation.
		return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
	}

}
