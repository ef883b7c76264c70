/*
 * Example that does the board simulator's part, so the mock can be run without the simulator.
 */
package simulator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import ej.ecom.mobile.natives.NativeAT;

/**
 * Sends the AT commands read from standard input, one a line, and prints each answer.
 */
public class SimulatorConsole {

	/** Carriage return ending an AT command. */
	private static final String COMMAND_END = "\r";

	/** Size of the buffer the answer is read into. */
	private static final int BUFFER_SIZE = 512;

	private SimulatorConsole() {
	}

	/**
	 * Runs the commands until standard input ends.
	 *
	 * @param args
	 *            unused.
	 * @throws IOException
	 *             if standard input cannot be read.
	 */
	public static void main(String[] args) throws IOException {
		final BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		final byte[] buffer = new byte[BUFFER_SIZE];
		String line;
		while ((line = input.readLine()) != null) {
			final byte[] command = (line + COMMAND_END).getBytes();
			NativeAT.sendData(command, command.length);
			final int length = NativeAT.readData(buffer, buffer.length);
			System.out.write(buffer, 0, length);
			System.out.flush();
		}
		// The temperature window would otherwise keep the JVM alive.
		System.exit(0);
	}
}
