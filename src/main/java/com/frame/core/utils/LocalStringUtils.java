/*
 * Static helpers for phone and ID checks, masking, money conversion between fen and yuan, number
 * formatting, URL parsing, XOR scrambling, sensitive-word filtering and clipboard copying. Most
 * money helpers parse to double, scale by 100 and format with "%.2f", then optionally strip
 * trailing zeros through numStringWithoutPoint or getOnePointsMoney. Several methods build on one
 * another: the yuan variants multiply by 100 and reuse the fen converters, and parseDiscount
 * reuses moneyFenToyuanWOP. The sensitive-word filter and checkImagePath read values saved through
 * SPUtils, so those values must be stored before the calls. Most parsers swallow failures and
 * return a fallback such as "0", "0.00", null or the input.
 */
package com.frame.core.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.frame.core.R;
import com.frame.core.entity.SenseWordsEntity;
import com.frame.core.entity.WhiteOrBlackUrlBaseEntity;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LocalStringUtils {

	/**
	 * 是否是手机号码
	 * */
	public static boolean isPhoneNumber(String phone) {
		// Accepts exactly 11 digits whose first two are one of the listed prefixes; a null
		// argument throws from the matcher.
		Pattern pattern = Pattern.compile("^(13|14|15|17|18|19)\\d{9}$");
		Matcher matcher = pattern.matcher(phone);
		return matcher.matches();
	}
	/**
	 * 验证身份证号是否合法
	 */
	public static boolean isIdentity(String identity) {
		// Only the shape is checked: 18 digits, or 17 digits plus X or x; no checksum is computed.
		Pattern pattern = Pattern.compile("(^\\d{18}$)|(^\\d{17}(\\d|X|x)$)");
		Matcher matcher = pattern.matcher(identity);
		return matcher.matches();
	}
	public static boolean isEmpty(String str) {
		// The literal text "null" counts as empty as well.
		return (null == str || "".equals(str) || "null".equals(str));
	}

	/**
	 * 手机号码隐藏：保留前三位和后三位
	 */
	public static String phone2Hide(String phone){
		// Strings of 11 or more characters keep their first and last three, e.g. "13812345678"
		// becomes "138*****678"; shorter ones are returned unmasked.
		if(phone.length()<11){
			return phone;
		}else{
			String pre = phone.substring(0,3);
			String end = phone.substring(phone.length()-3);
			return pre+"*****"+end;
		}
	}
	/***
	 *   昵称隐藏：保留首尾字符
	 */
	public static String hideNickName(String nickName){
		if(nickName == null || nickName.isEmpty()){
			return "*****";
		}
		// A one-character name keeps that character and gets the mask appended, e.g. "A" gives
		// "A*****"; longer names keep first and last, e.g. "Alice" gives "A*****e".
		if(nickName.length() < 2){
			return nickName + "*****";
		}
		return nickName.charAt(0) + "*****" + nickName.substring(nickName.length() - 1);
	}



	/**
	 * 分->元
	 */
    public static String moneyFenToyuan(String money){
        if(TextUtils.isEmpty(money)){
            return "0.00";
        }else{
            try {
                double moneyDou = Double.parseDouble(money);
                // Multiplying by 10 and dividing by 1000 divides by 100, e.g. "1234" gives
                // "12.34"; the default locale may print a comma as the decimal mark.
                String moneyFinalStr = String.format(Locale.getDefault(), "%.2f", moneyDou*10/1000);
                if(moneyFinalStr.contains(",")){
                    // Rewrites a comma decimal mark as a point, since "%.2f" adds no grouping
                    // commas.
                    moneyFinalStr = moneyFinalStr.split(",")[0] + "." + moneyFinalStr.split(",")[1];
                }
                return moneyFinalStr;
            } catch (Exception e) {
                return "0.00";
            }
        }
    }

    /**
     * 分->元
     */
    public static String moneyFenToyuanWOP(String money){
        if(TextUtils.isEmpty(money)){
            return "0";
        }else{
            // Strips trailing fractional zeros: "1200" gives "12.00" then "12", and "1250" gives
            // "12.5". The second pass finds no point and returns its input unchanged.
            return numStringWithoutPoint(numStringWithoutPoint(moneyFenToyuan(money)));
        }
    }

    /**
     * 分->元,小数点后0抹去
     */
    public static String moneyFenToyuanOnZero(String money){
        if(TextUtils.isEmpty(money)){
            return "0";
        }else{
            try {
                double moneyDou = Double.parseDouble(money);
                // Locale.US keeps a point as the decimal mark, which getOnePointsMoney splits on.
                String moneyFinalStr = String.format(Locale.US, "%.2f", moneyDou*10/1000);
                return getOnePointsMoney(moneyFinalStr);
            } catch (Exception e) {
                return "0";
            }
        }
    }

    /**
     * 分->￥元
     */
    public static String moneyFenToyuanByFormat(String money){
        // Same conversion and fallbacks as moneyFenToyuan, with a yen sign prefixed, e.g. "1234"
        // gives "¥12.34".
        return String.format(Locale.getDefault(),"¥%s",moneyFenToyuan(money));
    }

    /**
     * 分->元,不做异常处理
     */
    public static String moneyTransform(String price){
        // Unlike moneyFenToyuan, a bad or null input throws here, and no comma-to-point rewrite is
        // made.
        double priceDou = Double.parseDouble(price);
        return String.format(Locale.getDefault(), "%.2f", priceDou*10/1000);
    }

    /**
     * 金额按分向上取整
     */
    public static double moneyUpCeiling(double money){
        double ceil;
        try {
            // Scaling by 100 before CEILING rounds up to whole fen, e.g. 1.231 gives 123.1, then
            // 124, then 1.24; NaN or infinity makes BigDecimal.valueOf throw, giving 0.0.
            ceil = BigDecimal.valueOf(money).multiply(BigDecimal.valueOf(100)).setScale(0, RoundingMode.CEILING).doubleValue();
        } catch (Exception e) {
            return 0.0;
        }
        return ceil / 100;
    }

    /**
     * 元->分
     */
    public static String moneyYuanToFen(String money){
    	try {
    		double moneyDou = Double.parseDouble(money);
    		moneyDou = moneyDou * 100;
    		// Math.round rounds half up to whole fen, e.g. "12.345" gives 1234.5, then "1235"; a
    		// parse failure returns "0.00", not "0".
    		return String.format(Locale.getDefault(), "%d", (int)Math.round(moneyDou));
    	} catch (Exception e) {
    		return "0.00";
    	}
    }

	/**
	 * 元->元
	 */
	public static String moneyYuan2Point(String money){
		try {
			double moneyDou = Double.parseDouble(money);
			moneyDou = moneyDou * 100;
			// Round-trips through fen so the result has two decimals, e.g. "12.5" gives "1250.0",
			// then "12.50"; unparseable input comes back unchanged.
			return moneyFenToyuan(String.valueOf(moneyDou));
		} catch (Exception e) {
			return money;
		}
	}

    /**
     * 元->￥元
     */
    public static String moneyYuan2PointFormat(String money){
        try {
            double moneyDou = Double.parseDouble(money);
            moneyDou = moneyDou * 100;
            return String.format(Locale.getDefault(),"¥%s",moneyFenToyuan(String.valueOf(moneyDou)));
        } catch (Exception e) {
            // On a parse failure the raw input is still shown with the yen sign.
            return "¥"+money;
        }
    }

    /**
     * 元->￥元
     */
    public static String moneyYuanByFormat(String money){
        try {
            double moneyDou = Double.parseDouble(money);
            moneyDou = moneyDou * 100;
            return moneyFenToyuanByFormat(String.valueOf(moneyDou));
        } catch (Exception e) {
            // On a parse failure the input is returned without the yen sign.
            return money;
        }
    }

    /**
     * 金额取小数点后一位
     */
    public static String getOnePointsMoney(String money){
    	try {
			if(money.contains(".")){
				// An all-zero fraction drops the point, e.g. "12.00" gives "12".
				if(Long.parseLong(money.split("\\.")[1])<=0){
					return money.split("\\.")[0];
				}else{
					if(money.split("\\.")[1].length()>1){
						// A non-zero second decimal keeps the string as is, e.g. "12.05" or
						// "12.34".
						if(Integer.parseInt(String.valueOf(money.split("\\.")[1].charAt(1)))>0){
							return money;
						}
					}
					if(Integer.parseInt(String.valueOf(money.split("\\.")[1].charAt(0)))>0){
						// Otherwise only the first decimal is kept, e.g. "12.50" gives "12.5". Any
						// parse error is swallowed and the input is returned.
						money = money.split("\\.")[0] + "."+money.split("\\.")[1].charAt(0);
					}
				}
			}
		} catch (Exception e) {

		}
    	return money;
    }

    /**
     * 金额
     */
    public static String moneyWOP(String money){
        if(TextUtils.isEmpty(money)){
            return "0";
        }else{
            // Same zero stripping as moneyFenToyuanWOP, without the fen conversion, e.g. "12.50"
            // gives "12.5".
            return numStringWithoutPoint(numStringWithoutPoint(money));
        }
    }

    /**
     * 处理小数点后的0
     */
    public static String numStringWithoutPoint(String moneySrc){
        String numIntStr = "";
        String numFloatStr = "";
        String result = "";
        // The input must not be null. Without a point the string is returned unchanged.
        int pointIndex = moneySrc.indexOf(".");
        if(pointIndex < 0){
            return moneySrc;
        }

        numIntStr = moneySrc.substring(0,pointIndex);
        numFloatStr = moneySrc.substring(pointIndex);
        // The fraction part starts with the point, so this loop stops at the point even when every
        // digit is zero.
        while ("0".equals(String.valueOf(numFloatStr.charAt(numFloatStr.length() - 1)))){
            numFloatStr = numFloatStr.substring(0,numFloatStr.length() - 1);
        }

        // A lone "." is left when all decimals were zeros, so the integer part alone is returned,
        // e.g. "12.00" gives "12".
        if(numFloatStr.length()>1){
            result = numIntStr + numFloatStr;
        }else{
            result = numIntStr;
        }
        return result;
    }

	public static String roundHalfuPLast(String number,int scale){
		// Both steps truncate toward zero rather than rounding half up, e.g. "12345" with scale 1
		// gives 123.45, then "123.4"; with scale 2, "12300" gives "123.00", then "123".
		String shrinkMoney2 = new BigDecimal(number)
				.divide(BigDecimal.valueOf(100), 2, BigDecimal.ROUND_DOWN)
				.setScale(scale,BigDecimal.ROUND_DOWN).toString();
		return numStringWithoutPoint(numStringWithoutPoint(shrinkMoney2));
	}

	public static String roundHalfDownLast(String number,int scale){
		// Dividing by 1 truncates to two decimals, then to scale, e.g. "1.239" with scale 1 gives
		// "1.2"; a scale above 2 pads zeros, e.g. "1.230".
		return new BigDecimal(number)
				.divide(BigDecimal.valueOf(1), 2, BigDecimal.ROUND_DOWN)
				.setScale(scale,BigDecimal.ROUND_DOWN).toString();
	}

	public static String roundHalfuP(String number,int scale){
		// The string constructor keeps the exact decimal, so "2.345" with scale 2 gives "2.35".
		return new BigDecimal(number).setScale(scale,BigDecimal.ROUND_HALF_UP).toString();
	}

    /**
     * 检查一个字符串是否是双精度
     */
    public static boolean isDouble(String value) {
    	try {
			// Double.parseDouble trims whitespace and accepts forms such as "1e3"; a null argument
			// throws NullPointerException, which is not caught.
			Double.parseDouble(value);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
    }
    /**
     * 检查一个字符串是否是整型
     * */
    public static boolean isInteger(String value){
    	try {
			// Values outside the int range, e.g. "2147483648", return false.
			Integer.parseInt(value);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
	public static String checkImagePath(String imgPath){
		String qiNiuToken = (String) SPUtils.get("QI_NIU_YUN_TOKEN","");
		// Relative paths get the value stored under the first preference key prefixed. Empty or
		// "null" paths, local "/storage" paths, "http" URLs and paths containing the fixed package
		// string or the application id are returned as they are.
		if(!isEmpty(imgPath) && !imgPath.contains("com.bribevex.tomato")
				&& !imgPath.contains(BuildConfigParmsHelper.INSTANCE.getApplicatinId())
				&& !imgPath.startsWith("/storage") && !imgPath.startsWith("http")){
			String newPath = qiNiuToken + imgPath;
			return newPath;
		}
		return imgPath;
	}

	/**
	 * 商品图片路径以"//"开头时补全https协议
	 */
	public static String converGoodsImagePath(String picPathSrc){
		if(!TextUtils.isEmpty(picPathSrc) && picPathSrc.startsWith("/storage")){
			return picPathSrc;
		}
		if(!TextUtils.isEmpty(picPathSrc) && picPathSrc.startsWith("//")){
			return String.format(Locale.getDefault(), "https:%s", picPathSrc);
		}
		return picPathSrc;
	}

	/**
	 * 比较两个金额大小
	 * @param money1
	 * @param money2
	 * @return
     */
	public static Boolean compareTwoStringNum(String money1,String money2){
		Boolean result = null;
		try {
			double tempMoney1 = Double.parseDouble(money1);
			double tempMoney2 = Double.parseDouble(money2);
			// True when the first amount is greater than or equal to the second. If either fails
			// to parse, the result stays null, so callers must check it before unboxing.
			result = tempMoney1 >= tempMoney2;

		}catch (Exception e){

		}
		return result;
	}



	/**
	 * 字符串转int，失败返回0
	 * @param originPercent
	 * @return
     */
	public static int stringToInt(String originPercent){
		int percent = 0;
		if(TextUtils.isEmpty(originPercent)){
			return percent;
		}

		try {
			// Non-integer text such as "12a" or "1.5" leaves the 0 default.
			percent = Integer.parseInt(originPercent);
		}catch (Exception e){

		}

		return percent;
	}
	/**
	 * 字符串转double，失败返回0
	 * @param originPercent
	 * @return
	 */
	public static double stringToDouble(String originPercent){
		double percent = 0.00;
		if(TextUtils.isEmpty(originPercent)){
			return percent;
		}

		try {
			// Unparseable text leaves the 0.0 default.
			percent = Double.parseDouble(originPercent);
		}catch (Exception e){

		}

		return percent;
	}


	/**
	 * 字符串中正则拼装实现替换
	 * @param origin
	 * @param repacleRex
	 * @param newChar
	 * @return
     */
	public static String stringReplace(String origin,String repacleRex,String newChar){
		if(TextUtils.isEmpty(origin)){
			return origin;
		}

		if(TextUtils.isEmpty(repacleRex)){
			return origin;
		}

		// The pattern is a regex, and in the replacement "$" and "\" are special characters.
		return origin.replaceAll(repacleRex,newChar);
	}

	/**
	 * @Description：sting 转List
	 */
	public static List<String> str2List(String str, String separator) {
		// The separator is a regex, and trailing empty pieces are dropped. The list comes from
		// Arrays.asList, so it is fixed-size: add and remove throw.
		return Arrays.asList(str.split(separator));
	}

	/**
	 * @Description：sting  转数组
	 */
	public static String[] str2Array(String str, String separator) {
		return str.split(separator);
	}

	/**
	 * 忽略大小写比较字符串是否相等
	 * @param origin
	 * @param target
     * @return
     */
	public static boolean stringEqualsIgnoreCasw(String origin,String target){
		// Origin must be non-null; a null target gives false.
		return origin.equalsIgnoreCase(target);
	}

	/**
	 * int数组转字符串数组
	 * @param intArray 源数组
	 * @return
     */
	public static String[] intArray2StrArray(int[] intArray){
		String[] strArray = new String[intArray.length];
		for(int i=0;i<intArray.length;i++){
			strArray[i] = intArray[i]+"";
		}
		return strArray;
	}


	public static boolean isChineseOnly(String str) {
		try {
			if (isEmpty(str)) {
				return false;
			} else {
				// Each char is tested alone against the common CJK ideograph range, so any other
				// character, including a surrogate pair half, makes the result false.
				Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");
				for (int i = 0; i < str.length(); i++) {
					String s = String.valueOf(str.charAt(i));
					if(!pattern.matcher(s).matches()){
						return false;
					}
				}
				return true;
			}
		} catch (Exception e) {
			return false;
		}
	}

	public static boolean isDigistOnly(String str) {
		try {

			// Each char is parsed with Integer.valueOf, so a sign, a point or a letter throws and
			// gives false. An empty string gives true, and null gives false through the caught
			// exception.
			for(int i=0 ; i<str.length() ; i++){
				char a = str.charAt(i);
				if(!TextUtils.isEmpty(String.valueOf(a))){
					Integer aa = Integer.valueOf(String.valueOf(a));
				}
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public static String formatString(String digString){
		if(isDouble(digString)) {
			BigDecimal bigDecimal = new BigDecimal(digString);
			// HALF_EVEN to two decimals, then trailing zeros stripped and plain notation used,
			// e.g. "1.2300" gives "1.23" and "2.345" gives "2.34".
			String stringRe = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).stripTrailingZeros().toPlainString();
			Double doubleRe = Double.parseDouble(stringRe);
			// Any value that rounds to zero, including negatives such as "-0.001", is normalized
			// to "0".
			if (doubleRe == 0) {
				stringRe = "0";
			}
			return stringRe;
		}else {
			return "0";
		}
	}

	public static String urlEncoded(String source) {
		String passWord="";
		try {
			if (source != null && !source.equals("")) {
				// Uses form encoding in UTF-8, so spaces become "+". Null or empty input gives
				// null.
				passWord = URLEncoder.encode(source,"UTF-8");
			} else {
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return passWord;
	}

	public static String encrypt(String info,String key){
		try{
			if(info!=null && !info.equals("")){
				char[] keys = key.toCharArray();
				char[] infos = info.toCharArray();
				byte[] encrypts = new byte[infos.length];
				for (int i = 0; i < infos.length; i++) {
					// Each char is XORed with the key char at the same position modulo key length,
					// and only the low byte is kept. An empty key makes the modulo throw, and any
					// failure returns null.
					encrypts[i] =(byte) ((infos[i] ^ keys[i % keys.length]) &0xFF);
				}

				return Base64Utils.encode(encrypts);
			}else{
				return null;
			}
		}catch (Exception e) {
			return null;

		} }

	/**
	 * 按密钥循环异或，密钥异常时返回原串
	 */
	public static String simple_xor(String baseData, String encryptKey){
		if(baseData == null || baseData.equals("")){
			return null;
		}
		StringBuilder result = new StringBuilder();
		try {
			int dataLength = baseData.length();
			int keyLength = encryptKey.length();
			int keyIndex = 0;
			for (int i = 0; i < dataLength; i++) {
				// The key cycles through its length. All 16 bits are kept, so calling this twice
				// with the same key restores the input. An empty or null key throws on the first
				// iteration, and the input is returned unchanged.
				result.append((char) (baseData.charAt(i) ^ encryptKey.charAt(keyIndex)));
				keyIndex++;
				keyIndex %= keyLength;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return baseData;
		}
		return result.toString();
	}

	public static String urlDecode(String url) {
		String passWord=url;
		try {
			// "+" decodes to a space. Only UnsupportedEncodingException is caught, so a malformed
			// percent sequence throws IllegalArgumentException to the caller.
			passWord = URLDecoder.decode(url,"UTF-8");
		} catch (UnsupportedEncodingException e) {
		}
		return passWord;
	}
	public static String regStringUrl(String url) {
		Pattern pattern = Pattern.compile("^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]"); // 特殊字符必须转义
		Matcher matcher = pattern.matcher(url);
		return matcher.find() ? matcher.group() : null;
	}
	public static String getNoMoreThanTwoDigits(double d) {
		try {
			// Always prints two decimals, rounding half up, e.g. 1.5 gives "1.50"; the default
			// locale may use a comma.
			return String.format(Locale.getDefault(),"%.2f", d);
		} catch (Exception e) {
			return "0.00";
		}
	}

	public static String formatBigNum(String size) {
		if(isEmpty(size)) {
			return "0";
		}
		try {
			StringBuffer sb = new StringBuffer();

			// Only pure digit strings are scaled; anything else, such as "1.5" or "-3", is
			// returned unchanged.
			if(!isDigistOnly(size)) {
				return size;
			}

			BigDecimal b = new BigDecimal("1000");
			BigDecimal w = new BigDecimal("10000");
			BigDecimal e = new BigDecimal("100000000");
			BigDecimal num = new BigDecimal(size);
			String digit = "";
			String unit = "";
			// Values below 1000 are printed as they are; larger ones are divided by the unit for
			// their range. At most one decimal is kept by truncation, and a zero first decimal is
			// dropped, e.g. 12345 gives "1.2w" and 1050 gives "1k".
			if(num.compareTo(b)==-1){
				sb.append(num);
			}else if(num.compareTo(e)==0 ||  num.compareTo(e)==1  ){
				digit = num.divide(e).toString();
				unit = "亿";
			}else if((num.compareTo(w)==0 || num.compareTo(w)==1) && num.compareTo(e)==-1){
				digit = num.divide(w).toString();
				unit = "w";
			}else if( num.compareTo(b)==0 ||  num.compareTo(b)==1  || num.compareTo(w)==-1){
				digit = num.divide(b).toString();
				unit = "k";
			}

			if(!"".equals(digit)){
				if(digit.indexOf(".")==-1){
					sb.append(digit);
					sb.append(unit);
				}else{
					if(digit.substring(digit.indexOf(".")+1, digit.indexOf(".")+2).equals("0")){
						sb.append(digit.substring(0, digit.indexOf(".")));
						sb.append(unit);
					}else{
						sb.append(digit.substring(0, digit.indexOf(".")+2));
						sb.append(unit);
					}
				}
			}

			if(sb.length() == 0) {
				return "0";
			}

			return sb.toString();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return size;
	}

	public static boolean isPriceNullOrZero(@NotNull String showPrice) {
         try {
             // Empty text, text equal to zero such as "0.00", and unparseable text all count as
             // null or zero.
             if (TextUtils.isEmpty(showPrice) || Double.parseDouble(showPrice)==0) {
                 return true;
             } else {
                 return false;
             }
         } catch (Exception e) {
			 e.printStackTrace();
             return true;
         }
	}

	/**
	 * 计算折扣
	 * @return
	 */
	@NotNull
	public static String parseDiscount(@Nullable String discount) {
		if (TextUtils.isEmpty(discount)) {
			// Empty input gives "10000", while a parse failure gives "10".
			return "10000";
		} else {
			String strDiscount;
			try {
				double mDiscount = Double.parseDouble(discount);
				strDiscount = mDiscount / 10.0 + "";
			} catch (Exception e) {
				e.printStackTrace();
				return "10";
			}
			// The value is divided by 10 here and by 100 inside, e.g. "850" gives "85.0", then
			// "0.85".
			return moneyFenToyuanWOP(strDiscount);
		}
	}


	public static boolean isUrl(String url) {
		// The match can be anywhere in the text, and the second branch needs no scheme, so
		// "example.com/a" inside a sentence also returns true.
		Pattern pattern = Pattern.compile("((http[s]{0,1}|ftp)://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)|((www.)|[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)");
		Matcher matcher = pattern.matcher(url);
		boolean bb=matcher.find();
		return bb;
	}

	/**
	 * 去掉字母及部分特殊字符
	 */
	public static String saveNum(String str){
		// Only ASCII letters, the underscore and the listed symbols are removed; points, minus
		// signs, spaces and non-ASCII letters stay, e.g. "ab12.5$" gives "12.5".
		return str.replaceAll("[a-zA-Z_!@#$%^&*()]", "");
	}


	/**
	 * 检索敏感词
	 * */
	public static String filterSensesWords(String srcContent){
		List<SenseWordsEntity> words = getFilterWords();
		String regexContent = LocalStringUtils.regExTest(srcContent,words);
		return regexContent;
	}

	private static String regExTest(String srcContent, List<SenseWordsEntity> words) {
		if(words != null && words.size()>0) {
			Iterator<SenseWordsEntity> ss = words.iterator();
			while (ss.hasNext()) {
				SenseWordsEntity sw = ss.next();
				// Names of zero length are skipped, and only entries whose status is 1 are
				// applied.
				if(sw.getName().length()<=0){
					continue;
				}
				if(sw.getStatus() == 1){
					if(srcContent.contains(sw.getName())){
						// The word is quoted, so regex metacharacters in it are matched
						// literally.
						srcContent = srcContent.replaceAll(Pattern.quote(sw.getName()),"**");
					}
				}
			}
		}
		return srcContent;
	}

	private static List<SenseWordsEntity> getFilterWords() {
		String sensitivityListStr = (String) SPUtils.get("special_word_filter","");
		// An empty stored string makes Gson return null, which yields a null list, so no filtering
		// is done.
		WhiteOrBlackUrlBaseEntity sensitivitListEntity = new Gson().fromJson(sensitivityListStr,WhiteOrBlackUrlBaseEntity.class);
		return sensitivitListEntity == null ? null : sensitivitListEntity.getSensitivityList();
	}

	/**
	 * 复制文本到剪切板
	 * @param string 需要复制的文本
	 * @param context
	 */
	public static void copyText(Context context, final CharSequence string) {
		ClipboardManager part = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		if (!TextUtils.isEmpty(string)) {
			String content = string.toString();
			// The extra isEmpty check also skips the literal text "null", which is not copied.
			if(!TextUtils.isEmpty(content) && !isEmpty(content)){
				//复制
				ClipData clip = ClipData.newPlainText(context.getString(R.string.app_clip_data_key), content);// 创建普通字符型ClipData
				part.setPrimaryClip(clip);
				// After the clip is set, the same text is passed to setTemp_done_content on the
				// CopyClipbordHelper instance.
				CopyClipbordHelper.Companion.getInstance().setTemp_done_content(content);
			}
		}
	}

	public static String tempFormatGoodsId(String platCode,String srcContent){
		String gooGoodsId = "";
		switch (platCode){
			case "TAOBAO":
				// For these two codes the id comes from the query parameter "id" or "goods_id",
				// with fallback to the full input.
				gooGoodsId = getGoodsIdFromUrl(srcContent, "id");
				break;
			case "PDD":
				gooGoodsId = getGoodsIdFromUrl(srcContent, "goods_id");
				break;
			case "JD":
				int endIndex = srcContent.indexOf(".html");
				if (endIndex > 0) {
					srcContent = srcContent.substring(0, endIndex);
					int lastIndex = srcContent.lastIndexOf("/");
					if(lastIndex > 0){
						gooGoodsId = srcContent.substring(lastIndex+1);
					}
				}else {
					if(srcContent.contains("sku=")){
						String tempTag = formatUrlParams(srcContent,"sku");
						if(!isEmpty(tempTag)){
							gooGoodsId = tempTag;
						}
					}else if(srcContent.contains("wareId=")){
						String tempTag = formatUrlParams(srcContent,"wareId");
						if(!isEmpty(tempTag)){
							gooGoodsId = tempTag;
						}
					}
				}
				break;
			case "WPH":
				int lastEndIndex = srcContent.indexOf(".html");
				if (lastEndIndex > 0) {
					srcContent = srcContent.substring(0, lastEndIndex);
					int lastIndex = srcContent.lastIndexOf("-");
					if(lastIndex > 0){
						gooGoodsId = srcContent.substring(lastIndex+1);
					}
				}
				break;
			case "SN":
				int endIndex2 = srcContent.indexOf(".html");
				if (endIndex2 > 0) {
					srcContent = srcContent.substring(0, endIndex2);
					int lastIndex = srcContent.lastIndexOf("/");
					if(lastIndex > 0){
						String digsLastOne = srcContent.substring(lastIndex+1);
						try {
							// Passing numeric segments through Long strips leading zeros.
							// Non-numeric ones stay as they are, and the error is only printed.
							Long digiOne = Long.valueOf(digsLastOne);
							digsLastOne = digiOne.toString();
						} catch (Exception e) {
							e.printStackTrace();
						}
						srcContent = srcContent.substring(0,lastIndex);
						String digsLastTwo = srcContent.substring(srcContent.lastIndexOf("/")+1);
						try {
							Long digitwo = Long.valueOf(digsLastTwo);
							digsLastTwo = digitwo.toString();
						} catch (Exception e) {
							e.printStackTrace();
						}
						gooGoodsId = digsLastOne+"-"+digsLastTwo;
					}
				}
				break;
			default:
				break;
		}
		// An empty id returns srcContent; in the ".html" cases this may already have been cut at
		// ".html".
		return !TextUtils.isEmpty(gooGoodsId) ? gooGoodsId : srcContent;
	}

	/**
	 * 从链接query中取出指定key的商品id，取不到时返回原链接
	 */
	private static String getGoodsIdFromUrl(String content, String goodsIdKey){
		// Uri.getQuery returns the query already decoded.
		String query = Uri.parse(content).getQuery();
		List<String> params = new ArrayList<>();
		if(!TextUtils.isEmpty(query)){
			if(query.contains("&")){
				params.addAll(Arrays.asList(query.split("&")));
			}else {
				params.add(query);
			}
		}
		String goodsId = "";
		for (String param : params){
			if(param.contains("=")){
				// The -1 limit keeps an empty value, so "id=" gives "". Because the loop breaks on
				// the first key match, an empty value there makes the method return the full
				// content.
				String[] pair = param.split("=", -1);
				if(goodsIdKey.equalsIgnoreCase(pair[0])){
					goodsId = pair[1];
					break;
				}
			}
		}
		return !TextUtils.isEmpty(goodsId) ? goodsId : content;
	}

	public static String formatUrlParams(String url,String fieldName){
		String returnParams = "";
		try {
			// Without "?", indexOf gives -1, so the whole URL is split as parameters. The result
			// is "" when nothing matches.
			String temp = url.substring(url.indexOf("?")+1);
			String[] fileds = temp.split("&");
			if(fileds != null && fileds.length > 0){
				for (int i = 0 ; i < fileds.length ; i++){
					String targetStr = fileds[i];
					// Only a field named exactly fieldName matches. The last matching field wins.
					if(targetStr.startsWith(fieldName + "=")){
						targetStr = targetStr.replace(fieldName +"=","");
						returnParams = targetStr;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return returnParams;
	}

	public static String wphCopSwitch(String originPrice) {
		String discount = "";
		try {
			double discountDou = Double.parseDouble(originPrice);
			// The value is multiplied by 10, and anything above 10 yields "". Up to two decimals
			// are kept, rounded down, and the suffix is appended, e.g. "0.5" gives "5折"; a parse
			// failure also yields "".
			discountDou = 10 * discountDou;

			if(discountDou>10){
				discount = "";
			}else {
				DecimalFormat decimalFormat=new DecimalFormat();
				decimalFormat.setMaximumFractionDigits(2);//设置小数点后位数为2
				decimalFormat.setGroupingSize(0);//分组长度是0
				decimalFormat.setRoundingMode(RoundingMode.FLOOR);//舍入规则
				discount = decimalFormat.format(discountDou) + "折";
			}
		} catch (Exception e) {
			discount = "";
		}
		return discount;
	}

}
