/*
 * Hashes a string with SHA-256 and renders the 32-byte digest as 64 lowercase hex characters.
 */
package com.frame.core.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SHA256Utils {
  public static String Encrypt(String strSrc) {
    // getBytes() uses the platform default charset, so the hash depends on that charset for
    // non-ASCII text.
    byte[] bt = strSrc.getBytes();
    MessageDigest md;
    try {
      md = MessageDigest.getInstance("SHA-256");
      md.update(bt);
      return bytes2Hex(md.digest()); // to HexString

    } catch (NoSuchAlgorithmException e) {
      return null;
    }
  }
  public static String bytes2Hex(byte[] bts) {
    String des = "";
    String tmp = null;
    for (int i = 0; i < bts.length; i++) {
      // The mask makes the byte unsigned, and single digits are zero-padded. For example, 0x0A
      // gives "a", which becomes "0a".
      tmp = (Integer.toHexString(bts[i] & 0xFF));
      if (tmp.length() == 1) {
        des += "0";
      }
      des += tmp;
    }
    return des;
  }
}
