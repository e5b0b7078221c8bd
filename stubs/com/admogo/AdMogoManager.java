package com.admogo;

/**
 * Stand-in for the AdMogo ad SDK's manager, which no package registry serves. There is nothing to
 * clear.
 */
public class AdMogoManager {

	public static void clear() {
	}
}
