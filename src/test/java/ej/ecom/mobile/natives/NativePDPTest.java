package ej.ecom.mobile.natives;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Activates and deactivates a PDP context as the application does.
 */
public class NativePDPTest {

	@Test
	public void activateThenDeactivate() {
		final byte[] apn = "internet".getBytes();
		final byte[] login = "user".getBytes();
		final byte[] pwd = "secret".getBytes();
		assertEquals(0, NativePDP.activate(apn, apn.length, login, login.length, pwd, pwd.length));
		assertEquals(0, NativePDP.deactivate(1));
	}
}
