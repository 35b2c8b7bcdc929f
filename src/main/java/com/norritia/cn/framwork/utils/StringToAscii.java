/*
 * Converts a string to uppercase hex text: each byte is masked to 0..255 and turned into base 16
 * recursively. Digits are not padded, so each byte yields one or two characters.
 */
package com.norritia.cn.framwork.utils;

public class StringToAscii {
    /**
     * Maps 10 through 15 to A through F and prints any other value in decimal, so only 0 to 15
     * produce a single hex digit.
     */
    private static String toHexUtil(int n) {
        String rt = "";
        switch (n) {
            case 10:
                rt += "A";
                break;
            case 11:
                rt += "B";
                break;
            case 12:
                rt += "C";
                break;
            case 13:
                rt += "D";
                break;
            case 14:
                rt += "E";
                break;
            case 15:
                rt += "F";
                break;
            default:
                rt += n;
        }
        return rt;
    }
    //10进制转16进制
    public static String toHex(int n) {
        StringBuilder sb = new StringBuilder();
        // Recurses on n/16 and appends the digit for n%16; for example, 255 gives toHex(15)="F"
        // plus "F", which is "FF".
        if (n/16 == 0) {
            return toHexUtil(n);
        } else {
            String t = toHex(n/16);
            int nn = n%16;
            sb.append(t).append(toHexUtil(nn));
        }
        return sb.toString();
    }
    //字符串转ASCII
    public static String parseAscii(String str){
        StringBuilder sb=new StringBuilder();
        // getBytes uses the platform default charset. For example, "Hi" gives bytes 72 and 105,
        // which become "48" and "69", so the result is "4869". A byte below 16, such as 10, gives
        // the single character "A".
        byte[] bs=str.getBytes();
        for(int i=0;i<bs.length;i++){
            sb.append(StringToAscii.toHex(bs[i] & 0xff));
        }
        return sb.toString();
    }
}
