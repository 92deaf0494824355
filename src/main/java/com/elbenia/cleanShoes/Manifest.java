/*
 * Declares two string constants naming custom permissions that carry the app's package as their
 * prefix.
 */
package com.elbenia.cleanShoes;

public final class Manifest {

  public static final class permission {

    public static final String MIPUSH_RECEIVE =
      "com.elbenia.cleanShoes.permission.MIPUSH_RECEIVE";

    public static final String JPUSH_MESSAGE =
      "com.elbenia.cleanShoes.permission.JPUSH_MESSAGE";
  }
}
