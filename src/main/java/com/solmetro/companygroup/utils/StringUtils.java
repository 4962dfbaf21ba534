package com.solmetro.companygroup.utils;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *   Create a tool class for string processing
 */
public class StringUtils {
		
	/**
	 *   Whether the string is null, blank or "null"
	 *
	 * @param value  the value
	 * @return the boolean
	 */
	public static boolean isNullOrEmpty(String value) {
		return (
				(value == null) || 
				(value.trim().length() == 0) ||
				"null".equals(value)
				
		);
	}


	/**
	 * Whether the string is null or empty character
	 *
	 * @param value the value
	 * @return the boolean
	 */
	public static boolean isEmpty(String value) {
		return (
			value == null || TextUtils.isEmpty(value.trim()) 
		);
	}
	
	
	/**
	 * Format the amount: 		1,234,567.00 can keep two decimal places
	 *
	 * @param value the value
	 * @return the string
	 */
	public static String formatAmount(String value){
		if (value == null || value.length() < 1) {
			return "0.00";
		}

		double dtmp=  Double.parseDouble(value);
		
		final StringBuffer sb = new StringBuffer();
		sb.append("###,###.00");
		
		for (int i=0; i<2; i++){
			sb.append('#');
		}
		
		NumberFormat nf = new DecimalFormat(sb.toString());
		nf.setMinimumIntegerDigits(1);
		value = nf.format(dtmp);
		return value;
	}
	
	
	/**
	 * format count
	 * 格式化数量,不保留小数,用逗号隔开,如:57,349
	 * @param value 
	 * @return
	 */
	public static String formatCount(String value){
		if (value == null || value.length() < 1) {
			return "0";
		}
		
		double dtmp=  Double.parseDouble(value);
		
		final StringBuffer sb = new StringBuffer();
		sb.append("###,###");
		
		
		NumberFormat nf = new DecimalFormat(sb.toString());
		value = nf.format(dtmp);
		return value;
	}

	
	
	/**
	 * Format the amount: 		123456.00 can keep two decimal places
	 *
	 * @param value the value
	 * @return the string
	 */
	public static String formatAmount2(String value){
		if (value == null || value.length() < 1) {
			return "0.00";
		}

		double dtmp=  Double.parseDouble(value);
		
		final StringBuffer sb = new StringBuffer();
		sb.append("######.00");
		
		for (int i=0; i<2; i++){
			sb.append('#');
		}
		
		NumberFormat nf = new DecimalFormat(sb.toString());
		nf.setMinimumIntegerDigits(1);
		value = nf.format(dtmp);
		return value;
	}


	/**
	 * format the money===5970000000format to 59亿7000万元
	 *
	 * @param amount the amount
	 * @return string string
	 */
	public static String formatMoney(String amount) {
		if(amount.contains(".")){
			amount=amount.substring(0,amount.indexOf("."));
		}
		int size=amount.length();
		if (size < 5) {
			return 0 + "" + "亿" + 0 + "" + "万元";
		} 
		else if (size >= 5 ) {
			String conver=amount.substring(0, amount.length() - 4);
			if( amount.length() < 9){
				return 0 + "" + "亿" + conver + "" + "万元";
			}else{
				String conver1=amount.substring(0, amount.length() -8);
				String conner2=amount.substring(amount.length() -8, amount.length() - 4);
				return conver1 + "" + "亿" + conner2 + "" + "万元";
			}
		}else{
			return amount;
		}
	}
	/**
	 * format the money===5970000 format to 597万元, 5970000000 format to 59亿7000万元
	 *
	 * @param amount the amount
	 * @return string string
	 */
	public static String formatMoney1(String amount) {
		if(amount.contains(".")){
			amount=amount.substring(0,amount.indexOf("."));
		}
		int size=amount.length();
		if (size < 5) {
			return 0 + "" + "万元";
		} 
		else if (size >= 5 ) {
			String conver=amount.substring(0, amount.length() - 4);
			if( amount.length() < 9){
				return conver + "" + "万元";
			}else{
				String conver1=amount.substring(0, amount.length() -8);
				String conner2=amount.substring(amount.length() -8, amount.length() - 4);
				return conver1 + "" + "亿" + conner2 + "" + "万元";
			}
		} else{
			return amount; 
		}
	}
	

	/**
	 * Format the amount as an integer, rounding down
	 *
	 * @param value the value
	 * @return the string
	 */
	public static String formatAmount1(String value){
		if (value == null || value.length() < 1) {
			return "0.00";
		}

		double dtmp=  Double.parseDouble(value);
		
		final StringBuffer sb = new StringBuffer();
		sb.append("######");
		
		for (int i=0; i<2; i++){
			sb.append('#');
		}
		
		NumberFormat nf = new DecimalFormat(sb.toString());
		nf.setMaximumIntegerDigits(10);// 最大整数位数
		nf.setRoundingMode(RoundingMode.FLOOR);
		value = nf.format(dtmp);
		return value;
	}
	
	/**
	 * format rate like 12.000 to 12.00	123 to  123.00
	 *
	 * @param value the value
	 * @return string string
	 */
	public  static String formatRate(String value){
		double dtmp=  Double.parseDouble(value);
		
		NumberFormat nf = new DecimalFormat("####.00");
		nf.setMinimumIntegerDigits(1);
		value = nf.format(dtmp);
		return value;
	}
	
