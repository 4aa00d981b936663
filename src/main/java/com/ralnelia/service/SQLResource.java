package com.ralnelia.service;

import com.ralnelia.exception.CustomException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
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
		
		try {
			URL file = SQLResource.getFileFromResources(fileName);
	        return readFile(file);
	        
		}catch(IOException e ) {
			lgr.log(Level.SEVERE, e.getMessage(), e);
			throw new CustomException(e.getMessage());
		}	        
	}

    // get file from classpath, resources folder
    private static URL getFileFromResources(String fileName) throws CustomException {

        ClassLoader classLoader = SQLResource.class.getClassLoader();

        // The name is resolved from the classpath root, for example "sql/clients.sql".
        URL resource = classLoader.getResource(fileName);
        
        if (resource == null) {
            throw new CustomException("SQLResource.getFileFromResources: File Not Found");
        } else {

            // The URL itself is read, so a resource inside a jar or under a path with spaces loads too.
            return resource;
        }
    }
    
    private static String readFile(URL file) throws IOException {

    	StringBuilder sb = new StringBuilder();    	
    	
    	// A null file reads as an empty SQL string instead of failing.
    	if(file ==null) return "";
    	
    	try (InputStreamReader reader = new InputStreamReader(file.openStream());
                BufferedReader br = new BufferedReader(reader)) {
    		
            String line;
            while ((line = br.readLine()) != null) {
            	// Each line keeps its line break, so "SELECT NAME" then "FROM T" stay apart.
            	sb.append(line).append('\n');	
            	
            }
        } 
		return sb.toString();
    }

}
