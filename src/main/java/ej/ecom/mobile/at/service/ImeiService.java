package ej.ecom.mobile.at.service;

import ej.ecom.mobile.at.AtInterpreter;
import ej.ecom.mobile.at.AtService;

/**
 * Emulates the IMEI request.
 * <ul>
 * <li><code>AT+CGSN</code> : returns imei number "000000000000000".
 * </ul>
 */
public class ImeiService implements AtService {

	/**
	 * The prefix has no "=", so "+CGSN=..." also matches here and is then rejected by the
	 * empty-parameter check.
	 */
	private static final String COMMAND_PREFIX = "+CGSN";
	private static final int COMMAND_PREFIX_LENGTH = COMMAND_PREFIX.length();
	private static final String IMEI = "000000000000000";

	@Override
	public String handle(String command) {
		// checks first part
		if (!command.startsWith(COMMAND_PREFIX)) {
			return null;
		}

		// keeps parameters up to the carriage return
		command = command.substring(COMMAND_PREFIX_LENGTH, command.indexOf(AtInterpreter.LINE_BREAK.charAt(0)));

		// checks parameters
		if (!command.isEmpty()) {
			// Any trailing text returns null, letting later services try and usually ending as
			// unknown.
			return null;
		}

		// returns equipment information
		return IMEI + AtInterpreter.LINE_BREAK;
	}
}
