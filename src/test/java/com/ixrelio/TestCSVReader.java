/*
 * Tests CSV loading of beans through CSVFileUtility and setter checking through MethodSetHelper.
 * Each column is described by a FieldMetaData holding a property name, a column index starting at
 * 0, and a type. Each test builds its own field list, so no state is shared between tests. The
 * cases are a full load with a per-row consumer, counting which names have matching setters, three
 * failure paths, and Double and Boolean conversion.
 */
package com.ixrelio;

import com.ralnelia.exception.CustomException;
import com.ralnelia.utility.CSVFileUtility;
import com.ralnelia.utility.FieldMetaData;
import com.ralnelia.utility.MethodSetHelper;
import com.ralnelia.utility.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

public class TestCSVReader {
	
	@Test
	void t2() {
		List<FieldMetaData> fieldList = new ArrayList<>();
		fieldList.add(new FieldMetaData("ruleNo", 0, Integer.class));
		fieldList.add(new FieldMetaData("year", 1, Integer.class));
		fieldList.add(new FieldMetaData("rate", 2, Float.class));
		fieldList.add(new FieldMetaData("status", 3, String.class));
		fieldList.add(new FieldMetaData("range1", 4, Float.class));
		fieldList.add(new FieldMetaData("range2", 5, Float.class));
		fieldList.add(new FieldMetaData("taxableAmount", 6, Float.class));
		fieldList.add(new FieldMetaData("taxPaid", 7, Float.class));

		// The consumer zeroes the two amounts of rule 7 only; the assertion on index 6 checks its
		// effect in the returned list.
		Consumer<TaxRule> consumer = e -> {
			if (e.getRuleNo() == 7) {
				e.setTaxableAmount(0);
				e.setTaxPaid(0);
			} // sample of one off
		};

		// This throws CustomException if the file cannot be read or any field lacks a matching
		// public setter.
		List<TaxRule> list = CSVFileUtility
				.<TaxRule, Object>process(TaxRule::new, fieldList, "/data/2019-2020TaxRules.csv", consumer);
		list.forEach(System.out::println);

		Assertions.assertEquals(8, list.size());
		// Rule 3 sits at index 2, so rows keep file order and rule 7 is at index 6.
		Assertions.assertEquals("TaxRule [ruleNo=3, year=2019, rate=0.22, status=Single, range1=39475.0, range2=84200.0, "
				+ "taxableAmount=44725.0, taxPaid=9839.5]", list.get(2).toString());
		Assertions.assertTrue(list.get(6).toString().endsWith("taxableAmount=0.0, taxPaid=0.0]"));
	}

	@Test
	void t3() {
		List<FieldMetaData> fieldList = new ArrayList<>();
		fieldList.add(new FieldMetaData("ruleNo", 0, Integer.class));
		// Neither dummy name has a setter on TaxRule, so of the three entries only ruleNo passes
		// and the count is 1.
		fieldList.add(new FieldMetaData("dummy1", 1, Integer.class));
		fieldList.add(new FieldMetaData("dummy2", 2, Integer.class));

		long count = MethodSetHelper.<TaxRule>isMethodNameValid(TaxRule::new, fieldList).stream().filter(Status::isGoodMethod)
				.count();
		Assertions.assertEquals(1, count);
	}

	@Test
	void t4() {
		// A setter that TaxRule lacks, a file that is not on the classpath, or a value that does not
		// parse throws.
		List<FieldMetaData> fieldList = new ArrayList<>();
		fieldList.add(new FieldMetaData("ruleNo", 0, Integer.class));
		fieldList.add(new FieldMetaData("dummy1", 1, Integer.class));
		Assertions.assertThrows(CustomException.class, () -> CSVFileUtility.process(TaxRule::new, fieldList, "/data/2019-2020TaxRules.csv"));

		// Dropping dummy1 leaves only ruleNo, so the failure here comes from the missing file.
		fieldList.remove(1);
		Assertions.assertThrows(CustomException.class, () -> CSVFileUtility.process(TaxRule::new, fieldList, "/data/missing.csv"));

		// Column 3 holds the status text, such as Single in rule 3, which cannot parse as an
		// Integer.
		fieldList.add(new FieldMetaData("year", 3, Integer.class));
		Assertions.assertThrows(CustomException.class, () -> CSVFileUtility.process(TaxRule::new, fieldList, "/data/2019-2020TaxRules.csv"));
	}

	@Test
	void t5() {
		List<FieldMetaData> fieldList = new ArrayList<>();
		fieldList.add(new FieldMetaData("amount", 0, Double.class));
		fieldList.add(new FieldMetaData("active", 1, Boolean.class));

		// Only the first row is checked; the private fields are readable here because Flag is
		// nested in the test class.
		Flag flag = CSVFileUtility.process(Flag::new, fieldList, "/data/flags.csv").get(0);
		Assertions.assertEquals(2.5, flag.amount);
		Assertions.assertEquals(true, flag.active);
	}

	/** A bean with the boxed Double and Boolean setters that the setter check expects. */
	public static class Flag {
		private Double amount;
		private Boolean active;

		public void setAmount(Double amount) { this.amount = amount; }

		public void setActive(Boolean active) { this.active = active; }
	}
}
