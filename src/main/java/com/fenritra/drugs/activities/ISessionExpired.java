/*
 * Lets a screen report, react to and clear an expired session.
 */
package com.fenritra.drugs.activities;

public interface ISessionExpired {

	boolean hasSessionExpired();

	void onSessionExpired();

	void clearSession();
}
