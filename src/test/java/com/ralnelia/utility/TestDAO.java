/*
 * JUnit tests for the query layer. Two check that a failing findAll and a failing SQL call both
 * surface as DataRepositoryCustomException, and one checks the default predicate searches of
 * IQuery against a fixed list.
 */
package com.ralnelia.utility;

import com.ralnelia.dao.IQuery;
import com.ralnelia.exception.DataRepositoryCustomException;
import com.ralnelia.test.dao.PseudoDAO;

import java.util.List;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

public class TestDAO {

	@Test	
	public void t22() {		  
					
		Assertions.assertThrows(DataRepositoryCustomException.class,()->{
			
			IQuery<String> dao = new PseudoDAO();
			dao.findAll();
	    });
	}
	
	@Test	
	public void t23() {		  
					
		Assertions.assertThrows(DataRepositoryCustomException.class,()->{
			
			t2();
	    });
	}
	
	@Test
	@SuppressWarnings("unchecked")
	public void t3() {

		// A caller's implementation supplies findAll; the predicate searches are the defaults.
		IQuery<String> dao = new IQuery<>() {
			@Override
			public List<String> findAll() {
				return List.of("apple", "avocado", "banana", "cherry");
			}
		};

		// Filters are combined with AND: only "avocado" starts with a and ends with o, while
		// "apple" fails the second test.
		Assertions.assertEquals(List.of("avocado"), dao.findBy(e -> e.startsWith("a"), e -> e.endsWith("o")));
		// findOne returns the first match in findAll order, and "banana" is the first entry
		// containing n.
		Assertions.assertEquals("banana", dao.findOne(e -> e.contains("n")));
	}

	/**
	 * Not a test itself; t23 calls it and expects the empty URL to make the connection fail.
	 */
	public void t2() {
		
		String SQL = "UPDATE TAXUSER.CLIENTS " + 
				" SET FIRSTNAME = ? " + 
				", LASTNAME= ? " +
				", CURRENTSALARY = ?  " +
				", STATUS = ?  " +
				"WHERE CLIENTID = ? ";
		
		SQLExecutable<String> executable = (rs)->{
            return "";
    	};
    	
    	SQLUtility.execute(SQL,"",ESQL.CONNECTION, executable, 42); 

	}

}
