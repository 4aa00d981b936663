/*
 * Unit tests for BasicUtility's null-fallback and membership helpers. Each test passes a HashMap's
 * get method as the lookup, so an absent key yields null and triggers the supplied default.
 */
package com.ralnelia.utility;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

public class TestBasicUtility {
	
	@Test
	public void t1() {
		
			Map<String, String> map = new HashMap<>();
			map.put("clientId", "1002");
		
			// The map stores the text "1002", and the assertion expects the int 1002, so the
			// helper must convert a found value to the requested Integer class rather than fall
			// back to -9999.
			int clientId = BasicUtility.whatIfNull(map::get, "clientId", -9999, Integer.class );
			
			Assertions.assertEquals(clientId, 1002);
			
		
	}
	
	@Test
	public void t2() {
	
			Map<String, String> map = new HashMap<>();
					
			// A missing key falls back to -999, which is converted through its text form into an
			// Integer.
			int clientId = BasicUtility.whatIfNull(map::get, "clientId", -999, Integer.class );		
			
			Assertions.assertEquals(clientId, -999);
	}
	
	@Test
	public void t3() {
	
			Map<String, Float> map = new HashMap<>();
			map.put("salary", 42000.04f);		
			
			// The present value survives the round trip through Float.toString and Float.valueOf
			// unchanged.
			float salary = BasicUtility.whatIfNull(map::get, "salary", 0f, Float.class );		
			
			Assertions.assertEquals(salary, 42000.04f);
	}

	@Test
	public void t4() throws Exception {

			Map<String, String> map = new HashMap<>();
			map.put("clientId", "1002");

			// These assertions expect in to report whether the first argument equals any later
			// one, so "C" against "A" and "B" gives false.
			Assertions.assertTrue(BasicUtility.in("B", "A", "B"));
			Assertions.assertFalse(BasicUtility.in("C", "A", "B"));
			// isNull and ifNull are held to the same results: the stored value when the key
			// exists, and the default for the absent "salary".
			Assertions.assertEquals("1002", BasicUtility.isNull(map::get, "clientId", "none"));
			Assertions.assertEquals("none", BasicUtility.isNull(map::get, "salary", "none"));
			Assertions.assertEquals("1002", BasicUtility.ifNull(map::get, "clientId", "none"));
			Assertions.assertEquals("none", BasicUtility.ifNull(map::get, "salary", "none"));
	}

}
