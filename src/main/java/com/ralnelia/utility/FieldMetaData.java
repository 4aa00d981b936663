/*
 * Immutable description of one CSV column: the bean field to set, its zero-based index in the row
 * array and the value type that selects the parsing.
 */
package com.ralnelia.utility;

public class FieldMetaData {

	public final String fieldName;
	public final int position;
	public final Class<?> clazz;
	
	public FieldMetaData(String fieldName, int position, Class<?> clazz) {
		
		this.fieldName = fieldName;
		this.position = position;
		this.clazz = clazz;
	}

	@Override
	public String toString() {
		return "FieldMetaData [position=" + position + ", clazz=" + clazz + "]";
	}
	
	
}
