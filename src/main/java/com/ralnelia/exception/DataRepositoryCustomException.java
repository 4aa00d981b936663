/*
 * Unchecked exception for repository failures; SQLUtility and PseudoDAO rewrap the errors they
 * catch into it, keeping the message but not the cause.
 */
package com.ralnelia.exception;

public class DataRepositoryCustomException extends RuntimeException{
	
	private static final long serialVersionUID = -9223365651070458532L;

	public DataRepositoryCustomException() {
        super();
    }

    public DataRepositoryCustomException(String message) {
        super(message);
    }

}
