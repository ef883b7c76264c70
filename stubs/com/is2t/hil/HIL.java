/*
 * Stand-in for the board simulator's HIL engine, which loads this mock and is not in this repository.
 * Only the members that the mock calls are here.
 */
package com.is2t.hil;

/**
 * HIL engine of a simulator running in the mock's own JVM.
 * <p>
 * The application's arrays and the mock's are then the same objects, so there is nothing to copy.
 */
public class HIL implements NativeInterface {

	/** Singleton instance. */
	private static final HIL INSTANCE = new HIL();

	/** Private Constructor **/
	private HIL() {
	}

	/**
	 * Gets singleton instance.
	 *
	 * @return singleton instance.
	 */
	public static HIL getInstance() {
		return INSTANCE;
	}

	@Override
	public void refreshContent(byte[] data) {
		// Same array in one JVM: already up to date.
	}

	@Override
	public void flushContent(byte[] data) {
		// Same array in one JVM: already visible.
	}
}
