package pinyin;

import android.icu.text.Transliterator;

public class PinyinUtils {

    /**
     * Chinese characters as toneless pinyin syllables joined by separator; other text is kept.
     */
    public static String toPinyin(String text, String separator) {
        if (text == null) {
            return "";
        }
        String latin = Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(text);
        return latin.trim().replaceAll("\\s+", separator == null ? "" : separator);
    }
}
