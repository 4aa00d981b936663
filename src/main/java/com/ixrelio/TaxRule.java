/*
 * Plain mutable bean for one tax bracket row (rule number, year, rate, status, a range and two
 * amounts), filled through its setters.
 */
package com.ixrelio;

public class TaxRule {

	private int ruleNo;
	private int year;
	private float rate;
	private String status;
	private float range1;
	private float range2;
	private float taxableAmount;
	private float taxPaid;

	/**
	 * Only ruleNo has a getter; the other fields can be read only through toString.
	 */
	public int getRuleNo() {
		return ruleNo;
	}

	public void setRuleNo(int ruleNo) {
		this.ruleNo = ruleNo;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public void setRate(float rate) {
		this.rate = rate;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setRange1(float range1) {
		this.range1 = range1;
	}

	public void setRange2(float range2) {
		this.range2 = range2;
	}

	public void setTaxableAmount(float taxableAmount) {
		this.taxableAmount = taxableAmount;
	}

	public void setTaxPaid(float taxPaid) {
		this.taxPaid = taxPaid;
	}

	@Override
	public String toString() {
		// Tests compare this exact text, so changing its format breaks them.
		return "TaxRule [ruleNo=" + ruleNo + ", year=" + year + ", rate=" + rate + ", status=" + status + ", range1="
				+ range1 + ", range2=" + range2 + ", taxableAmount=" + taxableAmount + ", taxPaid=" + taxPaid + "]";
	}

}
