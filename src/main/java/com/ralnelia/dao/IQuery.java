package com.ralnelia.dao;

import com.ralnelia.exception.DataRepositoryCustomException;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Interface provides general dataset methods that can be implemented on any repository such as
 * SQL, NoSQL, Flat File, etc with a user defined predicates as methods parameters. This interface
 * focuses on database (relational & non relational) and non -database data reader operations.
 *
 * @param <T> Java Bean that represents the data elements
 */
public interface IQuery<T>{
	
	
	/** Method that can find/read all the records/data in a given data set.
	 * @return return a list of records based on the search criteria
	 * @throws DataRepositoryCustomException
	 */
	public default List<T> findAll() throws DataRepositoryCustomException{
		
		// Every default predicate search below filters this list in memory. If it is not
		// overridden, they all return empty.
		return new ArrayList<T>();
	}
	
	/** Method that can search/filter records 
	 * @param filter
	 * @return a list of records based on the search criteria
	 * @throws DataRepositoryCustomException
	 */
	public default List<T> findBy(Predicate<T> filter) throws DataRepositoryCustomException{
		
		// Filtering happens in memory after a full read, so the cost grows with the whole data
		// set.
		return findAll().stream().filter(filter).collect(Collectors.toList());
	}
	
	/** Method that can search/filter one record.
	 * @param filter
	 * @return a single record based on the search criteria
	 * @throws DataRepositoryCustomException
	 */
	public default T findOne(Predicate<T> filter) throws DataRepositoryCustomException{
		
		// Throws NoSuchElementException when nothing matches, rather than returning null.
		return findAll().stream().filter(filter).findFirst().get();
	}
	
	/** Method that can search for a single record
	 * @param model
	 * @return a single record
	 * @throws DataRepositoryCustomException
	 */
	public default T findOne(T model) throws DataRepositoryCustomException{
		
		// Unlike findOne(Predicate), this default returns null, not an exception, for "no record".
		return null;
	}
	
	/** Method that can search/filter records 
	 * @param model
	 * @return a list of records based on the search criteria
	 * @throws DataRepositoryCustomException
	 */
	public default List<T> findBy(T model) throws DataRepositoryCustomException{
		
		return new ArrayList<T>();
	}
	
	/** Method that can search/filter records that matches a given set of Predicate filters.
	 * @param filters
	 * @return a list of records based on the search criteria
	 * @throws DataRepositoryCustomException
	 */
	@SuppressWarnings("unchecked")
	public default List<T> findBy(Predicate<T>... filters) throws DataRepositoryCustomException{
		
		// Identity for the reduction: with no predicates every record passes.
		Predicate<T> all = e -> true;
		// Predicates are ANDed left to right and short-circuit. For example, (a, b) yields
		// true.and(a).and(b).
		all = Stream.of(filters).reduce(all, Predicate::and);
		
		return findAll().stream().filter(all).collect(Collectors.toList());
	}

}
