/*
 * Stand-in for the board simulator's HIL engine, which loads this mock and is not in this repository.
 * Only the members that the mock calls are here.
 */
package com.is2t.hil;

/**
 * Keeps the arrays of the embedded application and of the mock in step.
 */
public interface NativeInterface {

	/**
	 * Brings the application's current content into an array that the mock is about to read.
	 *
	 * @param data
	 *            array received from the application.
	 */
	void refreshContent(byte[] data);

	/**
	 * Makes what the mock wrote into an array visible to the application.
	 *
	 * @param data
	 *            array to hand back to the application.
	 */
	void flushContent(byte[] data);
}
