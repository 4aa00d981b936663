/*
 * Unchecked exception that the service and utility code throws to report a failure, with an
 * optional message.
 */
package com.ralnelia.exception;

public class CustomException extends RuntimeException {

	private static final long serialVersionUID = -9223365651070458532L;

	public CustomException() {
        super();
    }

    public CustomException(String message) {
        super(message);
    }
}
