/*
 * Each check uses String.matches, which must match the whole text, so extra spaces or characters
 * fail; a null argument throws NullPointerException.
 */
package com.sysavex.rnting.util;

/**
 * Checks of what the old screens let the user type: phone number, SMS code, plate number.
 */
public class RegularUtil {

	/** A mainland mobile number: 11 digits starting with 1. */
	public static boolean checkPhone(String phone) {
		return phone.matches("1\\d{10}");
	}

	/** The 6-digit SMS code. */
	public static boolean checkCode(String code) {
		return code.matches("\\d{6}");
	}

	/** A plate: province character, a letter, then 5 letters/digits (6 for a new-energy plate). */
	public static boolean checkCarNum(String carNum) {
		// Letters must be upper case, and the whole plate is 7 or 8 characters.
		return carNum.matches("[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z][A-Z0-9]{5,6}");
	}
}
