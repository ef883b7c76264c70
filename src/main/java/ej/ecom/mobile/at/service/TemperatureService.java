package ej.ecom.mobile.at.service;

import ej.ecom.mobile.at.AtInterpreter;
import ej.ecom.mobile.at.AtService;
import ej.ecom.mobile.at.service.mock.TemperatureMonitorMock;

/**
 * Emulates single information provider named <i>TemperatureService</i>.
 * <ul>
 * <li><code>AT^SCTM=1,1</code> : Temperature monitoring service activation.
 * <li><code>AT^SCTM?</code> : Returns current temperature provided by the mock.
 * </ul>
 */
public class TemperatureService implements AtService {

	private final static String COMMAND_PREFIX = "^SCTM";
	private final static int COMMAND_PREFIX_LENGTH = COMMAND_PREFIX.length();
	private final TemperatureMonitorMock monitor;

	public TemperatureService() {
		// Building the mock opens its slider window, one per service instance.
		this.monitor = new TemperatureMonitorMock();
	}

	@Override
	public String handle(String command) {
		// checks first part
		if (!command.startsWith(COMMAND_PREFIX)) {
			return null;
		}

		// keeps parameters up to the carriage return
		command = command.substring(COMMAND_PREFIX_LENGTH, command.indexOf(AtInterpreter.LINE_BREAK.charAt(0)));

		// init command
		if (command.equals("=1,1")) {
			// "=1,1" activates monitoring and gets a plain OK.
			return "";
		}

		// get temperature command
		if (command.equals("?")) {
			// The slider is read at each query; at the default value this gives "^SCTM:
			// 1,0,15\r\n".
			return new StringBuilder("^SCTM: 1,0,").append(this.monitor.getTemperature()).append(AtInterpreter.LINE_BREAK).toString();
		}

		// Other ^SCTM forms return null and end up unknown.
		return null;
	}

}
