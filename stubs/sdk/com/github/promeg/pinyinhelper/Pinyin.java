// Stand-in for the TinyPinyin SDK, which no registry here serves: only the members the app calls.
package com.github.promeg.pinyinhelper;

import java.text.Collator;
import java.util.Locale;

public class Pinyin {
    private static final Collator COLLATOR = Collator.getInstance(Locale.CHINA);
    // The first character of each initial in GB2312 level 1, which is in pinyin order; the
    // Chinese collator sorts by pinyin, so a character's initial is that of the last boundary
    // not after it.
    private static final String BOUNDARIES = "啊芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    // The JDK collator knows the pinyin of GB2312 level 1 only; these level-2 characters begin
    // city names (亳州 衢州 泸州 漯河 濮阳 儋州).
    private static final String LEVEL2 = "亳衢泸漯濮儋";
    private static final String LEVEL2_LETTERS = "BQLLPD";

    public static boolean isChinese(char c) {
        return (c >= 0x4E00 && c <= 0x9FA5) || c == 0x3007;
    }

    /** The upper-case initial of a Chinese character (not the whole syllable); other chars as they are. */
    public static String toPinyin(char c) {
        if (!isChinese(c)) return String.valueOf(c);
        int known = LEVEL2.indexOf(c);
        if (known >= 0) return String.valueOf(LEVEL2_LETTERS.charAt(known));
        String s = String.valueOf(c);
        int i = BOUNDARIES.length() - 1;
        while (i > 0 && COLLATOR.compare(s, BOUNDARIES.substring(i, i + 1)) < 0) i--;
        return String.valueOf(LETTERS.charAt(i));
    }
}
