package ej.ecom.mobile.at;

/**
 * Object able to implement and emulate an AT interface service.
 */
public interface AtService {
	
	/**
	 * Handles a AT command and return response. If service can't handle command, it will return null.
	 *
	 * @param command
	 *            AT command to handle.
	 *
	 * @return response.
	 */
	String handle(String command);
}
