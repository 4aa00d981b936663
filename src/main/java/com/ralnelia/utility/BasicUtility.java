/*
 * Static helpers that test whether a value is in a list and fall back to a default when a lookup
 * function returns null; whatIfNull also converts the result to a named wrapper type through its
 * text.
 */
package com.ralnelia.utility;

import java.io.InvalidClassException;
import java.util.function.Function;

public class BasicUtility {
	
	@SafeVarargs
	public static <T> boolean in(T input, T...data ) {
		
		boolean isFound = false;
		
		for(T row: data) {
			
			if(input.equals(row)) {
				isFound=true;
				break;
			}
		}
		
		return isFound;
	}	
	
	
	
	public static String isNull(Function<String, String> func, String parameter, String defaultValue) {
		
		String value = func.apply(parameter);
		
		value = (value == null)?defaultValue:value;
		
		return value;
		
	}
	
	public static <K, V, R> R ifNull(Function<K, V> func, K parameter, R defaultValue) 
			throws NumberFormatException, ClassCastException, NullPointerException, InvalidClassException {
		
		// The cast to R is unchecked, so a value of another type passes here and fails only where
		// the caller uses it as R.
		R value = (R)func.apply(parameter);
		
		value = (value == null)?defaultValue:value;
		
		return value;
		
	}
	
	public static <K, V, R> R whatIfNull(Function<K, V> func, K parameter, R defaultValue, Class<R> type) 
			throws NumberFormatException, ClassCastException, NullPointerException{
			
		String typeName = type.getSimpleName();
		
		V value = func.apply(parameter);
		value =(value != null)?value:(V)defaultValue;
		
		// The value, or the default when the value is null, is turned to text and parsed again:
		// default 7 with Integer.class gives Integer 7, "true" with Boolean.class gives TRUE, and
		// an unlisted type gives null; if both the value and the default are null, toString throws
		// NullPointerException.
		String svalue = value.toString();
		
		R rvalue = null;
		
		if(typeName.equals("String")) {
			rvalue = (R) svalue;
		}
		
		if(typeName.equals("Integer")) {
			rvalue = (R) Integer.valueOf(svalue);
		}else if(typeName.equals("Float")) {
			rvalue = (R) Float.valueOf(svalue);
		}else if(typeName.equals("Double")) {
			rvalue = (R) Double.valueOf(svalue);
		}else if(typeName.equals("Long")) {
			rvalue = (R) Long.valueOf(svalue);
		}else if(typeName.equals("Boolean")) {
			rvalue = (R) Boolean.valueOf(svalue);
		}
		
		return rvalue;
		
	
	}
	

}
