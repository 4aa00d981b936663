package com.ralnelia.utility;

/**
 * Result of one setter check from MethodSetHelper: whether the setter exists, the expected method
 * name and the simple name of the field type. CSVFileUtility puts the failed ones into its error
 * message.
 */
public class Status {

	private boolean isGoodMethod; 
	private String methodName; 
	private String parameterType;

	/**
	 * isGoodMethod is true when the setter was found.
	 */
	public Status(boolean isGoodMethod, String methodName, String parameterType) {
		this.isGoodMethod = isGoodMethod;
		this.methodName = methodName;
		this.parameterType = parameterType;
	}
	
	

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}



	public boolean isGoodMethod() {
		return isGoodMethod;
	}

	public void setGoodMethod(boolean isGoodMethod) {
		this.isGoodMethod = isGoodMethod;
	}

	public String getParameterType() {
		return parameterType;
	}

	public void setParameterType(String parameterType) {
		this.parameterType = parameterType;
	}

	public String getMethodName() {
		return methodName;
	}



	@Override
	public String toString() {
		// This text is what appears in CSVFileUtility's "Invalid Method" message.
		return "Status [isGoodMethod=" + isGoodMethod + ", methodName=" + methodName + ", parameterType="
				+ parameterType + "]";
	}

}
