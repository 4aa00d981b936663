/*
 * Checks that SQLResource.getSQL returns a classpath script as text and throws CustomException for
 * an absent resource, and that getSummary builds DoubleSummaryStatistics through a mapping
 * function.
 */
package com.ralnelia.service;

import com.ralnelia.exception.CustomException;

import java.util.DoubleSummaryStatistics;
import java.util.List;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

public class TestService {

	@Test
	public void t1() {

		// The name holds a space, and each line keeps its line break.
		Assertions.assertEquals("SELECT NAME\nFROM CLIENTS\n", SQLResource.getSQL("sql/all clients.sql"));
		Assertions.assertThrows(CustomException.class, () -> SQLResource.getSQL("sql/missing.sql"));
	}

	@Test
	public void t2() {

		// Values 2, 4 and 9 map to 2.0, 4.0 and 9.0, giving count 3, sum 15, min 2 and max 9.
		DoubleSummaryStatistics stats = new IStatisticsService<Integer>() {}.getSummary(List.of(2, 4, 9), Integer::doubleValue);

		Assertions.assertEquals(3, stats.getCount());
		Assertions.assertEquals(15.0, stats.getSum());
		Assertions.assertEquals(2.0, stats.getMin());
		Assertions.assertEquals(9.0, stats.getMax());
	}
}
