package ej.ecom.mobile.at.service;

import ej.ecom.mobile.at.AtInterpreter;
import ej.ecom.mobile.at.AtService;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Emulates single information provider named <i>GnssService</i>.
 * <ul>
 * <li><code>AT^SGPSC="Engine",N</code> : GNSS engine setting where N is 0 or 3; any other value gets a "FAILED" response.
 * </ul>
 */
public class GnssService implements AtService {

	private static final String COMMAND_PREFIX = "^SGPSC=";
	private static final int COMMAND_PREFIX_LENGTH = COMMAND_PREFIX.length();
	/**
	 * Group 1 captures the engine value, which is only 0 or 3.
	 */
	private static final Pattern COMMAND_PATTERN = Pattern.compile("\"Engine\"\\,([03])");

	@Override
	public String handle(String command) {

		// checks first part
		if (!command.startsWith(COMMAND_PREFIX)) {
			// Other prefixes are left to the later services.
			return null;
		}

		// keeps parameters up to the carriage return
		command = command.substring(COMMAND_PREFIX_LENGTH, command.indexOf(AtInterpreter.LINE_BREAK.charAt(0)));

		// checks parameters
		Matcher matcher = COMMAND_PATTERN.matcher(command);
		if (!matcher.matches()) {
			// Non-matching parameters still count as handled, so the interpreter replies
			// "FAILED\r\nOK" rather than unknown.
			return "FAILED";
		}

		// returns engine state
		return new StringBuilder("^SGPSC: \"Engine\",\"").append(matcher.group(1)).append("\"").append(AtInterpreter.LINE_BREAK)
				.toString();
	}
}
