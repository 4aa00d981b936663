package com.ralnelia.service;

import com.ralnelia.exception.CustomException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SQLResource {
	
	public final static Logger lgr = Logger.getLogger(SQLResource.class.getName());
	
	/**
	 * Loads a SQL text from the classpath. A missing resource raises CustomException directly;
	 * only read errors are logged here first.
	 */
	public static String getSQL(String fileName) throws CustomException {
		
		// Returned unchanged only if reading never runs, because both failure paths throw.
		String sql = "";
		
		try {
			File file = SQLResource.getFileFromResources(fileName);
	        sql = printFile(file);
	        
		}catch(IOException e ) {
			lgr.log(Level.SEVERE, e.getMessage(), e);
			throw new CustomException(e.getMessage());
		}	        
		return sql;
	}

    // get file from classpath, resources folder
    private static File getFileFromResources(String fileName) throws CustomException {

        ClassLoader classLoader = SQLResource.class.getClassLoader();

        // The name is resolved from the classpath root, for example "sql/clients.sql".
        URL resource = classLoader.getResource(fileName);
        
        if (resource == null) {
            throw new CustomException("SQLResource.getFileFromResources: File Not Found");
        } else {

            // The URL path is used as a file path, so the resource is read from disk.
            return new File(resource.getFile());
        }
    }
    
    private static String printFile(File file) throws IOException {

    	StringBuilder sb = new StringBuilder();    	
    	
    	// A null file reads as an empty SQL string instead of failing.
    	if(file ==null) return "";
    	
    	try (FileReader reader = new FileReader(file);
                BufferedReader br = new BufferedReader(reader)) {
    		
            String line;
            while ((line = br.readLine()) != null) {
            	// Line breaks are dropped without a separator. "SELECT *" then "FROM T" becomes
            	// "SELECT *FROM T", so lines need their own trailing or leading spaces.
            	sb.append(line);	
            	
            }
        } 
		return sb.toString();
    }

}
