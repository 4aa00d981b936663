package com.ralnelia.utility;

/**
 * How SQLUtility opens its connection: CONNECTION takes url as a JDBC URL for DriverManager,
 * DATASOURCE takes it as a DataSource name for ServiceLocator.
 */
public enum ESQL {
	CONNECTION, DATASOURCE
}
