package com.ralnelia.utility;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.stream.Collectors;

public class CSVRowUtility {

	/** Method that reads a CSV file from the classpath and splits each line on commas.
	 * @param fileName name resolved from the classpath root, for example "/data/rules.csv"
	 * @param skip number of leading lines (the header) to skip
	 * @return the columns of each remaining line
	 * @throws IOException when the file cannot be read
	 */
	public static List<String[]> process(String fileName, int skip) throws IOException {

		InputStream in = CSVRowUtility.class.getResourceAsStream(fileName);

		if (in == null) {
			throw new FileNotFoundException(fileName);
		}

		try (BufferedReader br = new BufferedReader(new InputStreamReader(in))) {
			return br.lines().skip(skip).map(line -> line.split(",", -1)).collect(Collectors.toList());
		}
	}
}
