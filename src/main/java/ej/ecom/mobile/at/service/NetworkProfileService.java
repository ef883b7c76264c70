package ej.ecom.mobile.at.service;

import ej.ecom.mobile.at.AtInterpreter;
import ej.ecom.mobile.at.AtService;

/**
 * Emulates single information provider named <i>NetworkProfileService</i>.
 * <ul>
 * <li><code>AT+CGDCONT=1,"IP","internet"</code> : network service profile registration specified by context ID, packet data protocol type and APN.
 * </ul>
 */
public class NetworkProfileService implements AtService {

	private static final String COMMAND_PREFIX = "+CGDCONT=";
	private static final int COMMAND_PREFIX_LENGTH = COMMAND_PREFIX.length();

	@Override
	public String handle(String command) {

		// checks first part
		if (!command.startsWith(COMMAND_PREFIX)) {
			return null;
		}

		// keeps parameters up to the carriage return
		command = command.substring(COMMAND_PREFIX_LENGTH, command.indexOf(AtInterpreter.LINE_BREAK.charAt(0)));

		// checks parameters
		if (!command.matches("\\d,\"IP\",\"\\w+\"")) {
			// Needs a one-digit context ID and an APN of word characters only, such as
			// 1,"IP","internet". A context "10" or an APN containing "-" or "." is rejected.
			return null;
		}

		// returns empty response
		return "";
	}
}
