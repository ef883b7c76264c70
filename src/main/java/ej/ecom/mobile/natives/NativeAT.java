package ej.ecom.mobile.natives;

import com.is2t.hil.HIL;
import com.is2t.hil.NativeInterface;

import ej.ecom.mobile.at.AtInterpreter;

/**
 * Native interface over AT commands module.
 * <p>
 * sendData is called when an AT command is sent via serial line.
 * <p>
 * readData is called when an AT response is expected via serial line.
 * <p>
 * waitForData is called when a continuous blocking read (on serial line) is expected.
 */
public class NativeAT {

	static final NativeInterface NATIVE_INTERFACE = HIL.getInstance();

	private NativeAT() {
	}

	/**
	 * Sends an AT command via a serial line.
	 *
	 * @param data
	 *            command to set.
	 * @param length
	 *            command length.
	 *
	 * @return 0.
	 */
	public static int sendData(byte[] data, int length) {
		// Only the first length bytes form the command, decoded with the platform default charset.
		final String cmd = new String(data, 0, length);
		// Replaces any command whose response was not yet read.
		AtInterpreter.getInstance().setCommand(cmd);
		return 0;
	}

	/**
	 * Reads an AT response via a serial line.
	 *
	 * @param data
	 *            response to read.
	 * @param length
	 *            response length.
	 *
	 * @return number of response bytes copied into data.
	 */
	public static int readData(byte[] data, int length) {
		NATIVE_INTERFACE.refreshContent(data); // refreshes data content
		String response = AtInterpreter.getInstance().getResponse();
		// Returns 0 when no command is pending, including a second read after a response.
		if (response == null) {
			return 0;
		}
		byte[] responseArray = response.getBytes();
		// A response longer than length is cut, and the rest is not kept since getResponse already
		// cleared the command.
		final int maxLength = Math.min(length, responseArray.length);
		System.arraycopy(responseArray, 0, data, 0, maxLength);
		NATIVE_INTERFACE.flushContent(data); // makes data visible to SNI
		return maxLength;
	}

	/**
	 * Awaits for an AT answer from equipment.
	 */
	public static void waitForData() {
		// Do nothing
	}

}
