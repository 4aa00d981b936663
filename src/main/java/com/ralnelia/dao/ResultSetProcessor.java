package com.ralnelia.dao;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Handles one row of a DBUtilFunction.select result, for example (rs, rowNum) -> {...}.
 */
@FunctionalInterface
public interface ResultSetProcessor {

	/** Method that handles the current row of the result set.
	 * @param rs result set positioned on the row
	 * @param rowNum 0-based number of the row
	 * @throws SQLException
	 */
	public void process(ResultSet rs, long rowNum) throws SQLException;
}
