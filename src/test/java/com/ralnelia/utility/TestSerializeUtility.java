/*
 * Saves a list to a file and checks that open reads an equal list back, and that opening an absent
 * file throws CustomException.
 */
package com.ralnelia.utility;

import com.ralnelia.exception.CustomException;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class TestSerializeUtility {

	@Test
	public void t1(@TempDir Path dir) {

		// TempDir deletes the directory and its files after the test.
		String fileName = dir.resolve("list.ser").toString();
		SerializeUtility.save(List.of("Ann", "Bob"), fileName);

		Assertions.assertEquals(List.of("Ann", "Bob"), SerializeUtility.open(fileName));
		Assertions.assertThrows(CustomException.class, () -> SerializeUtility.open(dir.resolve("missing.ser").toString()));
	}
}
