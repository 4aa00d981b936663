/*
 * Writes a list to a file with Java object serialization and reads it back; save fails unless
 * every element is Serializable. I/O and class failures are logged and turned into CustomException
 * carrying only the message.
 */
package com.ralnelia.utility;

import com.ralnelia.exception.CustomException;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SerializeUtility {
	
	public final static Logger lgr = Logger.getLogger(SerializeUtility.class.getName());

	
	public static <T> void save(List<T> t, String fileName) throws CustomException {

		// Both streams close on every exit, a failed write included.
		try (FileOutputStream fileOut = new FileOutputStream(fileName);
				ObjectOutputStream out = new ObjectOutputStream(fileOut)) {

			out.writeObject(t);

		} catch (IOException e) {
			lgr.log(Level.SEVERE, e.getMessage(), e);
			throw new CustomException(e.getMessage());
		}

	}

	@SuppressWarnings("unchecked")
	public static <T> List<T> open(String fileName) throws CustomException {

		try (FileInputStream fileIn = new FileInputStream(fileName);
				ObjectInputStream in = new ObjectInputStream(fileIn)) {

			// The cast is unchecked, so a list holding another element type reads without error
			// and fails later where it is used; an object that is not a List fails with
			// ClassCastException, wrapped like the other errors.
			List<T> list = (List<T>) in.readObject();

			return list;

		} catch (Exception e) {
			lgr.log(Level.SEVERE, e.getMessage(), e);
			throw new CustomException(e.getMessage());
		}

	}

}
