/*
 * Hashes a string's bytes in a given charset, UTF-8 by default, with SHA-256 and returns the
 * digest as a 64-character lowercase hex string.
 */
package com.elsatro.upp.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.binary.Hex;

public class Sha256Util {

	private static final String ALGORITHM = "SHA-256";

	private static final String DEFULAT_ENCONDING = "UTF-8";

	/**
	 * 用SHA256加密
	 * 
	 * @param orignal
	 * @return
	 */
	public static String SHA256Encrypt(String orignal) {

		return SHA256Encrypt(orignal, DEFULAT_ENCONDING);
	}

	/**
	 * 用SHA256加密
	 * 
	 * @param orignal
	 * @return
	 */
	public static String SHA256Encrypt(String orignal, String econding) {
		MessageDigest md = null;
		try {
			md = MessageDigest.getInstance(ALGORITHM);
			// An unknown charset name is printed and yields null rather than an exception; a null
			// input throws NullPointerException here.
			return Hex.encodeHexString(md.digest(orignal.getBytes(econding)));
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void main(String[] args) {
		System.out.println(SHA256Encrypt("A12345SDFAFSADFSADFKLJKLEJQWLEJQWE6"));
	}
}
