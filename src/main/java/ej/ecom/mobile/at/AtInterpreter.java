package ej.ecom.mobile.at;

import ej.ecom.mobile.at.service.AirplaneModeService;
import ej.ecom.mobile.at.service.CodePinService;
import ej.ecom.mobile.at.service.GnssService;
import ej.ecom.mobile.at.service.ImeiService;
import ej.ecom.mobile.at.service.NetworkAttachmentService;
import ej.ecom.mobile.at.service.NetworkProfileService;
import ej.ecom.mobile.at.service.TemperatureService;

/**
 * Singleton AT command interpreter.
 * <p>
 * Commands are dispatched to the emulated services in order; the first one able to handle the command answers.
 */
public class AtInterpreter {
	
	/** Line break of modem protocol **/
	public static final String LINE_BREAK = "\r\n";
	
	/** Modem response for no errors **/
	private static final String MESSAGE_OK = "OK";
	
	/** Modem response for errors **/
	private static final String MESSAGE_ERROR = "ERROR";

	/** Modem response for an unknown command **/
	private static final String MESSAGE_UNKNOWN = "+CME ERROR: unknown";

	/** Singleton instance. */
	private static AtInterpreter instance;

	/** Emulated services. */
	private final AtService[] services = loadServices();

	/** Last received command. */
	private String currentCommand;

	/** Private Constructor**/
	private AtInterpreter() {
	}

	/**
	 * Gets singleton instance.
	 *
	 * @return singleton instance.
	 */
	public static AtInterpreter getInstance() {
		// The first call creates the instance and with it every service.
		if (instance == null) {
			instance = new AtInterpreter();
		}
		return instance;
	}

	/**
	 * Gets modem current command.
	 *
	 * @return received command.
	 */
	public String getCommand() {
		return currentCommand;
	}

	/**
	 * Sets modem received command.
	 *
	 * @param cmd
	 *            received command.
	 */
	public void setCommand(String cmd) {
		this.currentCommand = cmd;
	}

	/**
	 * Gets current modem response.
	 *
	 * @return current response.
	 */
	public String getResponse() {
		if (currentCommand == null) {
			return null;
		}
		// The reply echoes the command, then a line break, then the service answer, then another
		// line break. For example, "AT+CPIN=1234\r" gives "AT+CPIN=1234\r\r\nOK\r\n".
		String response = new StringBuilder(currentCommand).append(LINE_BREAK).append(getServiceResponse()).append(LINE_BREAK)
				.toString();
		// Clearing the command makes later calls return null until setCommand is called again.
		currentCommand = null;
		return response;
	}

	private String getServiceResponse() {
		String command = currentCommand;
		// Input not starting with "AT" gets ERROR and never reaches a service.
		if (!currentCommand.startsWith("AT")) {
			return MESSAGE_ERROR;
		}
		command = command.substring(2);
		for (AtService service : this.services) {
			String response = service.handle(command);
			if (response != null) {
				// A service answers "" to mean plain OK, so no blank line is added before OK.
				return new StringBuilder(response).append(response.isEmpty() ? "" : LINE_BREAK).append(MESSAGE_OK).toString();
			}
		}
		return MESSAGE_UNKNOWN;
	}

	/**
	 * Gets services to emulate.
	 *
	 * @return emulated services.
	 */
	private static AtService[] loadServices() {
		// Order matters because the first service returning non-null answers. Creating this array
		// also builds the temperature mock and opens its window.
		return new AtService[] {
								new ImeiService(),
								new CodePinService(),
								new AirplaneModeService(),
								new GnssService(),
								new NetworkAttachmentService(),
								new NetworkProfileService(),
								new TemperatureService()
		};
	}
}
