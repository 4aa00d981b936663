/*
 * Query stub whose findAll always fails, so tests can check that callers see a
 * DataRepositoryCustomException from it.
 */
package com.ralnelia.test.dao;

import com.ralnelia.dao.IQuery;
import com.ralnelia.exception.DataRepositoryCustomException;

import java.util.List;

public class PseudoDAO implements IQuery<String>{
	
	@Override
	public List<String> findAll() throws DataRepositoryCustomException {
		
		try {
			
			// deliberately raises an ArithmeticException
			int x = 3/0;
			return null;
						
		} catch (Exception e) {			
			// The ArithmeticException's message becomes the message of the new exception.
			throw new DataRepositoryCustomException(e.getMessage());
		}	
	}
}
