package com.ralnelia.dao;

import com.ralnelia.exception.DataRepositoryCustomException;

/**
 * Defaults report 0 affected records, so an unimplemented write looks like "nothing changed"
 * rather than an error.
 */
public interface IUpdate<T> {
	
	/**  Method that can save/update a single record
	 * @param model
	 * @return the number of records that were created or updated for a specific request
	 * @throws DataRepositoryCustomException
	 */
	public default int save(T model) throws DataRepositoryCustomException{
		
		// Zero here is indistinguishable from a real save that matched no record.
		return 0;
	}
	
	/**  Method that can insert a single new record.
	 * @param model
	 * @return the number of records that were created for a specific request
	 * @throws DataRepositoryCustomException
	 */
	public default int insert(T model) throws DataRepositoryCustomException{
		
		return 0;
	}

	/**  Method that can delete a single record
	 * @param model
	 * @return the number of records that were deleted for a specific request
	 * @throws DataRepositoryCustomException
	 */
	public default int delete(T model) throws DataRepositoryCustomException{
		
		return 0;
	}
	
	
}
