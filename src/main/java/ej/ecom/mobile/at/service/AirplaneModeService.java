package ej.ecom.mobile.at.service;

import ej.ecom.mobile.at.AtInterpreter;
import ej.ecom.mobile.at.AtService;

/**
 * Emulates the airplane mode service.
 * <ul>
 * <li><code>AT+CFUN=1,0</code> : normal mode activation.
 * <li><code>AT+CFUN=4,0</code> : airplane mode activation.
 * </ul>
 */
public class AirplaneModeService implements AtService {

	private static final String COMMAND_PREFIX = "+CFUN=";
	private static final int COMMAND_PREFIX_LENGTH = COMMAND_PREFIX.length();

	@Override
	public String handle(String command) {

		// The command must contain a carriage return, or the substring below throws.
		if (!command.startsWith(COMMAND_PREFIX)) {
			return null;
		}

		// keeps parameters up to the carriage return
		command = command.substring(COMMAND_PREFIX_LENGTH, command.indexOf(AtInterpreter.LINE_BREAK.charAt(0)));

		// checks parameters
		if (!command.matches("[14],0")) {
			// Only "1,0" and "4,0" are accepted; anything else falls through to later services and
			// ends up unknown.
			return null;
		}

		// Empty answer makes the interpreter reply plain OK.
		return "";
	}

}
