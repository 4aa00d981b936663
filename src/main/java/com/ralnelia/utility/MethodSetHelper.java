/*
 * Checks by reflection that a bean class has a setter for each field in a list, using the same
 * setter naming and parameter-type mapping as CSVFileUtility.populateFields. It reports one Status
 * per field, so callers can collect the failures before filling any bean.
 */
package com.ralnelia.utility;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class MethodSetHelper {
	
	public static String convertToSet(String fieldName) {
		
		// return string "set + Name"
		String name = fieldName.substring(1, fieldName.length());
		name = "set"+fieldName.substring(0, 1).toUpperCase()+name;
		return name;
	}
	
	
	/**
	 * Returns statuses in field-list order. A type outside the seven handled names keeps isGood
	 * true without any lookup, matching populateFields, which skips such fields.
	 */
	public static <T> List<Status> isMethodNameValid(Supplier<T> supplier, List<FieldMetaData> fieldList) {
		
		List<Status> list = new ArrayList<>();
		
		Status status = null;
		
		for(FieldMetaData fieldMetaData:  fieldList) {
			
			Class<?> clazz = fieldMetaData.clazz;
			
			String typeName = clazz.getSimpleName();
			
			// The supplier is called once per field, only to obtain the runtime class whose
			// methods are searched.
			T model = supplier.get();
			
			String methodName = convertToSet(fieldMetaData.fieldName);
			
			boolean isGood = true;
			
			if(typeName.equals("Integer")) {
								
				isGood = checkMethod(model, methodName, int.class); 
						
										
			}else 
				if(typeName.equals("Character")) {
					
					isGood = checkMethod(model, methodName, char.class);
					
			}else 
				if(typeName.equals("Float")) {
					
					isGood = checkMethod(model, methodName, float.class);
				
			}else 
				if(typeName.equals("String")) {
			        
			        isGood = checkMethod(model, methodName, String.class);
			        
			        				      
			}else 
				if(typeName.equals("Long")) {
				    
				    isGood = checkMethod(model, methodName, Long.class);
				    
			 }else 
					if(typeName.equals("Double")) {
					    
					    isGood = checkMethod(model, methodName, Double.class);
				
					 }else 
							if(typeName.equals("Boolean")) {
							   
							   isGood = checkMethod(model, methodName, Boolean.class);
							  
						 }
			
			status = new Status(isGood, methodName, typeName);
			
			list.add(status);
				 
		}  
		
		return list;				
	}
	
	/**
	 * getMethod finds only public methods, inherited ones included, whose parameter type matches
	 * exactly; any lookup failure counts as false.
	 */
	private static <T> boolean checkMethod(T model, String methodName, Class<?> type) {
		
		try {
			model.getClass().getMethod(methodName, type);
			return true;
		}catch (Exception e) {
			return false;
		}
		
		
	}

}
