package com.ralnelia.service;

import com.ralnelia.exception.CustomException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Interface provides general function methods that can be implemented with this type of Fx interface
 * application.
 *
 * @param <T,R> T <- Java Bean that represents the data elements, R <- represents the return type
 */
public interface IService<T,R> {
	
	/** Method that can find/read all the records/data in a given data set.
	 * @return return a list of records based on the search criteria
	 * @throws CustomException
	 */
	public default List<T> findAll() throws CustomException{
		
		return new ArrayList<T>();
	}
	
	/** Method that can search for a single record
	 * @param t
	 * @return
	 * @throws CustomException
	 */
	public default T findOne(T t) throws CustomException{
		
		// Default means "not found". Callers must handle null.
		return null;
	}
	
	/** Method that can save/update a single record
	 * @param t
	 * @throws CustomException
	 */
	public default void save(T t) throws CustomException{
	}
	
	/** Method that can search/filter records 
	 * @param search
	 * @return a list of records based on the search criteria
	 * @throws CustomException
	 */
	public default List<T> findBy(T search) throws CustomException{
		
		return new ArrayList<T>();
	}
	
	/** Method that can return a defined calculation with a search
	 * @param search
	 * @return calculation with a search
	 * @throws CustomException
	 */
	public default R calculate(Map<String, Object> search) throws CustomException{
		
		// Default returns null, so callers must handle a missing calculation result.
		return null;
	}
	
	/** Method that can search for a records
	 * @param search
	 * @return a list of records
	 * @throws CustomException
	 */
	public default List<R> search(Map<String, Object> search) throws CustomException{		
		
		// Returns R rows, not T beans, unlike findAll and findBy.
		return new ArrayList<R>();
	}
}
