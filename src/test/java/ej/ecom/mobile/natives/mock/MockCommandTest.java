/*
 * Checks that the shared mock answers a null command with null, and set, query and bare AT
 * commands with the command's name followed by a newline and OK.
 */
package ej.ecom.mobile.natives.mock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * Answers set, query and plain commands with the older mock.
 */
public class MockCommandTest {

	@Test
	public void answersEveryCommandForm() {
		// The instance is shared, so each case sets its own command before reading its response.
		final MockCommand mock = MockCommand.getInstance();
		mock.setCommand(null);
		assertNull(mock.getResponse());
		mock.setCommand("AT+CGATT=1\r");
		assertEquals("+CGATT\nOK", mock.getResponse());
		mock.setCommand("AT+CPIN?\r");
		assertEquals("+CPIN\nOK", mock.getResponse());
		// A bare AT has no name, so the reply is only the newline and OK.
		mock.setCommand("AT\r");
		assertEquals("\nOK", mock.getResponse());
	}
}
