package com.ixrelio;

/**
 * CSVFileUtility fills this model through public setters found by name.
 */
public class TaxRule {
 public int getRuleNo() { return 0; }
 public void setTaxableAmount(int taxableAmount) {}
 public void setTaxPaid(int taxPaid) {}
}
