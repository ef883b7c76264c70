package ej.ecom.mobile.natives;

/**
 * Native interface dealing with PDP (Packet Data Protocol) activation.
 */
public class NativePDP {

	/**
	 * These 50-byte limits are reported through the getters below.
	 */
	private static final int MAX_APN_SIZE = 50;
	private static final int MAX_LOGIN_SIZE = 50;
	private static final int MAX_PWD_SIZE = 50;

	/**
	 * Prevents instance creation.
	 */
	private NativePDP() {
	}

	/**
	 * Activates the PDP context.
	 *
	 * @param apn
	 * @param apnLength
	 * @param login
	 * @param loginLength
	 * @param pwd
	 * @param pwdLength
	 *
	 * @return 0 for success.
	 */
	public static int activate(byte[] apn, int apnLength, byte[] login, int loginLength, byte[] pwd, int pwdLength) {
		// Always reports success; the arguments are not read.
		return 0;
	}

	/**
	 * Deactivates modem PDP context.
	 *
	 * @param id
	 * @return 0 for success.
	 */
	public static int deactivate(int id) {
		// Always reports success for any id.
		return 0;
	}

	/**
	 * Waits for modem PDP context deactivation.
	 *
	 * @param id
	 */
	public static void waitDeactivation(int id) {
		// NOP
	}

	/**
	 * Gets maximum permitted APN byte array word.
	 *
	 * @return maximum permitted APN size.
	 */
	public static int getAPNMaxSize() {
		return MAX_APN_SIZE;
	}

	/**
	 * Gets maximum permitted login String word.
	 *
	 * @return maximum permitted login String size.
	 */
	public static int getLoginMaxSize() {
		return MAX_LOGIN_SIZE;
	}

	/**
	 * Gets maximum permitted password byte array word.
	 *
	 * @return maximum permitted password size.
	 */
	public static int getPwdMaxSize() {
		return MAX_PWD_SIZE;
	}
}
