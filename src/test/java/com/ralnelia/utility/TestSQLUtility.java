/*
 * Runs SQLUtility.update and execute against one in-memory H2 database, reached both by JDBC URL
 * and by the JNDI name jdbc/tax, then checks that DBUtilFunction.select numbers rows from 0 and
 * wraps failures in DataRepositoryCustomException. bind runs once before all tests, since
 * DATASOURCE mode and ServiceLocator resolve the name it binds.
 */
package com.ralnelia.utility;

import com.ralnelia.dao.DBUtilFunction;
import com.ralnelia.exception.DataRepositoryCustomException;

import java.util.ArrayList;
import java.util.List;

import javax.naming.InitialContext;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class TestSQLUtility {

	/**
	 * DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes, so
	 * tables survive between the separate calls.
	 */
	private static final String URL = "jdbc:h2:mem:tax;DB_CLOSE_DELAY=-1";

	@BeforeAll
	public static void bind() throws Exception {

		// The caller's application server serves this name at run time.
		JdbcDataSource dataSource = new JdbcDataSource();
		dataSource.setURL(URL);
		new InitialContext().bind("jdbc/tax", dataSource);
	}

	/**
	 * Each caller passes its own table name because both modes reach the same database, and a
	 * second CREATE TABLE of one name would fail.
	 */
	private static void roundTrip(String url, ESQL esql, String table) {

		SQLUtility.update("CREATE TABLE " + table + " (CLIENTID INT, FIRSTNAME VARCHAR(20))", url, esql);
		Assertions.assertEquals(1, SQLUtility.update("INSERT INTO " + table + " VALUES (?, ?)", url, esql, 2, "Bob"));
		Assertions.assertEquals(1, SQLUtility.update("INSERT INTO " + table + " VALUES (?, ?)", url, esql, 1, "Ann"));

		// Rows were inserted as 2 then 1, so ORDER BY gives Ann then Bob, and the bound 0 lets
		// both ids through.
		List<String> names = SQLUtility.execute("SELECT FIRSTNAME FROM " + table + " WHERE CLIENTID > ? ORDER BY CLIENTID",
				url, esql, rs -> rs.getString(1), 0);
		Assertions.assertEquals(List.of("Ann", "Bob"), names);
	}

	@Test
	public void t1() {
		roundTrip(URL, ESQL.CONNECTION, "CLIENTS1");
	}

	@Test
	public void t2() {
		roundTrip("jdbc/tax", ESQL.DATASOURCE, "CLIENTS2");
	}

	@Test
	public void t3() {
		Assertions.assertThrows(DataRepositoryCustomException.class,
				() -> SQLUtility.update("SELECT 1", "jdbc/missing", ESQL.DATASOURCE));
	}

	@Test
	public void t4() throws Exception {

		List<String> rows = new ArrayList<>();
		DBUtilFunction.select(ServiceLocator.getDataSource("jdbc/tax"), "SELECT X FROM SYSTEM_RANGE(?, ?)",
				(rs, rowNum) -> rows.add(rowNum + ":" + rs.getInt(1)), 5, 6);
		Assertions.assertEquals(List.of("0:5", "1:6"), rows);

		// A statement that fails to prepare or to run, or a data source with no connection, throws.
		Assertions.assertThrows(DataRepositoryCustomException.class, () -> DBUtilFunction.select(
				ServiceLocator.getDataSource("jdbc/tax"), "SELECT FROM NOWHERE", (rs, rowNum) -> rows.add("bad")));
		// Division by zero fails while the query runs rather than while it is prepared.
		Assertions.assertThrows(DataRepositoryCustomException.class, () -> DBUtilFunction.select(
				ServiceLocator.getDataSource("jdbc/tax"), "SELECT 1 / X FROM SYSTEM_RANGE(0, 0)", (rs, rowNum) -> rows.add("bad")));
		JdbcDataSource down = new JdbcDataSource();
		// IFEXISTS=TRUE stops H2 from creating the absent database, so getting a connection fails.
		down.setURL("jdbc:h2:mem:down;IFEXISTS=TRUE");
		Assertions.assertThrows(DataRepositoryCustomException.class,
				() -> DBUtilFunction.select(down, "SELECT 1", (rs, rowNum) -> rows.add("bad")));
		Assertions.assertEquals(2, rows.size());
	}
}
