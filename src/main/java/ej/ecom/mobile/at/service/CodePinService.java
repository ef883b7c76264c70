package ej.ecom.mobile.at.service;

import ej.ecom.mobile.at.AtInterpreter;
import ej.ecom.mobile.at.AtService;

/**
 * Emulates the code pin service.
 * <ul>
 * <li><code>AT+CPIN=XXXX</code> : Enters code pin to unlock SIM card.
 * </ul>
 */
public class CodePinService implements AtService {

	private static final String COMMAND_PREFIX = "+CPIN=";
	private static final int COMMAND_PREFIX_LENGTH = COMMAND_PREFIX.length();

	@Override
	public String handle(String command) {
		if (!command.startsWith(COMMAND_PREFIX)) {
			return null;
		}
		// Parameters stop at the first carriage return, which must be present or substring throws.
		command = command.substring(COMMAND_PREFIX_LENGTH, command.indexOf(AtInterpreter.LINE_BREAK.charAt(0)));
		// Exactly four digits, such as "1234"; anything else ends up unknown.
		if (!command.matches("\\d{4}")) {
			return null;
		}
		return "";
	}

}
