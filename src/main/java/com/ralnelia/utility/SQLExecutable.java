package com.ralnelia.utility;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Maps one row of a SQLUtility.execute result to one T.
 */
@FunctionalInterface
public interface SQLExecutable<T> {

	/** Method that maps the current row of the result set.
	 * @param resultSet result set positioned on the row
	 * @return the row as a T
	 * @throws SQLException
	 */
	public T exec(ResultSet resultSet) throws SQLException;
}
