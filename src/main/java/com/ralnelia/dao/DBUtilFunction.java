package com.ralnelia.dao;

import com.ralnelia.exception.DataRepositoryCustomException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.DataSource;

public class DBUtilFunction {
	private static final Logger logger = Logger.getLogger(DBUtilFunction.class.getName());
	
	/**
	 * Helper method to allow nice simple inline database code in java 8 style.
	 * Work but is not really long term viable. Collection or List of typed 
	 * collections would be better
	 * @param connection
	 * @param sql 	SQL statement  "SELECT PART_NO, SERIAL_NO, USE_COUNT FROM   INVENTORY WHERE STOCK_ID = ?" 
	 * @param processor  Helper work to handle the nasty stuff
	 * @param objects 0 to many args matching ? in the sql statement
	 * ResultSetProcessor processor = ((rs, rowNum) -> {
				createList.add(new Inventory(rs.getInt(1), rs.getString(2), rs.getInt(3)));
			});   
	 * 
	 */
	public static void select(Connection connection,String sql,ResultSetProcessor processor,Object...objects) {
		// This changes the level of the shared class logger on every call, which affects all its
		// users.
		logger.setLevel(Level.FINE);
		logger.log(Level.INFO, sql + new Date());
		
		// The caller's connection is closed when this method returns, so it cannot be reused
		// afterwards.
		try (Connection con = connection;
			 PreparedStatement ps = con.prepareStatement(sql);) {

			// JDBC parameters are 1-based, and objects bind to the ? markers in order.
			int cnt = 0;
			for (Object object : objects) {
				cnt++;
				ps.setObject(cnt, object);
			}
			try (ResultSet rs = ps.executeQuery();) {
				// Row numbers passed to the processor start at 0.
				long rowCnt = 0;
				while (rs.next()) {
					processor.process(rs, rowCnt++);
				}
			}
		} catch (SQLException e) {
			// SQL errors are logged and rethrown, so the caller can tell a failed query from an
			// empty result.
			logger.log(Level.SEVERE, e.getMessage(), e);
			throw new DataRepositoryCustomException(e.getMessage());
		}
	}
	
	/**
	 * Helper method to allow nice simple inline database code in java 8 style Wrapper to convert datasource
	 * @param dataSource
	 * @param sql 	SQL statement  "SELECT PART_NO, SERIAL_NO, USE_COUNT FROM   INVENTORY WHERE STOCK_ID = ?" 
	 * @param processor  Helper work to handle the nasty stuff
	 * @param objects 0 to many args matching ? in the sql statement
	 */
	public static void select(DataSource dataSource,String sql,ResultSetProcessor processor,Object...objects) {
		try (Connection connection = dataSource.getConnection();) {
			// The inner select already closes this connection, and closing a closed Connection
			// again is a no-op under JDBC.
			select(connection, sql, processor, objects);
		} catch (SQLException e) {
			logger.log(Level.SEVERE, e.getMessage(), e);
			throw new DataRepositoryCustomException(e.getMessage());
		}
	}
	
}
