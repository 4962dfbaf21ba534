package com.solmetro.companygroup.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * StringConver
 */
public class StringConver {

	/**
	 * bigdecimal number compare
	 * @param sr
	 * @param dec
	 * @return "0" if less, "1" if equal, "2" if greater
	 */
	public static String compare(double sr, double dec) {
		// NaN or infinite inputs throw NumberFormatException here.
		BigDecimal a=new BigDecimal(sr);
		BigDecimal b=new BigDecimal(dec);
		String result = "";
		if (a.compareTo(b)<0) {
			result = "0";
		} 
		if (a.compareTo(b)==0) {
			result = "1";
		}
		if (a.compareTo(b)>0) {
			result = "2";
		}
		return result;
	}




		/**
		 * double value format
		 *
		 * @param value  the value
		 * @param format the format
		 * @return double double
		 */
		public static Double  doubleFormat(double value,String format){
			// US symbols keep '.' as the decimal separator, so Double.valueOf can parse the result
			// under any default locale.
			DecimalFormat decimalFormat=new DecimalFormat(format, DecimalFormatSymbols.getInstance(Locale.US));
			// Patterns with grouping or literal text make this parse throw.
			return Double.valueOf(decimalFormat.format(value));
		}





	public static void main(String[] args) {

		System.out.println(doubleFormat(0.135, "0.00"));

	}

}
