package com.ralnelia.utility;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Looks DataSources up through the JNDI naming service of the caller's host.
 */
public class ServiceLocator {

	/** Method that finds a DataSource by its JNDI name.
	 * @param name JNDI name, for example "jdbc/tax"
	 * @return the DataSource bound under that name
	 * @throws NamingException
	 */
	public static DataSource getDataSource(String name) throws NamingException {

		return (DataSource) new InitialContext().lookup(name);
	}
}
