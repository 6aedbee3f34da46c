package com.lorveto.pf.lib.ctgrelay.client.utils;

/**
 * Utilitaires sur les chaînes.
 */
public final class StringUtils {

	private StringUtils() {
	}

	/** Vrai si la chaîne est nulle, vide ou faite de blancs. */
	public static boolean isBlank(final String str) {
		return str == null || str.trim().isEmpty();
	}

	public static boolean isNotBlank(final String str) {
		return !isBlank(str);
	}

	/** Complète la chaîne à droite avec le caractère donné jusqu'à la taille donnée. */
	public static String rightPad(final String str, final int size, final char padChar) {
		StringBuilder sb = new StringBuilder(str);
		while (sb.length() < size) {
			sb.append(padChar);
		}
		return sb.toString();
	}

}
