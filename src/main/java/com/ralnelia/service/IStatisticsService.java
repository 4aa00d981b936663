package com.ralnelia.service;

import com.ralnelia.exception.CustomException;

import java.util.DoubleSummaryStatistics;
import java.util.List;
import java.util.function.ToDoubleFunction;

/** Interface provides general statistic methods that can be implemented with this type of Fx interface
 * application.
 *
 * @param <T> T <- Java Bean that represents the data elements
 */
public interface IStatisticsService<T> {
	
	/**
	 * @return The average
	 * @throws CustomException
	 */
	public default double getAverage() throws CustomException{
		
		// Default is 0.0, which cannot be told apart from a real zero average.
		return 0.0;
	}
	
	/**
	 * @return The sum 
	 * @throws CustomException
	 */
	public default double getTotal() throws CustomException {
		
		return 0.0;
	}
	
	
	/**
	 * Method is used to return the summary values for this dataset 
	 * @param t
	 * @param function
	 * @throws CustomException
	 */
	public default DoubleSummaryStatistics getSummary(List<T> t, ToDoubleFunction<T> function) throws CustomException{
		
		// An empty list yields count 0, sum 0, average 0.0, min +Infinity and max -Infinity. A
		// null list throws NullPointerException.
		DoubleSummaryStatistics stats = t.stream()
									   .mapToDouble(function)
									   .summaryStatistics();
 
		return stats;
	}

}
