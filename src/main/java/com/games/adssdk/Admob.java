/*
 * Declares an empty public class in the ads package, with no members.
 */
package com.games.adssdk;

public class Admob {
}
