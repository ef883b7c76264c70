package ej.ecom.mobile.natives.mock;

/**
 * Singleton mock simulating AT commands without using Wysiwyg.
 *
 * @see ej.ecom.mobile.natives.NativeAT
 */
public class MockCommand {

	/** Successful command response **/
	private static final String MESSAGE_OK = "\nOK";

	/** Mock instance */
	private static MockCommand instance;

	/** Last received command. */
	private String currentCommand;

	/** Private Constructor**/
	private MockCommand() {
	}

	/**
	 * Gets singleton instance.
	 *
	 * @return singleton instance.
	 */
	public static MockCommand getInstance() {
		if (instance == null) {
			instance = new MockCommand();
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
		if (this.currentCommand == null) {
			return null;
		}
		// The name runs from '+' to the first '=', '?' or "\r"; a plain command such as "AT" has none.
		final String name = this.currentCommand.split("[=?\r]", 2)[0];
		final int startIndex = name.indexOf('+');
		final String cmd = startIndex < 0 ? "" : name.substring(startIndex);
		// For example, "AT+CGATT=1" gives "+CGATT\nOK", ending lines with a line feed alone, not
		// "\r\n".
		return new StringBuilder(cmd).append(MESSAGE_OK).toString();
	}
}
