/*
 * Runs parameterized SQL over JDBC: update returns the affected-row count, and execute maps each
 * ResultSet row through an SQLExecutable into a list. Each call opens its own connection, from
 * DriverManager when esql is ESQL.CONNECTION and from ServiceLocator.getDataSource(url) otherwise,
 * and closes it before returning. Failures are logged and rethrown as
 * DataRepositoryCustomException carrying only the message.
 */
package com.ralnelia.utility;

import com.ralnelia.exception.DataRepositoryCustomException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SQLUtility {

	public final static Logger lgr = Logger.getLogger(SQLUtility.class.getName());

	public static int update(String sql, String url, ESQL esql, Object... objects) throws DataRepositoryCustomException{

		try {

			try (Connection con = (esql==ESQL.CONNECTION)?DriverManager.getConnection(url):ServiceLocator.getDataSource(url).getConnection();

					PreparedStatement pst = con.prepareStatement(sql);) {		

				// JDBC parameters are 1-based, and objects bind in order, so the first vararg
				// fills the first "?".
				int i = 1;

				for(Object o: objects) { 
					pst.setObject(i++, o);	
				}

				return pst.executeUpdate();

			}

		}catch (Exception e) {
			lgr.log(Level.SEVERE, e.getMessage(), e);			
			throw new DataRepositoryCustomException(e.getMessage());
		}
	}

	public static <T> List<T> execute(String sql, String url, ESQL esql, SQLExecutable<T> executable, Object... objects) throws DataRepositoryCustomException{

		try{			

			List<T> list = new ArrayList<>();

			try (Connection con = (esql==ESQL.CONNECTION)?DriverManager.getConnection(url):ServiceLocator.getDataSource(url).getConnection();

					PreparedStatement pst = con.prepareStatement(sql);) {

				int i = 1;

				for(Object o: objects) { 
					pst.setObject(i++, o);	
				}

				ResultSet resultSet = pst.executeQuery();

				while(resultSet.next())
				{
					// exec is called once per row while the cursor is on it; an exception from it
					// aborts the whole call and discards the rows already read.
					T t = executable.exec(resultSet);
					list.add(t);
				}

			}

			return list;

		}catch (Exception e) {

			lgr.log(Level.SEVERE, e.getMessage(), e);			
			throw new DataRepositoryCustomException(e.getMessage());

		}		
	}
	
	
}
