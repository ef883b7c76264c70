package ej.ecom.mobile.natives;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Drives the mock as the simulator does: an AT command through {@link NativeAT#sendData(byte[], int)}, its reply
 * through {@link NativeAT#readData(byte[], int)}.
 */
public class NativeATTest {

	/** Size of the buffer a reply is read into. */
	private static final int BUFFER_SIZE = 512;

	@Test
	public void imei() {
		assertEquals("AT+CGSN\r\r\n000000000000000\r\n\r\nOK\r\n", send("AT+CGSN"));
	}

	@Test
	public void pinEntry() {
		assertEquals("AT+CPIN=1234\r\r\nOK\r\n", send("AT+CPIN=1234"));
		assertEquals("AT+CPIN=12\r\r\n+CME ERROR: unknown\r\n", send("AT+CPIN=12"));
	}

	@Test
	public void airplaneAndNormalMode() {
		assertEquals("AT+CFUN=4,0\r\r\nOK\r\n", send("AT+CFUN=4,0"));
		assertEquals("AT+CFUN=1,0\r\r\nOK\r\n", send("AT+CFUN=1,0"));
	}

	@Test
	public void gnssEngine() {
		assertEquals("AT^SGPSC=\"Engine\",3\r\r\n^SGPSC: \"Engine\",\"3\"\r\n\r\nOK\r\n", send("AT^SGPSC=\"Engine\",3"));
		assertEquals("AT^SGPSC=\"Engine\",1\r\r\nFAILED\r\nOK\r\n", send("AT^SGPSC=\"Engine\",1"));
	}

	@Test
	public void networkAttach() {
		assertEquals("AT+CGATT=1\r\r\nOK\r\n", send("AT+CGATT=1"));
	}

	@Test
	public void pdpProfile() {
		assertEquals("AT+CGDCONT=1,\"IP\",\"internet\"\r\r\nOK\r\n", send("AT+CGDCONT=1,\"IP\",\"internet\""));
	}

	@Test
	public void temperatureFollowsTheSlider() throws Exception {
		assertEquals("AT^SCTM=1,1\r\r\nOK\r\n", send("AT^SCTM=1,1"));
		assertEquals("AT^SCTM?\r\r\n^SCTM: 1,0,15\r\n\r\nOK\r\n", send("AT^SCTM?"));
		final JSlider slider = findTemperatureSlider();
		assertNotNull(slider);
		SwingUtilities.invokeAndWait(() -> slider.setValue(32));
		assertEquals("AT^SCTM?\r\r\n^SCTM: 1,0,32\r\n\r\nOK\r\n", send("AT^SCTM?"));
	}

	@Test
	public void badCommandsAnswerErrors() {
		assertEquals("hello\r\r\nERROR\r\n", send("hello"));
		assertEquals("ATI\r\r\n+CME ERROR: unknown\r\n", send("ATI"));
	}

	@Test
	public void readDataCopiesOnlyAPendingReplyAndWhatFits() {
		send("AT+CGSN");
		assertEquals(0, NativeAT.readData(new byte[BUFFER_SIZE], BUFFER_SIZE));

		final byte[] command = "AT+CGSN\r".getBytes();
		NativeAT.sendData(command, command.length);
		final byte[] shortBuffer = new byte[4];
		assertEquals(4, NativeAT.readData(shortBuffer, shortBuffer.length));
		assertArrayEquals("AT+C".getBytes(), shortBuffer);
	}

	/**
	 * Sends a command with the carriage return that ends it, and reads its reply.
	 *
	 * @param command
	 *            AT command, without its carriage return.
	 * @return reply.
	 */
	private static String send(String command) {
		final byte[] data = (command + "\r").getBytes();
		NativeAT.sendData(data, data.length);
		final byte[] buffer = new byte[BUFFER_SIZE];
		final int length = NativeAT.readData(buffer, BUFFER_SIZE);
		return new String(buffer, 0, length);
	}

	/**
	 * Finds the slider of the open temperature window.
	 *
	 * @return the slider, or null if no such window is open.
	 */
	private static JSlider findTemperatureSlider() {
		for (final Frame frame : Frame.getFrames()) {
			if ("Temperature monitor mock".equals(frame.getTitle()) && frame.isVisible()) {
				return findSlider(frame);
			}
		}
		return null;
	}

	private static JSlider findSlider(Container container) {
		for (final Component component : container.getComponents()) {
			if (component instanceof JSlider) {
				return (JSlider) component;
			}
			if (component instanceof Container) {
				final JSlider slider = findSlider((Container) component);
				if (slider != null) {
					return slider;
				}
			}
		}
		return null;
	}
}