	/**
	 * format date str=20130417  (yyyymmdd) to 2013-04-17
	 *
	 * @param str the str
	 * @return string
	 */
	public static String formatDate(String str) {
		SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");
		SimpleDateFormat fmtnew = new SimpleDateFormat("yyyy-MM-dd");
		String time = "";

		try {
			Date date = fmt.parse(str);
			time = fmtnew.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return time;
	}


	/**
	 * 判断并转化日期字符串
	 * @param str
	 * @return
	 */
	public static String formatDateTime(String str){
		if (str.length() == 8) {
			return formatDate(str);
		} else {
			return paseString(str);
		}
	}
	/**
	 * 转换时间字符串格式
	 * * transfer time
	 *
	 * @param str the str
	 * @return string pase string
	 */
	public static String paseString(String str){
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
		SimpleDateFormat formatnew = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String stime = "";

		try {
			Date date = format.parse(str);
			stime = formatnew.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return stime;
	}
	
	/**
	 * 转换时间字符串格式
	 *
	 * @param str the str
	 * @return string pase date string
	 */
	public static String paseDateString(String str){
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
		SimpleDateFormat formatnew = new SimpleDateFormat("yyyy-MM-dd");
		String stime = "";
	
		try {
			Date date = format.parse(str);
			stime = formatnew.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
	
		return stime;
	}
	
	
	/**
	 * 转换时间字符串格式
	 *
	 * @param str the str
	 * @return string pase date dot string
	 */
	public static String paseDateDotString(String str){
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		SimpleDateFormat formatnew = new SimpleDateFormat("yyyy.MM.dd");
		String stime = "";
	
		try {
			Date date = format.parse(str);
			stime = formatnew.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
	
		return stime;
	}
	
	
	
	
	/**
	 * format date str=130417  (yymmdd) to 13/04/17
	 *
	 * @param str the str
	 * @return string
	 */
	public static String formatDateString(String str) {
		SimpleDateFormat fmt = new SimpleDateFormat("yyMMdd");
		SimpleDateFormat fmtnew = new SimpleDateFormat("yy/MM/dd");
		String time = "";

		try {
			Date date = fmt.parse(str);
			time = fmtnew.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return time;
	}


	/**
	 * appcation formate current datetime
	 *
	 * @param context  the context
	 * @param datetime long
	 * @return string
	 */

	public  static String formateDateNow(Context context, long datetime) {
		return DateUtils.formatDateTime(context, datetime, DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_CAP_AMPM | DateUtils.FORMAT_NO_NOON | DateUtils.FORMAT_NO_MIDNIGHT | DateUtils.FORMAT_ABBREV_ALL);
	}
	
	/**
	 * get current time formatted for the context's locale
	 *
	 * @return time time
	 */
	public  static String getTime(Context context){  
    	 return formateDateNow(context, System.currentTimeMillis());
	}


	/**
	 * 截取字符串为两列显示。超过则...
	 *
	 * @param str the str
	 * @return string
	 */
	public static String subString(String str){
		if(str.length()>30){
			StringBuffer sb = new StringBuffer();
			sb.append(str.substring(0,30)).append("...");
			return sb.toString();
		}
		return str;
	}
		/**
	 * 获取实时时间
	 *
	 * @param format the format
	 * @return cur date str
	 */
	public static String GetCurrDate(String format) {
		SimpleDateFormat dateFormat = new SimpleDateFormat(format);
		return dateFormat.format(new Date());
	}
	
	/**
	 * 格式化证件号
	 *
	 * @param certNo the cert no
	 * @return string
	 */
	public static String FormatCertNo(String certNo){
		if (certNo == null || certNo.equals("")) {
			return "";
		}		
		int length = certNo.length();
		
		//只处理18位的，其他位数原样返回
		if (length == 18) {
			return certNo.substring(0,4) +"**********"+ certNo.substring(length-4, length);
		}
		
		return certNo;
	}
	
	/**
	 * 格式化手机号
	 *
	 * @param mobile the mobile
	 * @return string
	 */
	public static String FormatMobile(String mobile){
		if (mobile == null || mobile.equals("")) {
			return "";
		}		
		int length = mobile.length();
		
		//只处理11位的，其他位数原样返回
		if (length == 11) {
			return mobile.substring(0,3) +"****"+ mobile.substring(length-4, length);
		}
		
		return mobile;
	}
	
	/**
	 * 格式化用户姓名
	 *
	 * @param name the name
	 * @return string
	 */
	public static String FormatUserName(String name){
		StringBuffer sBuffer=new StringBuffer();
		
		if (name == null || name.equals("")) {
			return "";
		}		
		int length = name.length();
		
		//如果是一个字
		if (length == 1) {
			return name;
		} 
		
		//如果是两个字
		if (length == 2) {
			return name.substring(0, 1) +"*";
		}
		
		//除首字外全部显示为*
		for (int i = 0; i < name.length() - 1; i++) {
			sBuffer.append("*");
		}
		
		return name.substring(0, 1) + sBuffer.toString();
	}
}
