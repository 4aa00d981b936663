package com.ralnelia.dao;

import com.ralnelia.exception.DataRepositoryCustomException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Adds model- and map-based lookups that return R rows, on top of the IQuery reads of T.
 */
public interface IAdvanceQuery <T,R> extends IQuery<T>{
	
	/** Method that can search for a records
	 * @param model
	 * @return a list of records
	 * @throws DataRepositoryCustomException
	 */
	public default List<R> search(T model) throws DataRepositoryCustomException{
		
		return new ArrayList<R>();
	}
	
	
	/** Method that can search for a records
	 * @param query
	 * @return a list of records
	 * @throws DataRepositoryCustomException
	 */
	public default List<R> search(Map<String, Object> query) throws DataRepositoryCustomException{
		
		return new ArrayList<R>();
	}
	
	
	/** Method that can search for a single record
	 * @param model
	 * @return a single record
	 * @throws DataRepositoryCustomException
	 */
	public default R searchById(T model) throws DataRepositoryCustomException{
		
		// Default means "not found". Callers must null-check unless the implementer overrides
		// this.
		return null;
	}

}
