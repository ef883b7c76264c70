/*
 * Answers the network attach command once the interpreter has stripped "AT": parameter exactly 1
 * yields an empty response, which the interpreter follows with OK, while anything else yields null
 * so the next service is tried.
 */
package ej.ecom.mobile.at.service;

import ej.ecom.mobile.at.AtInterpreter;
import ej.ecom.mobile.at.AtService;

/**
 * Emulates single information provider named <i>NetworkAttachmentService</i>.
 * <ul>
 * <li><code>AT+CGATT=1</code> : Network service activation.
 * </ul>
 */
public class NetworkAttachmentService implements AtService {

	private static final String COMMAND_PREFIX = "+CGATT=";
	private static final int COMMAND_PREFIX_LENGTH = COMMAND_PREFIX.length();

	@Override
	public String handle(String command) {
		if (!command.startsWith(COMMAND_PREFIX)) {
			return null;
		}
		// Keeps only the text between the prefix and the carriage return, so "+CGATT=1\r\n"
		// becomes "1".
		command = command.substring(COMMAND_PREFIX_LENGTH, command.indexOf(AtInterpreter.LINE_BREAK.charAt(0)));
		if (!command.matches("1")) {
			return null;
		}
		return "";
	}
}
