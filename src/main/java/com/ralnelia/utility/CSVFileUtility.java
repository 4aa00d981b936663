/*
 * Loads the rows of a CSV file into beans by reflection. process gets the rows from CSVRowUtility
 * and checks through MethodSetHelper that every listed field has a matching setter. For each row
 * it then makes a fresh bean, fills it through populateFields, passes it to the consumer and
 * collects it. Any failure, a missing setter included, ends in a CustomException.
 */
package com.ralnelia.utility;

import com.ralnelia.exception.CustomException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Collectors;

public class CSVFileUtility {
	
	
	/**
	 * The setter check runs whether or not the file has rows, so a missing setter fails the call
	 * even for an empty file; beans reach the consumer in row order, each before it is added to
	 * the list.
	 */
	@SuppressWarnings("unchecked")
	public static <T,M> List<T> process(Supplier<T> supplier, List<FieldMetaData> fieldList, String fileName, Consumer<T> consumer){
		
		try {
			
			List<T> list = new ArrayList<>();
			List<String[]> rows = CSVRowUtility.process(fileName, 1);
			
			// Keeps only the failed checks; their Status texts go into the exception message.
			List<Status> messageList = MethodSetHelper.isMethodNameValid(supplier, fieldList).stream().filter(e-> !e.isGoodMethod()).collect(Collectors.toList());
			
			if(messageList.size()> 0) {
				throw new Exception("Invalid Method: "+messageList);
			}
			
			for(String[] t: rows) {
				
				// The supplier gives a new bean per row; reusing one would make every list entry
				// the same object.
				T model = supplier.get();
				
				populateFields(model, t, fieldList);
				
				consumer.accept(model);
				
				list.add(model);
				
			}	
			
			return list;
			
		}catch(Throwable e) {
			// Errors from populateFields already arrive as CustomException whose message is the
			// original exception's toString, so rewrapping keeps that text.
			System.err.println(e);
			// A missing file, a bad field list or a bad row fails the call instead of giving an empty list.
			throw new CustomException(e.getMessage());
		}
				
	}
	
	/**
	 * Same as the four-argument form, with a consumer that does nothing.
	 */
	public static <T,M> List<T> process(Supplier<T> supplier, List<FieldMetaData> fieldList, String fileName){
		
		return process(supplier, fieldList, fileName, e->{});
		
	}	
	
	/**
	 * Each FieldMetaData gives a column index and a type, and the type's simple name picks both
	 * the parse and the setter signature. Integer, Character and Float look up setters taking int,
	 * char and float, while Long, Double and Boolean look up setters taking the wrapper class; any
	 * other type is skipped. Example: field "age", position 2, Integer.class with columns
	 * {"a","b","41"} calls setAge(41).
	 */
	@SuppressWarnings("unchecked")
	private static <T> void populateFields(T model, String[] columns, List<FieldMetaData> fieldList) {
		
		try {
			
			for(FieldMetaData fieldMetaData:  fieldList) {
				
				Class<?> clazz = fieldMetaData.clazz;
				
				String typeName = clazz.getSimpleName();
				
				String methodName = convertToSet(fieldMetaData.fieldName);
				
				// One array, reused, holds the single setter argument passed to invoke.
				Object[] arglist = {0};
				
				if(typeName.equals("Integer")) {
					
					Method method = model.getClass().getMethod(methodName, int.class);
					arglist[0] = Integer.parseInt(columns[fieldMetaData.position]);
			        method.invoke(model, arglist);
										
				}else 
					if(typeName.equals("Character")) {
						
						Method method = model.getClass().getMethod(methodName, char.class);
						// Only the first character is used; an empty column throws and fails the
						// row.
						arglist[0] = columns[fieldMetaData.position].charAt(0);			        
				        method.invoke(model, arglist);
						
				}else 
					if(typeName.equals("Float")) {
											
						Method method = model.getClass().getMethod(methodName, float.class);
						arglist[0] = Float.parseFloat(columns[fieldMetaData.position]);						
				        method.invoke(model, arglist);
					
				}else 
					if(typeName.equals("String")) {
						
				        Method method = model.getClass().getMethod(methodName, String.class);
				        arglist[0] = columns[fieldMetaData.position];					        
				        method.invoke(model, arglist);
					
				}else 
					if(typeName.equals("Long")) {
																
					    Method method = model.getClass().getMethod(methodName, Long.class);
					    arglist[0] = Long.parseLong(columns[fieldMetaData.position]);					        
					    method.invoke(model, arglist);
					    
				}else 
					if(typeName.equals("Double")) {
										
					    Method method = model.getClass().getMethod(methodName, Double.class);
					    arglist[0] = Double.parseDouble(columns[fieldMetaData.position]);
					    method.invoke(model, arglist);
					    
				}else 
					if(typeName.equals("Boolean")) {
										
					    Method method = model.getClass().getMethod(methodName, Boolean.class);
					    arglist[0] = Boolean.parseBoolean(columns[fieldMetaData.position]);
					    method.invoke(model, arglist);
					    
				}
			}  
		
		} catch (Exception e) {
			// A row that cannot be filled fails the whole call, so no half-filled bean is returned.
			throw new CustomException(e.toString());
		}		
	}
	
	/**
	 * Upper-cases the first letter and prefixes "set", so "salary" becomes "setSalary"; an empty
	 * name throws StringIndexOutOfBoundsException.
	 */
	private static String convertToSet(String fieldName) {
		
		// return string "set + Name"
		String name = fieldName.substring(1, fieldName.length());
		name = "set"+fieldName.substring(0, 1).toUpperCase()+name;
		return name;
	}
	
	
}
