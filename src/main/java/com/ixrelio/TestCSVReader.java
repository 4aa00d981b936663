package com.ixrelio;

import com.ralnelia.utility.CSVFileUtility;
import com.ralnelia.utility.FieldMetaData;
import com.ralnelia.utility.MethodSetHelper;
import com.ralnelia.utility.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class TestCSVReader {
	
	void t2() {
		// Position is the zero-based CSV column, and the class picks the setter parameter type and
		// the parser.
		List<FieldMetaData> fieldList = new ArrayList<>();
		fieldList.add(new FieldMetaData("ruleNo", 0, Integer.class));
		fieldList.add(new FieldMetaData("year", 1, Integer.class));
		fieldList.add(new FieldMetaData("rate", 2, Float.class));
		fieldList.add(new FieldMetaData("status", 3, String.class));
		fieldList.add(new FieldMetaData("range1", 4, Float.class));
		fieldList.add(new FieldMetaData("range2", 5, Float.class));
		fieldList.add(new FieldMetaData("taxableAmount", 6, Float.class));
		fieldList.add(new FieldMetaData("taxPaid", 7, Float.class));

		// Runs on each populated row before it is added to the result.
		Consumer<TaxRule> consumer = e -> {
			if (e.getRuleNo() == 7) {
				e.setTaxableAmount(0);
				e.setTaxPaid(0);
			} // sample of one off
		};

		// This prints an empty list if the file cannot be read or any field lacks a matching
		// public setter.
		CSVFileUtility
				.<TaxRule, Object>process(TaxRule::new, fieldList, "/data/2019-2020TaxRules.csv", consumer)
				.forEach(System.out::println);
	}

	
	void t3() {
		List<FieldMetaData> fieldList = new ArrayList<>();
		fieldList.add(new FieldMetaData("ruleNo", 0, Integer.class));
		fieldList.add(new FieldMetaData("dummy1", 1, Integer.class));
		fieldList.add(new FieldMetaData("dummy2", 2, Integer.class));

		// Counts fields whose setter exists with the expected parameter type.
		MethodSetHelper.<TaxRule>isMethodNameValid(TaxRule::new, fieldList).stream().filter(Status::isGoodMethod)
				.count();
	}
}
